/*
 * Receives the result of a third-party user-info request and copies that profile into the app's
 * user record. onComplete picks the nickname, gender and avatar URL out of the result map, using
 * keys that depend on the stored ThirdType. It sends nickname and gender through requestEditUser.
 * When FixThirdNickNameEmptyUtils' flag is set, it also starts a thread running connectNet, which
 * downloads figureUrl with getImage and uploads the bytes with reqUploadPortrait. Failures in
 * either stage are caught and only logged.
 */
package com.garvato.core.auth.bind;

import android.content.Context;

import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.share.BasePlatform;
import com.yy.mobile.share.BasePlatformActionListener;
import com.yy.mobile.util.log.MLog;
import com.garvato.baseapi.R;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.user.Gender;
import com.garvato.core.user.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ThirdPartyUserInfoListener implements BasePlatformActionListener {

    private static final String TAG = "ThirdPartyUserInfoListener";
    private Context context;
    private long userId;
    private ThirdType thirdType;
    /**
     * Written in onComplete before the upload thread starts, so that thread sees the value, since
     * Thread.start orders earlier writes before the thread's actions.
     */
    private String figureUrl;

    public ThirdPartyUserInfoListener(Context context, long userId, ThirdType thirdType) {
        this.context = context;
        this.userId = userId;
        this.thirdType = thirdType;
    }

    @Override
    public void onComplete(BasePlatform platform, int action, HashMap<String, Object> 
                           hashMap) {
        MLog.info(TAG, "ThirdPartyUserInfoListener onComplete %s %d %s", platform, action, hashMap);
        // Any exception, such as a ClassCastException from a non-String value, skips the rest,
        // including the edit request, and is only logged.
        try {
            String nickNameStr = "";
            // Another ThirdType keeps "" and Unknown, so an empty nickname and gender "2" are
            // still sent.
            Gender userGender = Gender.Unknown;
            if (thirdType.equals(ThirdType.QQ)) {
                nickNameStr = (String) hashMap.get("nickname");
                figureUrl = (String) hashMap.get("figureurl_qq_2");
                String gender = (String) hashMap.get("gender");
                // QQ gender is compared with a localized string resource; any other value,
                // including a missing one via NullPointerException, does not become Male.
                if (gender.equals(context.getString(R.string.str_male))) {
                    userGender = Gender.Male;
                } else {
                    userGender = Gender.Female;
                }
            } else if (thirdType.equals(ThirdType.WECHAT)) {
                nickNameStr = (String) hashMap.get("nickname");
                // Concatenating with "" turns a missing sex into "null", which, like 0, stays
                // Unknown rather than throwing; 1 is male and 2 female.
                String gender = hashMap.get("sex")+"";
                figureUrl = (String) hashMap.get("headimgurl");
                if (gender.equals("1")) {
                    userGender = Gender.Male;
                } else if (gender.equals("2")) {
                    userGender = Gender.Female;
                }
            } else if (thirdType.equals(ThirdType.SINA)) {
                nickNameStr = (String) hashMap.get("name");
                figureUrl = (String) hashMap.get("avatar_large");
                String gender = (String) hashMap.get("gender");
                // Sina "m" maps to Male and any other string to Female; a missing gender throws
                // and lands in the catch.
                if (gender.equals("m")) {
                    userGender = Gender.Male;
                } else {
                    userGender = Gender.Female;
                }
            }
            MLog.info(TAG, "userinfo: %s %s %s", nickNameStr, userGender, figureUrl);
            Map<Integer, byte[]> userFields = new HashMap<>();
            // Null only when the map lacks the nickname key; field 2 is then left out and only
            // gender is sent.
            if (nickNameStr != null) {
                // field 2: nick name
                userFields.put(2, nickNameStr.getBytes());
            }
            // field 5: gender
            userFields.put(5, getGender(userGender));
            ICoreManagerBase.getUserCore().requestEditUser(userFields);
            if (FixThirdNickNameEmptyUtils.INSTANCE.isUpdatePortrait()) {
                // The thread reads figureUrl and userId from this listener.
                new Thread(connectNet).start();
            }
        } catch (Exception e) {
            MLog.error(TAG, "onComplete exception!", e);
        }
    }

    /**
     * Encodes Female as "0", Male as "1" and anything else as "2".
     */
    private byte[] getGender(Gender gender) {
        // Example: WeChat sex 2 becomes Female and is sent as "0"; Unknown is sent as "2".
        if (gender == Gender.Female) {
            return "0".getBytes();
        } else if (gender == Gender.Male) {
            return "1".getBytes();
        }
        return "2".getBytes();
    }


    @Override
    public void onError(BasePlatform basePlatform, int action, Throwable throwable) {
        // Errors and cancels only log, so no fields are edited and the shared flag stays as it
        // was.
        MLog.error(TAG, "ThirdPartyUserInfoListener onError %s %d %s", basePlatform, action, throwable);
    }

    @Override
    public void onCancel(BasePlatform basePlatform, int action) {
        MLog.info(TAG, "ThirdPartyUserInfoListener onCancel %s %d", basePlatform, action);
    }

    private byte[] getImage(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Both timeouts are 5000 ms; a timeout throws out of getImage into connectNet's catch.
        conn.setConnectTimeout(5 * 1000);
        conn.setReadTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        // The stream is opened before the status is checked. A non-200 response returns null; the
        // stream and the connection are closed on every path.
        try (InputStream inStream = conn.getInputStream()) {
            if (conn.getResponseCode() == 200) {
                return readStream(inStream);
            }
            return null;
        } finally {
            conn.disconnect();
        }
    }


    /**
     * Reads in 1024-byte chunks until end of stream, then closes both streams. If read throws,
     * getImage closes the input stream.
     */
    private byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // read may return fewer bytes than the buffer holds; a 2500-byte body might arrive as
        // 1024, 1024 and 452 before -1.
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }


    private Runnable connectNet = new Runnable() {

        @Override
        public void run() {
            try {
                // A null URL skips download and upload but still logs.
                if (figureUrl != null) {
                    byte[] data = getImage(figureUrl);
                    // A non-200 response makes data null, so data.length throws, the catch logs
                    // it, and no upload happens.
                    MLog.info(TAG, "ThirdPartyUserInfoListener connectNet data length:%d", data.length);
                    // The UserInfo carries only the userId given to the constructor.
                    UserInfo userInfo = new UserInfo();
                    userInfo.userId = userId;
                    ICoreManagerBase.getUserCore().reqUploadPortrait(data, userInfo);
                }
                MLog.info(TAG, "ThirdPartyUserInfoListener connectNet loadImage:%s", figureUrl);
            } catch (Exception e) {
                MLog.error(TAG, "ThirdPartyUserInfoListener connectNet exception! %s", figureUrl, e);
            }
        }
    };
}
