// Stand-in for the vendor's UI base module (outside code, not available here).
package com.yy.mobile.ui;

/**
 * Marker of a page that shows data states (empty, loading...).
 */
public interface IDataStatus {
}
