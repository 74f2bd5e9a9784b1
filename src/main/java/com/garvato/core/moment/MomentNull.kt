/*
 * Singleton MomentInfo that equals only itself and has a fixed hash code.
 */
package com.garvato.core.moment

object MomentNull : MomentInfo() {
    override fun equals(other: Any?): Boolean {
        return other === MomentNull
    }
    override fun hashCode(): Int {
        return 327878
    }
}
