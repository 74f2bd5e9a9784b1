/*
 * Holds event and label code strings for show and click reports, plus one method that forwards an
 * event-label pair to IHiidoStatisticNewCore only when Spdt reports the VIVO flavor. Several
 * events share one code: WEEK_STAR_EVENT and BROADCAST_EVENT reuse RICH_TOP_EVENT, and
 * FIRST_PAY_GIFT_PACKET_EVENT has the same value as SEND_GIFT_EVENT. Within a shared event, only
 * the label tells reports apart. The fields are public static but not final, so any code can
 * reassign them.
 */
package com.garvato.core.statistic;

import com.unionyy.mobile.spdt.Spdt;
import com.unionyy.mobile.spdt.annotation.VIVO;
import com.garvato.core.ICoreManagerBase;

public class VivoHiidoReport {

    public static String RICH_TOP_EVENT = "10103";

    public static String RICH_TOP_CLICK_LABLE = "0005";

    public static String WEEK_STAR_EVENT = RICH_TOP_EVENT;

    public static String WEEK_STAR_CLICK_LABLE = "0006";

    public static String BROADCAST_EVENT = RICH_TOP_EVENT;
    /**
     * 显示汇聚播报
     */
    public static String BROADCAST_SHOW_LABLE = "0007";
    /**
     * 汇聚播报详情页
     */
    public static String BROADCAST_CLICK_LABLE = "0008";

    public static String SEND_GIFT_EVENT = "10104";
    /**
     * 礼物赠送按钮
     */
    public static String SEND_GIFT_BTN_CLICK_LABLE = "0003";
    /**
     * 展示礼物赠送界面
     */
    public static String GIFT_SHOW_LABLE = "0004";

    /**
     * Labels 0005 to 0008 under this event repeat label codes used under RICH_TOP_EVENT; the two
     * sets differ only by event.
     */
    public static String FIRST_PAY_GIFT_PACKET_EVENT = "10104";

    public static String FIRST_PAY_PACKET_SHOW_LABEL = "0001";

    public static String FIRST_PAY_PACKET_CLICK_LABEL = "0002";

    public static String PK_FIRST_PAY_PACKET_ICON_SHOW_LABEL = "0005";

    public static String PK_FIRST_PAY_PACKET_ICON_CLICK_LABEL = "0006";
    /**
     * 显示礼物栏上面的banner显示
     */
    public static String PK_FIRST_PAY_PACKET_BANNER_SHOW_LABEL = "0007";
    /**
     * 点击礼物栏上面的banner显示
     */
    public static String PK_FIRST_PAY_PACKET_BANNER_CLICK_LABEL = "0008";

    /**
     * On any other flavor, or when no core service is found, the call does nothing.
     */
    public static void hiidoReport(String event, String lable) {
        if (Spdt.currentFlavor() instanceof VIVO) {
            IHiidoStatisticNewCore coreService = ICoreManagerBase.getCore(IHiidoStatisticNewCore.class);
            if(coreService != null){
                coreService.sendEventStatistic(event, lable);
            }

        }
    }
}
