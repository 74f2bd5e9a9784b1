// Stand-in for the vendor's "sniper" dependency-injection library (outside code, not available here).
package com.yy.android.sniper.annotation.sneak;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an implementation class with the interface it provides. Marker only here: the app
 * registers its cores itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DartsRegister {

    Class<?> dependent();
}
