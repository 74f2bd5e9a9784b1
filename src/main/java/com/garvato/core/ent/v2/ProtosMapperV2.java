/*
 * Keeps, per ServiceApp, a registry that maps a protocol's max/min type pair to its IEntProtocol
 * class. Callers get the registry with getInstanceByServiceApp, fill it with add, query it with
 * get and shrink it with remove. The varargs add and remove build an instance of each class
 * through its no-arg constructor to read its types.
 */
package com.garvato.core.ent.v2;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.Validation;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps protocol classes by max/min type, one instance per {@link ServiceApp}.
 */
public class ProtosMapperV2 {

    private static final String TAG = "ProtosMapperV2";

    /**
     * A plain HashMap, guarded by the synchronized getter below; lookups rely on ServiceApp's
     * equals and hashCode.
     */
    private static Map<ServiceApp, ProtosMapperV2> sAppidMapper = new HashMap<>();

    public static synchronized ProtosMapperV2 getInstanceByServiceApp(ServiceApp app) {
        ProtosMapperV2 mapper = sAppidMapper.get(app);
        if (null == mapper) {
            mapper = new ProtosMapperV2();
            sAppidMapper.put(app, mapper);
        }

        return mapper;
    }

    private Map<Long, Class<? extends IEntProtocol>> mMapper = new ConcurrentHashMap<>();

    private ProtosMapperV2() {

    }

    public void add(Class<? extends IEntProtocol>... classes) {
        if (FP.size(classes) > 0) {
            for (Class<? extends IEntProtocol> clazz : classes) {
                try {
                    IEntProtocol protosBean = clazz.newInstance();
                    // Any exception here is logged and the loop moves on to the next class,
                    // including the IllegalStateException that the three-argument add throws on a
                    // conflict.
                    add(clazz, protosBean.getMaxType().intValue(), protosBean.getMinType().intValue());
                } catch (Exception e) {
                    MLog.error(TAG, "add protocol class error.", e);
                }
            }
        }
    }

    /**
     * Adding the same class again under the same key does nothing; adding a different class under
     * a key that is already taken throws.
     */
    public void add(Class<? extends IEntProtocol> clazz, int maxType, int minType) {
        Validation.checkNull("protocolClass", clazz);
        long key = hashKey(maxType, minType);
        Class<? extends IEntProtocol> clazzAdded = mMapper.get(key);
        if (clazzAdded == null) {
            mMapper.put(key, clazz);

        } else if (!clazzAdded.equals(clazz)) {
            throw new IllegalStateException(String.format("Protocol class[max=%d,min=%d] has added, exist: %s, add: %s", maxType, minType, clazzAdded, clazz));
        }
    }

    public void remove(Class<? extends IEntProtocol>... classes) {
        if (FP.size(classes) > 0) {
            for (Class<? extends IEntProtocol> clazz : classes) {
                try {
                    IEntProtocol protosBean = clazz.newInstance();
                    long key = hashKey(protosBean.getMaxType().intValue(), protosBean.getMinType().intValue());
                    // Removes whatever class sits under the key, even if it is not clazz.
                    mMapper.remove(key);
                } catch (Exception e) {
                    MLog.error(TAG, "remove protocol class error.", e);
                }
            }
        }
    }

    /**
     * Returns null when no class is registered for the pair.
     */
    public Class<? extends IEntProtocol> get(int maxType, int minType) {
        return mMapper.get(hashKey(maxType, minType));
    }

    /**
     * Puts maxType in the upper 32 bits and minType in the lower 32 bits; for example, max 3 and
     * min 5 give 3 × 2^32 + 5 = 12884901893.
     */
    private long hashKey(int maxType, int minType) {
        long key;

        long high = maxType;
        high <<= 32;
        long low = minType;
        key = high | low;

        return key;
    }
}
