// Stand-in for the vendor's "sniper" event-binding library (outside code, not available here).
package com.yy.android.sniper.api.event;

/**
 * Binds one target's bus events. Not generic: callers hold it as a plain {@code EventBinder}
 * (Kotlin {@code EventBinder?}) and pass the target as an Object.
 */
public interface EventBinder {

    void bindEvent(Object target);

    void unBindEvent();
}
