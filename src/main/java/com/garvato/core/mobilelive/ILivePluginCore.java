/*
 * Contract through which core code reaches plugin-side UI and services. It covers screen size and
 * scale for the webview controller, factories returning components and controllers typed by their
 * abstract bases, hardware-decode decisions, recharge and task entry points, noble and user
 * queries, and gifts. Most query and send methods return void, so results are not returned through
 * these calls. A few getters, such as getCachedUserNobleLevel and getRoleIconByUid, return data
 * directly.
 */
package com.garvato.core.mobilelive;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.widget.RelativeLayout;

import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent;
import com.yy.mobile.ui.common.AbsStatusFragment;
import com.yy.mobile.ui.firstrecharge.core.IFirstRechargeBanner;
import com.yy.mobile.ui.startask.AbsRechargeTaskProgressController;
import com.yy.mobile.ui.startask.AbsTaskManager;
import com.yy.mobile.ui.truelove.ITreasureNewMainEntrance;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.gift.GiftConfigItemBase;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.noble.NobleInfo;

import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * plugin api
 *
 */
public interface ILivePluginCore {

    /**
     * 隐藏式寄生场景提供宽度
     * @return
     */
    public int getWebViewControllerScreenWidth();
    /**
     * 隐藏式寄生场景提供高度
     * @return
     */
    public int getWebViewControllerScreenHeight();

    /**
     * 隐藏式寄生场景提供比例
     * @return
     */
    public float getWebViewControllerScreenScale();
    /**
     * Takes a Context and reports whether it is an instance of the template activity.
     */
    boolean instanceofTemplateActivity(Context context);

    /**
     * Factory methods return objects built on the plugin side, so callers depend only on the
     * abstract types.
     */
    public AbsStatusFragment getNoMobileLivePersonalReplayDateFragmentInstance(long uid, boolean isAnchor);
    public BasePopupComponent getNewPrivateChatComponentInstance();

    public AbsRechargeTaskProgressController getRechargeTaskProgressController(Activity activity, RelativeLayout mMainFrameBottom, int type);
    public AbsTaskManager getTaskManager();

    public void sendStatistic(HomeItemInfo onClickItem) ;

    /**
     * With checkHardwareDecodeIllegalState and shouldUseHardwareDecode, forms the hardware-decode
     * group; the check receives whether hardware decode is on.
     */
    public boolean capableHardwareDecode();
    
    public void checkHardwareDecodeIllegalState(boolean isHardwareDecode);

    public boolean shouldUseHardwareDecode();
    
    public String getAppId();
    public IFirstRechargeBanner getFirstRechargeBanner();
    public ITreasureNewMainEntrance getTreasureNewMainEntranceInstance();

    public void reqSignHistory(long topSid);

    public int getmemberTypeIconResources(int memberType, boolean nobleType);


    public boolean isFromFeedBack();

    public void setFromFeedBack(boolean isFrom);

    public String getRechargeUrl(String backReturn, String payWay, String unifiedOrderNumOrg);

    /**
     * Paired with saveClickState through the same sid_key string.
     */
    public boolean checkHasClick(String sid_key);

    public void saveClickState(String sid_key, boolean isClick);

    /**
     * Returns a cached value directly, unlike queryNobleInfo and queryNobleInfoByUids, which
     * return void.
     */
    public NobleInfo getCachedUserNobleLevel(long uid);

    public void queryNobelGrowupCard(long currentUid);

    /**
     * Takes uids as protocol Uint32 values in a Vector, with top and sub channel ids;
     * queryNobleInfoByUids takes a List, one sid and a noble type.
     */
    public void queryNobleInfo(Vector<Uint32> uids, long topSid, long subSid);

    public void queryUserInfo(long currentUid);

    GiftConfigItemBase getGiftConfigItemByType(int type);

    void queryFreeGift();

    void sendFreeGift(int giftId, long targetUid, int giftCount);

    /**
     * Short overload; the next one adds giftExInfo and isClickContinue. receiveUid is an int,
     * while targetUid in sendFreeGift is a long.
     */
    void sendGift(final int receiveUid, final long giftId, final int giftCount, final int giftPrice);


    public void sendGift(int receiveUid, long giftId, int giftCount, int giftPrice, Map<String, String> giftExInfo, boolean isClickContinue);

    /**
     * Paired with removeFormStage.
     */
    void addToStage();

    void removeFormStage();

    public void queryNobleInfoByUids(long sid, List<Uint32> uids, int nobleType);

    public Drawable getRoleIconByUid(long uid);

    public void showTaskCenterComponent(FragmentActivity fragmentActivity, String from, boolean needBg);

}
