/*
 * Groups the string and int constants used by the short-video and shenqu screens: start actions,
 * target-page names, keys for passed values, camera workflow modes and play-page source ids. The
 * strings act as identifiers, so sender and receiver must use the same constant; the ints are
 * codes, so renumbering one changes what every comparison against it matches.
 */
package com.garvato.core.shenqu;

public class ShenquConstant {

	/**
	 * The value is the bare word KEY, so any map holding a jump target under it must not use that
	 * string for another entry.
	 */
	public static final String JUMP_TO_TARGET = "KEY";
	/**
	 * Each START_ACTION value is SHENQU_ACTION_ plus the constant's own suffix, e.g.
	 * START_ACTION_PLAY is SHENQU_ACTION_PLAY.
	 */
	public static final String START_ACTION_SHENQU_LIST = "SHENQU_ACTION_SHENQU_LIST";
	public static final String START_ACTION_SHORTVIDEO_LIST = "SHENQU_ACTION_SHORTVIDEO_LIST";
	public static final String START_ACTION_SHORTVIDEO_TOPIC = "SHENQU_ACTION_SHORTVIDEO_TOPIC";
	public static final String START_ACTION_PLAY = "SHENQU_ACTION_PLAY";
	public static final String START_ACTION_VIDEO_RECORD = "SHENQU_ACTION_VIDEO_RECORD"; //录制页
	public static final String START_ACTION_ME_SHORT_VIDEO = "SHENQU_ACTION_ME_SHORT_VIDEO";//自己的个人主页
	public static final String START_ACTION_OTHER_SHORT_VIDEO = "SHENQU_ACTION_OTHER_SHORT_VIDEO"; //其他人的个人主页

	/**player前缀**/
	public static final String PLAYER_CORE_PREFIX="playercore";
	
	
	/**
	 * Java enum with ordinals None 0, Shenqu 1, ShortVideo 2; any stored ordinal changes meaning
	 * if the constants are reordered.
	 */
	public static enum Type {
		None, Shenqu, ShortVideo
	};

	/**
	 * 目标页面
	 */
	public static interface ToActivity {
		/**短视频广场*/
		String SHENQU_VIDEO_SQUARE = "ToActivityShenquVideoSquare";
		/**圣趣音频页面*/
		String SHENQU_MAIN = "ToActivityShenquMain";
        /**喜欢列表*/
		String SHENQU_LIKEEDLIST = "ToActivityShenquLikedList";
		/**视频编辑页**/
		String PRODUCTION = "ToActivityProduction";
		/**短视频的本地编辑**/
		String VIDEOLOCAL = "ToActivityVideoLocal";
		/**我的圣趣信息**/
		String MY_SHENQU_INFO = "ToActivityMyShenquInfo";

		/**同屏话题列表页*/
		String VIDEO_TOPIC_GROUP = "ToActivityVideoTopicGroup";
		/**短视频话题列表页*/
		String TINY_VIDEO_TOPIC = "ToActivityTinyVideoTopic";
		/**同屏话题列表页 从广场跳转*/
		String VIDEO_TOPIC_GROUP_VIA_MAIN = "ToActivivyVideoTopicGroupViaMain";
		/**UGC小视频从广场跳转*/
		String UGC_VIDEO_VIA_MAIN = "ToActivityUGCVideoViaMain";
		/** 小视频播放页 */
		String PLAY_SHORT_VIDEO = "ToActivityShortVideoDisplay";
		/**视频拍摄页*/
		String SHORT_VIDEO_RECORD = "ToActivityVideoRecord";
		/**自己的个人主页*/
		String ME_SHORT_VIDEO="ToActivityMeVideo";
		/**其他人的个人主页*/
		String OTHER_SHORT_VIDEO="ToActivityOtherVideo";
		
	}

	/**
	 * Names for values passed between screens; most are strings, but a few members are int codes
	 * kept beside them.
	 */
	public static interface Key {

		public static final String UID = "uid";
		public static final String GENDER = "gender";
		public static final String QUPAIUID = "QuPaiUid";
		public static final String YYUID = "key_yyuid";
		public static final String SHORT_VIDEO_URL = "videoUrl";
		public static final String SHORT_VIDEO_ID = "shenquId";
		public static final String SHORT_VIDEO_DPI = "dpi";
		public static final String SHORT_VIDEO_EXTEND = "extend";
		public static final String NAV_ID = "NAV_ID";
		public static final String KEY_COUNT = "count";

		//小视频话题
		public static final String TOPIC_GROUP="group_topic";
		public static final String TOPIC_VIDEO="video_topic";

		//小视频播放页
		/**小视频封面图**/
		public static final String EXTRA_KEY_PLAY_SNAPSHORTURL = "extra_key_play_snapshort_url";
		/**算法类型**/
		public static final String EXTRA_KEY_PLAY_ALGORITHMTYPE = "extra_key_play_algorithmtype";
		/** 小视频播放页来源 **/
		public static final String EXTRA_KEY_PLAY_FROM = "extra_key_play_from";
		/**
		 * Per its note, flags that the play page was opened for automatic up and down scrolling
		 * through a list.
		 */
		public static final String KEY_SMALL_VIDEO_LIST_FOR_SCROLL = "key_small_video_list_for_scroll";//自动上下滑动播放标记
		public static final String KEY_AUTHOR_UID = "KEY_AUTHOR_UID";//作者uid
		//小视频播放页增加话题来源的key
		public static final String EXTRA_KEY_PLAY_USER_LOGO_URL = "extra_key_play_user_logo_url";
		public static final String EXTRA_KEY_PLAY_USER_LOGO_INDEX = "extra_key_play_user_logo_index";
		public static final String EXTRA_KEY_PLAY_LABEL_TYPE = "extra_key_play_label_type";
		public static final String EXTRA_KEY_PLAY_LABEL_NAME = "extra_key_play_label_name";
		/**核心统计	流程 流程id**/
		public static final String EXTRA_KEY_MODULE_BIZ="extra_key_module_biz";
		/**核心统计	节点 节点id**/
		public static final String EXTRA_KEY_MODULE_TYPE="extra_key_module_type";


		/**圣趣主页fragment**/
		public static final String SHENQU_MAIN_FRAGMENT = "shenqu_main_fragment";
		public static final String EXTRA_MAIN_SHENQU_TAB = "extra_main_shenqu_tab";

		//short video camera/videoworkflowactivty strategy


		public static final String KEY_CAMERA_WORKFLOW_STRATEGY = "key_camera_workflow_strategy";

		public static final String KEY_FROM_TOPIC = "key_from_topic";

		public static final String KEY_JUMP_TO_PATH = "key_jump_to_path";

		public static final String KEY_JUMP_FROM_PATH = "key_jump_from_path";

		//camera/videoworkflowactivty source frome
		public static final int CAMERA_WORKFLOW_STRATEGY_LOCAL = 2;

		/**
		 * These UGC extras use long dotted names instead of short words like videoUrl, so they
		 * cannot clash with SHORT_VIDEO_URL or SHORT_VIDEO_DPI.
		 */
		public static final String EXTRA_UGC_VIDEO_ID = "com.yy.mobile.ui.ugc.video_id";
		public static final String EXTRA_UGC_VIDEO_URL = "com.yy.mobile.ui.ugc.videoUrl";
		public static final String EXTRA_UGC_VIDEO_DPI = "com.yy.mobile.ui.ugc.video_dpi";

    	/**
    	 * A request code matched by value, not a key; 33 must not be reused for another request
    	 * from the same screen.
    	 */
    	public static final int REQUEST_CODE_FOLLOW = 33;
    	//投稿
    	public static final String EXTRA_UGC_VIDEO = "com.yy.mobile.ui.ugc.video";
    	public static final String FRAGMENT_TAG = "com.yy.mobile.ui.ugc.vieo.tag";
		public static final String EXTRA_SHENQU_ID ="com.yy.mobile.ui.shenqu.shenqu_id";//从铃声列表跳转 铃声id
		/**
		 * Per its note, 127 is the ringtone song type.
		 */
		public static final int SONG_TYPE_VIDEO = 127;//铃声类型
		public static final String EXTRA_COME_FROM_ID = "com.yy.mobile.ui.shenqu.come_from_id";//跳转来源



		//查看单个视频的主页
		public static final String PARAM_VIDEO_URL="param_video_url";
		
		/**短视频个人积分页面Tag*/
		public static final String VIDEO_COMMUNITY_TAB="VideoCommunityTab";
		/**
		 * Three distinct int tags, 0 card, 1 square, 2 follow, consecutive from zero.
		 */
		public static final int VIDEO_CARD_TAG=0;
		public static final int VIDEO_SQUARE_TAG=1;
		public static final int VIDEO_FOLLOW_TAG=2;
		public static final String FRAGMENT_TYPE = "fragment_type";

		/**
		 * A fixed string in the garvato scheme; its resid and url segments are literal text here,
		 * and nothing in this class substitutes them.
		 */
		public static final String FORMAT_URL = "garvato://Shenqu/TV/D/resid/url";
	}

	//camera/videoworkflowactivty source frome.type
	public interface CameraWorkFlowStrategy {
		/**
		 * Codes read as entry point times ten plus mode: units 1 record, 2 local, 3 photo, 4 work;
		 * tens 0 direct, 1 web, 2 topic jump, 3 dynamic. For example DYNAMIC_LOCAL is 3 × 10 + 2 =
		 * 32. EDIT and RELEASE exist only among the direct codes, and LOCAL equals
		 * Key.CAMERA_WORKFLOW_STRATEGY_LOCAL.
		 */
		public static final int RECORD = 1;
		public static final int LOCAL = 2;
		public static final int PHOTO = 3;
		public static final int WORK = 4;
		public static final int EDIT = 5;
		public static final int RELEASE = 6;
		public static final int WEB_RECORD = 11;
		public static final int WEB_LOCAL = 12;
		public static final int WEB_PHOTO = 13;
		public static final int TOPIC_JUMP_RECORD = 21;
		public static final int TOPIC_JUMP_LOCAL = 22;
		public static final int TOPIC_JUMP_PHOTO = 23;
		public static final int DYNAMIC_RECORD = 31;
		public static final int DYNAMIC_LOCAL = 32;
		public static final int DYNAMIC_PHOTO = 33;
		public static final int DYNAMIC_WORK = 34;
	}

	/**
	 * Codes for how the small-video play page was opened; values skip 11, 12, 19 to 22, 24 and 25,
	 * so a new source needs an unused number.
	 */
	public static interface SmallVideoSourceFrome {
		/**  发现页-推荐 */
		public final static int SOURCE_EMPTY = 0;
		/**  YY号搜索结果页 **/
		public final static int SOURCE_SQUARE = 1;
		/**  发现页-关注 **/
		public final static int SOURCE_ATTENTION = 2;
		/**  YY短视频-个人主页 **/
		public final static int SOURCE_PRESON = 3;
		/**  搜索结果页-推荐常用 **/
		public final static int SOURCE_RECOMMED = 4;
		/**  搜索结果页-服务商和成品搜索结果**/
		public final static int SOURCE_SEARCH = 5;
		/**  铃声全部页 **/
		public final static int SOURCE_SHENQU = 6;
		/**  短视频话题热门列表页**/
		public final static int SOURCE_TOPIC_HOT= 7;
		/**  短视频话题最新列表页**/
		public final static int SOURCE_TOPIC_LATEST= 8;
		/**  同城**/
		public final static int SOURCE_SMAE_CITY= 9;
		/**
		 * Codes 10, 13 to 18 and 23 carry no description beyond their names.
		 */
		public final static int SOURCE_FUN_VIDEO = 10;
		public final static int SOURCE_CENTER_DYNAMIC = 13;
		public final static int SOURCE_CENTER_VIDEO = 14;
		public final static int SOURCE_MESSAGE_NOTIFY = 15;
		public final static int SOURCE_RANK_H5 = 16;
		public final static int SOURCE_UNKNOWN_SOURCE= 17;
		public final static int SOURCE_TOPIC_TAB = 18;
		public final static int SOURCE_LIVE_ROOM_RECOMMEND = 23;
		//圣趣首页
		public final static int SOURCE_INDEX_PAGE = 26;
		public final static int SOURCE_MOMENT = 27;
		public final static int SOURCE_SUBSCRIBE_TWO_TAB = 28;
		//净聊 yy出头-关注
		public final static int SOURCE_SUBSCRIBE_TAB = 29;
		//净聊 直播间-朋友圈
		public final static int SOURCE_LIVEROOM_MOMENT = 30;
	};

}
