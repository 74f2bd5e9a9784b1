/*
 * Declares the report service contract: sending a report about a user or content item, and
 * uploading a screenshot either as a plain call tagged by the caller or as an Rx Single that emits
 * an UploadResult. Two small holder classes carry upload and report outcomes, and the int
 * constants name the channel ids a report can come from.
 */
package com.garvato.core.report;

import io.reactivex.Single;

import java.util.Map;

/**
 * 举报组件
 */
public interface IReportCore {
    /**
     * 上传结果
     */
    public static class UploadResult {
        /**
         * Package-private fields set only by the constructor; outside this package they are read
         * through the getters.
         */
        String url;
        String title;
        int style;

        public UploadResult(String url, String title, int style) {
            this.url = url;
            this.title = title;
            this.style = style;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public int getStyle() {
            return style;
        }
    }

    /**
     * 举报结果
     */
    public static class Result {
        /**
         * Defaults: url is empty and reuslt is -1 until a caller assigns them; both fields are
         * public and mutable.
         */
        public String url = "";
        public int reuslt = -1;
    }

    /**
     * 举报频道ID
     * <p>
     * 1. 贴吧
     * 2. 相册
     * 3. 圣趣
     * 4. 手机直播
     * 5. 段拍
     * 6. PC直播
     * 7. 娱乐直播
     * 8. 电竞
     * 9. 娱乐
     * 10. 未知
     * 11. 游戏
     * <p>
     * 15. 经济人
     * 16. 卧底
     * 17. 朋友圈
     * 18. 移动端
     * 19. 向上回放
     * 31. 手机普通直播
     * <p>
     * 41. IM普通人联系人
     */

    public final static int COMMON_REPORT_CHID_TIEBA = 1;//贴吧
    public final static int COMMON_REPORT_CHID_ALBUM = 2;//相册
    public final static int COMMON_REPORT_CHID_SHERQU = 3; //圣趣
    public final static int COMMON_REPORT_CHID_MOBILELIVE = 4;//手机直播
    public final static int COMMON_REPORT_CHID_TINYVIDEO = 5; //段拍
    public final static int COMMON_REPORT_CHID_PC = 6; //PC直播
    public final static int COMMON_REPORT_CHID_ENTLIVE = 7; //娱乐直播
    public final static int COMMON_REPORT_CHID_ESPORT = 8;//电竞
    public final static int COMMON_REPORT_CHID_ENTERTAINMENT = 9;//娱乐
    public final static int COMMON_REPORT_CHID_UNKOWN = 10;//未知
    public final static int COMMON_REPORT_CHID_GAME = 11;//游戏
    public final static int COMMON_REPORT_CHID_MAKEFRIENDS = 12;//交友
    public final static int COMMON_REPORT_CHID_EDUCATION = 13;//教育
    public final static int COMMON_REPORT_CHID_SNOW = 14;//雪球
    public final static int COMMON_REPORT_CHID_ECONOMICS = 15; //经济人
    public final static int COMMON_REPORT_CHID_UNDERCOVER = 16;//卧底
    public final static int COMMON_REPORT_CHID_MOMENT = 17;//朋友圈
    public final static int COMMON_REPORT_CHID_MOBILE = 18;//移动端
    public final static int COMMON_REPORT_CHID_REPLAY = 19;//向上回放

    /**
     * Channel ids are fixed numbers, not a dense range: after 19 they jump to 31, 32 and 41, so a
     * new channel needs an id not already used here.
     */
    public final static int COMMON_REPORT_CHID_MOBILELIVE_NORMAL = 31;//普通手机端
    public final static int COMMON_REPORT_CHID_FORBID_USER_TEXT = 32;//被禁言人违规发言

    public final static int COMMON_REPORT_CHID_IM_USER = 41;//IM普通人联系人  代表私信

    /**
     * 发送举报
     */
    public abstract void sendReport(int type,
                                    long targetuid,
                                    int contenttype,
                                    long contentid,
                                    String cid,
                                    String extend,
                                    String url,
                                    Map<String, String> extendinfo);

    /**
     * Returns nothing and takes a tag, unlike the Rx variant below, which has no tag.
     */
    public abstract void uploadScreenshot(String filePath, int type, String cid, String tag);

    /**
     * As with any Single, it emits exactly one UploadResult or an error to its subscriber.
     */
    public abstract Single<UploadResult> uploadScreenShotFlowableRx(String filePath, int type, String cid);
}
