// Stand-in for the vendor's first-recharge module (outside code, not available here). Type only.
package com.yy.mobile.ui.firstrecharge.core;

/**
 * The first-recharge banner; a plug-in provides it.
 */
public interface IFirstRechargeBanner {
}
