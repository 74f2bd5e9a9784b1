// Stand-in for the vendor's request-action API (outside code, not available here).
package com.yy.mobile.model;

/**
 * Marker for a request sent to another module; T is the type of its answer.
 */
public interface ReqAction<T> {
}
