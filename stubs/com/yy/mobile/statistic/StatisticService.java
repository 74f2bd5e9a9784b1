// Stand-in for the vendor's statistics SDK (outside code, not available here).
package com.yy.mobile.statistic;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one shared instance per class (statistic models and containers), made on first use with
 * the class's no-arg constructor.
 */
public class StatisticService {

    private static final StatisticService INSTANCE = new StatisticService();

    private final Map<Class<?>, Object> mInstances = new ConcurrentHashMap<>();

    public static StatisticService instance() {
        return INSTANCE;
    }

    /**
     * The shared instance of {@code clazz}. Throws IllegalArgumentException when the class cannot
     * be made with a no-arg constructor.
     */
    public <T> T get(Class<T> clazz) {
        Object existing = mInstances.get(clazz);
        if (existing == null) {
            synchronized (mInstances) {
                existing = mInstances.get(clazz);
                if (existing == null) {
                    try {
                        java.lang.reflect.Constructor<T> ctor = clazz.getDeclaredConstructor();
                        ctor.setAccessible(true);
                        existing = ctor.newInstance();
                    } catch (Exception e) {
                        throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
                    }
                    mInstances.put(clazz, existing);
                }
            }
        }
        return clazz.cast(existing);
    }
}
