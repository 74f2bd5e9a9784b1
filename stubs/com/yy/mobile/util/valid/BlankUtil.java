// Stand-in for the vendor's validation helpers (outside code, not available here).
package com.yy.mobile.util.valid;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Blank checks: null is blank, and so is an empty or all-whitespace string, an empty collection,
 * map, array, JSONObject or JSONArray.
 */
public class BlankUtil {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isBlank(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return isBlank(o.toString());
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        if (o instanceof JSONObject) {
            return ((JSONObject) o).length() == 0;
        }
        if (o instanceof JSONArray) {
            return ((JSONArray) o).length() == 0;
        }
        if (o.getClass().isArray()) {
            return Array.getLength(o) == 0;
        }
        return false;
    }
}
