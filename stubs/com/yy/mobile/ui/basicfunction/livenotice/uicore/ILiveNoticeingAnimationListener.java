// Stand-in for the vendor's live-notice module (outside code, not available here). Type only.
package com.yy.mobile.ui.basicfunction.livenotice.uicore;

/**
 * Listener of the live-notice animation.
 */
public interface ILiveNoticeingAnimationListener {
}
