package com.garvato.core.report;

/**
 * <p>ClassName：ReportConstant</p>
 */
public class ReportConstant {

    /**
     * 此前缀用于标示通过短拍视频的举报
     */
    public static final String REPORT_PREFIX_DUANPAI = "rpt&RA@";

    /**
     * 上传类型
     */
    public static class UpLoadType {
        /**
         * 静态图
         */
        public static final int TEXT = 1;
        /**
         * gif 图
         */
        public static final int PHOTO = 2;
        /**
         * 语音
         */
        public static final int AUDIO = 3;
        /**
         * 视频
         */
        public static final int VIDEO = 4;

        /**
         * 朋友圈
         */
        public static final int MOMENT = 5;
    }

    /**
     * 内容类型。
     */
    public static class ContentType {
        /** 帖子 */
        public final static int TIEBA = 1;
        /** 图片 */
        public final static int PHOTO = 2;
        /** 视频及ALBUM */
        public final static int VIDEO = 3;
        /** 直播 */
        public final static int LIVING = 4;
        /** 评论 */
        public final static int COMMENT = 5;
        /** 弹幕 */
        public final static int DANMU = 6;

        /** 朋友圈 */
        public final static int MOMENT = 7;

        /** IM关联内容 */
        public final static int IM_CONTENT = 8;
    }

    /**
     * 举报渠道。
     */
    public static class Channel {
        /** 来自贴吧 */
        public static final int TIEBA = 1;
        /** 来自图片 */
        public static final int PHOTO = 2;
        /** 来自圣趣 */
        public static final int SHENQU = 3;
        /** 来自客户端 */
        public static final int CLIENT = 4;
        /** 来自短拍 */
        public static final int DUANPAI = 5;
        /** 来自PC客户端 */
        public static final int PC_CLIENT = 6;
    }

    /**
     * 举报原因。
     */
    public static class Style {
        /** 政治敏感 */
        public static final int POLITICS = 1;
        /** 低俗色情 */
        public static final int VULGAR = 2;
        /** 广告诈骗 */
        public static final int ADVERTISEMENT = 3;
        /** 人身攻击 */
        public static final int ABUSE = 4;
        /** 其它原因 */
        public static final int OTHER = 5;
        /** 声音违规 */
        public static final int SOUND = 6;
        /** 欺诈 */
        public static final int FRAUD = 7;
    }

    /**
     * 举报类型
     */
    public static class Type {
        /** 纯文本类型 */
        public static final int TEXT = 1;
        /** 图文混排类型 */
        public static final int IMG_TEXT_MIX = 2;
    }
}
