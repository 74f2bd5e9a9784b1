// Stand-in for the vendor's validation helpers (outside code, not available here).
package com.yy.mobile.util.valid;

/**
 * Data that can tell whether it is complete.
 */
public interface Validateable {

    boolean validate();
}
