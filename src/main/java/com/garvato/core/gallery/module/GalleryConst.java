/*
 * Collects gallery constants: photo-quality presets, intent extra keys, request and result codes,
 * photo type values, quality labels and share platform keys.
 */
package com.garvato.core.gallery.module;

public class GalleryConst {
    /**
     * Groups a width, a height, a scale factor and a quality value into one preset.
     */
    public static class PhotoQuality  {
        public int width;
        public int height;
        public float factor;
        public int quality;

        public PhotoQuality(int width, int height, float factor, int quality) {
            this.width = width;
            this.height = height;
            this.factor = factor;
            this.quality = quality;
        }

        /**
         * Shared preset instances; their fields are public and non-final, so a change to one is
         * seen by every user of that preset.
         */
        public static final PhotoQuality HD = new PhotoQuality(1280, 1280, 0.7f, 80);
        public static final PhotoQuality STANDER = new PhotoQuality(800, 800, 0.5f, 70);
        public static final PhotoQuality LIVE_COVER = new PhotoQuality(480, 640, 0.5f, 80);
    }

    public static final String PARAMS_ALBUM_ID = "params_album_id";
    public static final String PARAMS_ANCHOR_ID = "params_anchor_id";
    public static final String PARAMS_REQUESTED_ANCHOR_ID = "params_requested_anchor_id";
    public static final String PARAMS_SELECTED_PATHS = "params_selected_paths";
    public static final String PARAMS_SELECTED_QUALITY_CODE = "params_selected_quality_code";
    public static final String RESULT_PARAMS_SELECTED_ALBUM = "result_params_selected_album";
    public static final String RESULT_PARAMS_SELECTED_QUALITY_CODE = "result_params_quality_code";
    public static final String BUNDLE_ANCHOR_UID = "extra_anchor_uid";

    public static final String GALLERY_DISCOVERY_STRING = "gallery_discovery_string";

    /**
     * The codes have distinct values so that each request's result can be matched to it.
     */
    public static final int REQUEST_CODE_SELECT_ALBUM = 1000;
    public static final int REQUEST_CODE_SELECT_QUALITY = 2000;
    public static final int REQUEST_UPLOAD_PHOTO_PREVIEW = 3000;
    public static final int GALLERY_CENTER_USER_UPLOAD = 1;

    public static final String GALLERY_PHOTO_TYPE = "gallery_photo_type";//绑定传递的参数

    public static final int DEFAULT_PHOTO = 100; //默认照片
    public static final int HOT_PHOTO = 101; //热门照片
    public static final int RECENT_PHOTO = 102; //图片分栏照片，最新照片
    public static final int MESSAGE_CENTER_PHOTO = 103; //消息中心照片
    public static final int SINGLE_JS_PHOTO = 104; //唱见美图单张

    /**
     * These codes double as indexes into QUALITY_CODE, QUALITY_NAME and QUALITY_DESC.
     */
    public static final int QUALITY_CODE_STANDER = 0;
    public static final int QUALITY_CODE_HD = 1;

    public static final String GALLERY_COMBINE_PHOTO_FIRST = "gallery_combine_photo_first"; //0, 存入token、albumId以及从哪个页面进入
    public static final String GALLERY_COMBINE_PHOTO_FINAL = "gallery_combine_photo_final"; //1, 存入拼图后的地址

    public static final String GALLERY_UNLOCK_FLAG = "1";
    public static final String COMBINE_PHOTO_ACTIVITY_URL = "https://artist.example/act/mySlicePhoto.html";

    /**
     * Upload success and request success both use the value 0; the two failure codes differ.
     */
    public static final int UPLOAD_COMBINE_SUCCESS = 0;
    public static final int UPLOAD_COMBINE_FAILURE = 10301;
    public static final int GALLERY_REQUEST_SUCCESS = 0;
    public static final int GALLERY_REQUEST_FAILURE = -1;

    /**
     * Parallel arrays indexed by quality code: QUALITY_NAME[QUALITY_CODE_HD] is QUALITY_NAME[1],
     * the HD label, and QUALITY_DESC[1] is its description. A new quality needs an entry in all
     * three arrays at the same position.
     */
    public final static int[] QUALITY_CODE = {QUALITY_CODE_STANDER, QUALITY_CODE_HD};
    public final static String[] QUALITY_NAME = {"标准", "高清"};
    public final static String[] QUALITY_DESC = {"（流量消耗小，推荐使用）", "（质量高，建议在wifi下使用）"};

    //分享平台枚举
    public static final String WEIXIN_FRIEND_SHARE = "weixin_friend";
    public static final String QQ_FRIEND_SHARE = "qq_friend";
    public static final String QQ_ZONE_SHARE = "qq_zone";
    public static final String WEIBO_SHARE = "weibo";
    public static final String WEIXIN_ZONE_SHARE = "weixin_zone";


}
