// Stand-in for the vendor's login module (outside code, not available here).
package com.yy.mobile.bizmodel.login;

/**
 * The current login state. The app's login flow (or a test) sets it with
 * {@link #setCurrentAccount(Account)}; null means logged out. Logged in means an account with a
 * uid above 0.
 */
public class LoginUtil {

    private static volatile Account sCurrentAccount;

    public static void setCurrentAccount(Account account) {
        sCurrentAccount = account;
    }

    public static Account getCurrentAccount() {
        return sCurrentAccount;
    }

    public static boolean isLogined() {
        Account account = sCurrentAccount;
        return account != null && account.userId > 0;
    }

    /** The current uid, 0 when logged out. */
    public static long getUid() {
        Account account = sCurrentAccount;
        return account == null ? 0L : account.userId;
    }
}
