/*
 * Lazily created process-wide singleton that caches two kinds of objects: CostCommonOptionSampling
 * instances by key string, and statistic data containers by class. Each lookup creates and stores
 * the object on first request and returns the stored one afterwards, so callers asking for the
 * same key or class share one instance. Only instance() is synchronized; both maps are plain
 * HashMaps.
 */
package com.garvato.core.statistic;

import com.yy.mobile.statistic.BaseStatisticDataContainer;
import com.yy.mobile.statistic.StatisticDataModelBase;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

public class StatisticUtil {

    private static StatisticUtil mInstance = null;
    /**
     * Typed to the base class, but only getCostStatistic writes to it, so the cast on return
     * holds.
     */
    private Map<String, StatisticDataModelBase> map = new HashMap<String, StatisticDataModelBase>();
    private Map<Class<? extends BaseStatisticDataContainer>, BaseStatisticDataContainer> mContainerMap = new HashMap<>();
    public static synchronized StatisticUtil instance() {
        if (mInstance == null) {
            mInstance = new StatisticUtil();
        }
        return mInstance;
    }

    private StatisticUtil() {
    }

    /**
     * HashMap accepts a null key, so a null key maps to one shared sampler whose key is null.
     */
    public CostCommonOptionSampling getCostStatistic(String key) {
        if (!map.containsKey(key)) {
            CostCommonOptionSampling costCommonOptionSampling = new CostCommonOptionSampling();
            costCommonOptionSampling.setKey(key);
            map.put(key, costCommonOptionSampling);
        }
        return (CostCommonOptionSampling) map.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseStatisticDataContainer> T get(Class<T> clazz) {
        if (!mContainerMap.containsKey(clazz)) {
            try {
                mContainerMap.put(clazz, clazz.newInstance());
            } catch (Exception e) {
                MLog.error("wallen", "register  " + e.toString(), new Object[0]);
            }
        }

        return (T) mContainerMap.get(clazz);
    }

}
