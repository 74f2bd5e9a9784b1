// Stand-in for the duowan mobile SDK's utilities (outside code, not available here).
package com.duowan.mobile.utils;

/**
 * Small functional helpers.
 */
public final class FP {

    private FP() {
    }

    /**
     * True for null or "".
     */
    public static boolean empty(String s) {
        return s == null || s.length() == 0;
    }
}
