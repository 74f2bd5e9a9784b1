/*
 * Singleton that asks the share platform matching the current account for that user's profile.
 * getThirdPartyUserInfo looks up the current account and ShareApi, stopping with a log if either
 * is missing. It maps QQ, WECHAT or SINA to a SharePlatform, sets updatePortrait, and calls
 * showUser with a ThirdPartyUserInfoListener. That listener reads updatePortrait back from
 * INSTANCE to decide whether to download and upload the avatar, so the flag is state shared
 * between the two classes.
 */
package com.garvato.core.auth.bind;

import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.share.ShareApi;
import com.yy.mobile.share.SharePlatform;
import com.yy.mobile.util.Logger;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;

public class FixThirdNickNameEmptyUtils {

    public static final String TAG = "FixThirdNickNameEmptyUtils";



    /**
     * Public and not final, reached only through this field because the constructor is private.
     */
    public static FixThirdNickNameEmptyUtils INSTANCE = new FixThirdNickNameEmptyUtils();

    /**
     * Read by ThirdPartyUserInfoListener.onComplete; that listener does not clear it.
     */
    private boolean updatePortrait = false;


    private FixThirdNickNameEmptyUtils() {
    }


    public boolean isUpdatePortrait() {
        return updatePortrait;
    }

    public void setUpdatePortrait(boolean updatePortrait) {
        this.updatePortrait = updatePortrait;
    }

    /**
     * True only for SINA, QQ or WECHAT; a null account gives false.
     */
    public boolean isThirdPartyLogin(Account account) {
        if (null == account) {
            return false;
        }
        return (account.thirdPartyType == ThirdType.SINA
                || account.thirdPartyType == ThirdType.QQ
                || account.thirdPartyType == ThirdType.WECHAT);
    }

    /**
     * pull third info
     */
    public void getThirdPartyUserInfo() {
        Account currentAccount = LoginUtil.getCurrentAccount();
        if (null == currentAccount) {
            MLog.error(TAG, "getThirdPartyUserInfo, current account is null");
            return;
        }
        ShareApi shareApi = CoreApiManager.getInstance().getApi(ShareApi.class);
        if (shareApi == null) {
            MLog.error("share", "shareapi is null");
            return;
        }
        SharePlatform platform = null;
        // Other types log and return before the flag is set. Switching on a null thirdPartyType
        // throws NullPointerException, which is not caught here.
        switch (currentAccount.thirdPartyType) {
            case QQ:
                platform = SharePlatform.QQ;
                break;
            case WECHAT:
                platform = SharePlatform.Wechat;
                break;
            case SINA:
                platform = SharePlatform.Sina_Weibo;
                break;
            default:
                Logger.error(TAG, "getThirdPartyUserInfo, wrong thirdType = " + currentAccount.thirdPartyType);
                return;
        }


        // Set before showUser so the flag is already true when the listener's onComplete runs.
        updatePortrait = true;
        MLog.info(TAG, "getThirdPartyUserInfo updatePortrait = "+updatePortrait);
        // The listener gets the account's userId and type here, so later account changes do not
        // affect this request.
        shareApi.showUser(BasicConfig.getInstance().getAppContext(), platform, new ThirdPartyUserInfoListener(BasicConfig.getInstance().getAppContext(), currentAccount.userId,currentAccount.thirdPartyType));
    }

}
