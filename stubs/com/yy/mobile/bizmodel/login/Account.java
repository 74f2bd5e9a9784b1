// Stand-in for the vendor's login module (outside code, not available here).
package com.yy.mobile.bizmodel.login;

/**
 * A signed-in account.
 */
public class Account {

    public long userId;

    public ThirdType thirdPartyType = ThirdType.NONE;

    public Account() {
    }

    public Account(long userId, ThirdType thirdPartyType) {
        this.userId = userId;
        this.thirdPartyType = thirdPartyType == null ? ThirdType.NONE : thirdPartyType;
    }

    @Override
    public String toString() {
        return "Account{userId=" + userId + ", thirdPartyType=" + thirdPartyType + "}";
    }
}
