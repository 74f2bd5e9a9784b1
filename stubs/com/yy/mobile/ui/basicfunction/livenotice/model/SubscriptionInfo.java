// Stand-in for the vendor's live-notice module (outside code, not available here). Type only.
package com.yy.mobile.ui.basicfunction.livenotice.model;

/**
 * A live notice of a subscribed anchor.
 */
public class SubscriptionInfo {
}
