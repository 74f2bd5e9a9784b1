// Stand-in for the vendor's true-love module (outside code, not available here). Type only.
package com.yy.mobile.ui.truelove;

/**
 * The treasure main entrance; a plug-in provides it.
 */
public interface ITreasureNewMainEntrance {
}
