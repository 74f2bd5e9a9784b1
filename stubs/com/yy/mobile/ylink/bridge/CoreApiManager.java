// Stand-in for the vendor's core-API bridge module (outside code, not available here).
package com.yy.mobile.ylink.bridge;

import android.util.Log;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one API instance per API class. The app (or a test) registers an implementation with
 * {@link #register(Class, BaseApi)}; when none is registered, {@link #getApi(Class)} creates one
 * from a concrete class with a public no-arg constructor, keeps it and returns it again later. For an
 * abstract class or an interface with nothing registered it returns null.
 */
public class CoreApiManager {

    private static final String TAG = "CoreApiManager";
    private static final CoreApiManager INSTANCE = new CoreApiManager();

    private final Map<Class<?>, BaseApi> mApis = new HashMap<>();

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers {@code api} for {@code type}, replacing any earlier one; null removes it.
     */
    public synchronized <T extends BaseApi> void register(Class<T> type, T api) {
        if (api == null) {
            mApis.remove(type);
        } else {
            mApis.put(type, type.cast(api));
        }
    }

    public synchronized <T extends BaseApi> T getApi(Class<T> type) {
        BaseApi api = mApis.get(type);
        if (api == null) {
            api = create(type);
            if (api != null) {
                mApis.put(type, api);
            }
        }
        return api == null ? null : type.cast(api);
    }

    private static <T extends BaseApi> T create(Class<T> type) {
        if (type == null || type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot create api " + type.getName(), e);
            return null;
        }
    }
}
