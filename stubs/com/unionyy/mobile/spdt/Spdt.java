// Stand-in for the Spdt build-flavor SDK (outside code, not available here).
package com.unionyy.mobile.spdt;

/**
 * Tells the build flavor. A flavor is an instance of a flavor annotation such as
 * {@link com.unionyy.mobile.spdt.annotation.VIVO}; callers test it with {@code instanceof}. The
 * default flavor is none of them. The app (or a test) sets the flavor with
 * {@link #setCurrentFlavor(Object)}, e.g. with {@code SomeClass.class.getAnnotation(VIVO.class)}.
 */
public final class Spdt {

    private static final Object DEFAULT_FLAVOR = new DefaultFlavor();
    private static volatile Object sFlavor = DEFAULT_FLAVOR;

    private Spdt() {
    }

    public static Object currentFlavor() {
        return sFlavor;
    }

    /**
     * Sets the current flavor; null restores the default one.
     */
    public static void setCurrentFlavor(Object flavor) {
        sFlavor = flavor == null ? DEFAULT_FLAVOR : flavor;
    }

    private static final class DefaultFlavor {
        @Override
        public String toString() {
            return "DefaultFlavor";
        }
    }
}
