// Stand-in for the vendor's plug-in API bridge (outside code, not available here).
package com.yy.mobile.replugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A registry of APIs that host and plug-ins offer each other, keyed by the API class. The app (or a
 * test) registers an implementation with {@link #register(Class, Object)}; {@link #getApi(Class)}
 * gives null while nothing is registered for that class.
 */
public final class ApiBridge {

    public static final ApiBridge INSTANCE = new ApiBridge();

    private final Map<Class<?>, Object> mApis = new ConcurrentHashMap<>();

    private ApiBridge() {
    }

    /**
     * Registers {@code api} for {@code type}, replacing any earlier one; null removes it.
     */
    public <T> void register(Class<T> type, T api) {
        if (api == null) {
            mApis.remove(type);
        } else {
            mApis.put(type, type.cast(api));
        }
    }

    public <T> T getApi(Class<T> type) {
        Object api = mApis.get(type);
        return api == null ? null : type.cast(api);
    }
}
