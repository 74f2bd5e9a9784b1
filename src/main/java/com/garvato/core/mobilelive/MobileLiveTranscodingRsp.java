/*
 * Turns JSON text from the transcoding proxy into values the caller uses. parseIsAllowMic reads
 * only data.result and reports true just when it equals 1. parseMsg builds a
 * MobileLiveTranscodingInfo from the top-level code and uri and from the mic, code, playcode,
 * encode and meiyan entries of data. It returns null when the text is blank or parsing throws.
 */
package com.garvato.core.mobilelive;

import android.text.TextUtils;

import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;
import com.garvato.core.media.MobileLiveTranscodeInfo;
import com.garvato.core.media.MobileLiveTranscodingInfo;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 代理转码url返回数据解析
 * 
 */
public class MobileLiveTranscodingRsp {
	private static final String TAG = "MobileLiveTranscodingRsp";

	/**
	 * 解析用户是否禁止上麦
	 * 
	 * @param msg
	 */
	public static boolean parseIsAllowMic(String msg) {

		if (MLog.isLogLevelAboveDebug()) {
			MLog.debug(TAG, "parseIsAllowMic");
		}

		// Starts false, so empty input, a missing result and any parse error all yield false.
		boolean getMic = false;
		if (!TextUtils.isEmpty(msg)) {

			try {

				JSONObject jobj = new JSONObject(msg);
				JSONObject jobjData = jobj.optJSONObject("data");

				// optInt falls back to 0, so {"data":{}} gives false and {"data":{"result":1}}
				// gives true; without a data object jobjData is null and the resulting exception
				// is caught below.
				getMic = jobjData.optInt("result", 0) == 1;

				MLog.info(TAG, "isAllowMic " + getMic);

			} catch (Throwable error) {
				MLog.error(TAG, "parse error! " + error);
			}
		}
		return getMic;
	}

	/**
	 * 解析转码交互json
	 * 
	 * @param msg
	 *            转码交互 Json数据 json 数据为
	 *            {"code":0,"uri":"19_43307_43307","data":{"hcode":"http://hls.example:1935/live/67232823_19_43307_43307/playlist.m3u8"
	 *            ,"vcode":"http://hls.example:1935/live/67232823_19_43307_43307/playlist.m3u8"
	 *            ,"mic":{"0":"http://hls.example:1935/live/72795324_19_43307_43307/playlist.m3u8"
	 *            ,"1":"http://hls.example:1935/live/81106365_19_43307_43307/playlist.m3u8"
	 *            },"encode":{"encode_id":803
	 *            ,"param":"{\"apple\":[[320,568,500],[480,640,800],[540,960,1200],[720,1280,1500],[720,1280,2000]],\"yy\":[[480,640,500],[480,640,500],[540,960,800],[720,1280,1200],[720,1280,1500]]}"
	 *            }}} 与 MobileLiveTranscodingInfo 类结构对应
	 * @return MobileLiveTranscodingInfo实例
	 */
	public static MobileLiveTranscodingInfo parseMsg(String msg) {
		if (MLog.isLogLevelAboveDebug()) {
			MLog.debug(TAG, "parseMsg msg = " + msg);
		}
		try {
			if (!BlankUtil.isBlank(msg)) {
				JSONObject jobj = new JSONObject(msg);
				// optInt and optString give 0 and an empty string for missing keys, so a partial
				// reply still yields an object.
				int code = jobj.optInt("code");
				String uri = jobj.optString("uri");

				JSONObject jobjData = jobj.optJSONObject("data");
				String beautyParam = jobjData.optString("meiyan");
				MobileLiveTranscodingInfo transInfo = new MobileLiveTranscodingInfo();
				JSONObject mic = jobjData.optJSONObject("mic");

				JSONObject encode = jobjData.optJSONObject("encode");
				// This is the object named code inside data, separate from the top-level integer
				// code read above.
				JSONObject codemic = jobjData.optJSONObject("code");
				JSONObject playcode = jobjData.optJSONObject("playcode");
				if (!BlankUtil.isBlank(mic)) {
					// Each key becomes the index of one parsed entry, so key "0" yields an entry
					// with index "0"; values that are not objects are skipped.
					Iterator<String> keys = mic.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						JSONObject micInfo = mic.optJSONObject(key);
						if (!BlankUtil.isBlank(micInfo)) {
							MobileLiveTranscodeInfo micTran = JsonParser.parseJsonObject(micInfo.toString(), MobileLiveTranscodeInfo.class);
							micTran.index = key;
							transInfo.transMicInfos.add(micTran);
						}
					}
				}
				if (!BlankUtil.isBlank(codemic)) {
					Iterator<String> keys = codemic.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						JSONObject codeM = codemic.optJSONObject(key);
						if (!BlankUtil.isBlank(codeM)) {
							MobileLiveTranscodeInfo codeInfo = JsonParser.parseJsonObject(codeM.toString(), MobileLiveTranscodeInfo.class);
							codeInfo.index = key;
							transInfo.transCodeInfos.add(codeInfo);
						}
					}
				}

				// hcode and vcode are taken from the playcode object and are set only when it is
				// present.
				if (!BlankUtil.isBlank(playcode)) {
					transInfo.hcode = playcode.optString("hcode");
					transInfo.vcode = playcode.optString("vcode");
				}

				// Encode values are copied only when the info object already has an encodeInfo;
				// this method never creates one.
				if ((transInfo.encodeInfo != null) && (encode != null)) {
					transInfo.encodeInfo.encodeId = encode.optInt("encode_id");
					transInfo.encodeInfo.param = encode.optString("param");
				}
				transInfo.code = code;
				transInfo.uri = uri;

				transInfo.beautyParam = beautyParam;

				return transInfo;
			} else {
				// Blank input is logged and falls through to the null return at the end.
				MLog.error(TAG, "parseMsg error msg = " + msg);
			}

		} catch (Exception e) {
			MLog.error(TAG, e);
		}

		return null;
	}
}
