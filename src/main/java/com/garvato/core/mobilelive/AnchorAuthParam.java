/*
 * Parameter holder for an anchor auth request. The constructor sets title and photoUrl and stamps
 * lastTimesTamp. The remaining setters return this, so calls can be chained, e.g. new
 * AnchorAuthParam(t, p).setSid(1, 2).setMultiMic(true). setTitle is the exception: it returns void
 * and turns a null or empty title into "".
 */
package com.garvato.core.mobilelive;

import android.os.SystemClock;
import android.text.TextUtils;

public class AnchorAuthParam {

    public String title = "";
    public String fromKey;
    public String fromValue;
    public String photoUrl = "";

    /**
     * Filled from elapsedRealtime: milliseconds since boot as a decimal string, such as "123456",
     * not wall-clock time.
     */
    public String lastTimesTamp = "";

    public String recentLiveId = "";

    public boolean isCreateAndBind = false;

    public int continueFlag = 0;

    public boolean enableLocation = false;

    public long cType = 0;

    public long topSid = 0;

    public long subSid = 0;

    public boolean isMultiMic = false;

    public boolean isRecord = false;

    public boolean isPlayGame = false;

    public long descantTopSid = 0;

    public long descantSubSid = 0;

    /**
     * The title is stored as given, so a null title stays null here, unlike with setTitle.
     */
    public AnchorAuthParam(String title, String photoUrl) {
        this.title = title;
        this.lastTimesTamp = String.valueOf(SystemClock.elapsedRealtime());
        this.photoUrl = photoUrl;
    }

    public AnchorAuthParam setRecentLiveId(String recentLiveId) {
        this.recentLiveId = recentLiveId;
        return this;
    }

    public AnchorAuthParam setCreateAndBind(boolean createAndBind) {
        isCreateAndBind = createAndBind;
        return this;
    }

    public AnchorAuthParam setContinueFlag(int continueFlag) {
        this.continueFlag = continueFlag;
        return this;
    }

    public AnchorAuthParam setEnableLocation(boolean enableLocation) {
        this.enableLocation = enableLocation;
        return this;
    }

    public AnchorAuthParam setCType(long cType) {
        this.cType = cType;
        return this;
    }

    /**
     * Sets the top and sub channel ids together; setDescantSid fills a separate pair.
     */
    public AnchorAuthParam setSid(long topSid, long subSid) {
        this.topSid = topSid;
        this.subSid = subSid;
        return this;
    }

    public AnchorAuthParam setMultiMic(boolean multiMic) {
        isMultiMic = multiMic;
        return this;
    }


    public AnchorAuthParam setDescantSid(long topSid, long subSid){
        descantTopSid = topSid;
        descantSubSid = subSid;
        return this;
    }


    public AnchorAuthParam setFrom(String fromKey, String fromValue) {
        this.fromKey = fromKey;
        this.fromValue = fromValue;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Both null and "" become "", so getTitle never returns null after this call.
        this.title = TextUtils.isEmpty(title)? "": title;
    }


}
