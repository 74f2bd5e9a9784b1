package com.garvato.core;

import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the core implementations the app hands in. An interface is bound either to an
 * implementation class, created on the first getCore call with its no-arg constructor, or to a
 * ready instance. Each interface then resolves to one shared instance.
 */
public class CoreFactory {
    private static final String TAG = "CoreFactory";

    /**
     * When both maps have an entry, sCores wins. Every access holds the class lock.
     */
    private static final Map<Class<?>, Class<?>> sCoreClasses = new HashMap<>();
    private static final Map<Class<?>, Object> sCores = new HashMap<>();

    /**
     * Binds coreInterface to coreClass. A later registration for the same interface replaces the
     * earlier one and drops the instance created from it.
     */
    public static synchronized <T> void registerCoreClass(Class<T> coreInterface, Class<? extends T> coreClass) {
        if (coreInterface == null || coreClass == null) {
            throw new IllegalArgumentException("coreInterface and coreClass must not be null");
        }
        sCoreClasses.put(coreInterface, coreClass);
        // Without this, getCore would keep returning the instance built from the old class.
        sCores.remove(coreInterface);
    }

    /**
     * Binds coreInterface to an instance that already exists; getCore returns exactly this object.
     */
    public static synchronized <T> void registerCore(Class<T> coreInterface, T core) {
        if (coreInterface == null || core == null) {
            throw new IllegalArgumentException("coreInterface and core must not be null");
        }
        // Keeps a single source per interface, so the old class is never instantiated again.
        sCoreClasses.remove(coreInterface);
        sCores.put(coreInterface, core);
    }

    /**
     * Removes whatever is registered for coreInterface.
     */
    public static synchronized void unregisterCore(Class<?> coreInterface) {
        sCoreClasses.remove(coreInterface);
        sCores.remove(coreInterface);
    }

    /**
     * Returns the instance for coreInterface, creating it once from the registered class.
     * Returns null when nothing is registered or the class cannot be instantiated; a failed
     * creation is retried on the next call.
     */
    public static synchronized <T> T getCore(Class<T> coreInterface) {
        if (coreInterface == null) {
            return null;
        }
        Object core = sCores.get(coreInterface);
        if (core == null) {
            Class<?> coreClass = sCoreClasses.get(coreInterface);
            if (coreClass == null) {
                return null;
            }
            try {
                // A class without a no-arg constructor throws NoSuchMethodException here, which is
                // caught below.
                Constructor<?> constructor = coreClass.getDeclaredConstructor();
                // Lets getCore use a private or package-private constructor.
                constructor.setAccessible(true);
                core = constructor.newInstance();
            } catch (Exception e) {
                MLog.error(TAG, "create core " + coreClass.getName() + " error", e);
                // Nothing is cached on failure. The error is logged, not thrown.
                return null;
            }
            sCores.put(coreInterface, core);
        }
        // Class.cast throws ClassCastException instead of passing on an object of the wrong type.
        return coreInterface.cast(core);
    }
}
