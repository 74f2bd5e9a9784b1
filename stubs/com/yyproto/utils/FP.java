// Stand-in for the yyproto SDK's utilities (outside code, not available here).
package com.yyproto.utils;

/**
 * Small functional helpers.
 */
public final class FP {

    private FP() {
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
