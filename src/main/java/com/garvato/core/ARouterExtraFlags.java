/*
 * Integer flag constants; the values 1, 2 and 8 each occupy a separate bit.
 */
package com.garvato.core;

public class ARouterExtraFlags {

    public static final int FLAG_AFTER_LOGIN = 1;

    public static final int FLAG_SMALL_VIEDO_SUBTAB = 2;
    public static final int FLAG_CHECK_NETWORK = 8;

}
