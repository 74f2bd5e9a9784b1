package com.garvato.core.gift;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Type: Class  <br/>
 * Desc: gift callback Container  <br/>
 */
public class SendGiftCallbackContainer {

    /**
     * A plain HashMap shared by the whole process. Nothing here synchronizes it, so concurrent
     * callers must guard access themselves.
     */
    public static Map<String, IApiModule.IJSCallback> mSendGiftCallbackContainer = new HashMap<String, IApiModule.IJSCallback>();
}
