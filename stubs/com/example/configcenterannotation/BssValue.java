// Stand-in for the config-center annotations (outside code, not available here).
package com.example.configcenterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a field (or a one-argument method) to a config property; {@code key} picks one key inside
 * a JSON property, "" takes the whole value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface BssValue {

    String property();

    String key() default "";
}
