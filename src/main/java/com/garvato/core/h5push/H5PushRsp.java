/*
 * Protocol message that decodes an H5 push broadcast into a business key, a json string and a
 * string map; encoding writes nothing.
 */
package com.garvato.core.h5push;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.HashMap;
import java.util.Map;

/**
 * h5 push rsp
 */

public class H5PushRsp implements IEntProtocol {

    public static final Uint32 MIN_TYPE = new Uint32(1111);
    public static final Uint32 MAX_TYPE = new Uint32(7777);

    @Override
    public Uint32 getMinType() {
        return MIN_TYPE;
    }

    @Override
    public Uint32 getMaxType() {
        return MAX_TYPE;
    }

    /**
     * Pops fields in wire order, biz then json then the map; changing the order would misread
     * every later field.
     */
    public void unString(ByteString data) {
        Unpack up = new Unpack(data.getBytes());
        this.biz = up.popString();
        this.json = up.popString();
        UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
    }

    public void toString(ByteString into) {

    }

    /**
     * biz
     */
    public String biz;

    /**
     * callback data json
     */
    public String json;
    /**
     * Initialized here because unString fills this map in place rather than assigning it.
     */
    public Map<String, String> extendInfo = new HashMap<>();


}
