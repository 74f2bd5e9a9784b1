// Stand-in for the vendor's validation helpers (outside code, not available here).
package com.yy.mobile.util.valid;

/**
 * Argument checks.
 */
public class Validation {

    /** @throws IllegalArgumentException when value is null; the message names it */
    public static void checkNull(String name, Object value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }
}
