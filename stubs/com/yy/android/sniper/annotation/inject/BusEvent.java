// Stand-in for the vendor's "sniper" event-binding library (outside code, not available here).
package com.yy.android.sniper.annotation.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a bus event handler. The binders are hand-written here, so this is a marker only; a
 * binder of a {@code sync = true} handler registers with
 * {@code RxBus.register(type, true, true)} (see RxBus for what the flags mean).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface BusEvent {

    boolean sync() default false;
}
