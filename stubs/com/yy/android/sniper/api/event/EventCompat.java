// Stand-in for the vendor's "sniper" event-binding library (outside code, not available here).
package com.yy.android.sniper.api.event;

/**
 * An object whose bus events are bound by a hand-written EventBinder: onEventBind subscribes
 * them, onEventUnBind drops them again.
 */
public interface EventCompat {

    void onEventBind();

    void onEventUnBind();
}
