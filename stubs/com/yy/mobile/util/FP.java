// Stand-in for the vendor's small functional helpers (outside code, not available here).
package com.yy.mobile.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness, size and equality checks: null counts as empty and has size 0.
 */
public class FP {

    public static boolean empty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean empty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean empty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean empty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static int size(Object[] array) {
        return array == null ? 0 : array.length;
    }

    /** equals, where two nulls are equal. */
    public static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
