/*
 * Holds flv and rtmp stream URLs with a uid and app id; reset clears all four.
 */
package com.garvato.core.mobilelive;

public class DescantLiveInfo {
    public String flvUrl;
    public String rtmpUrl;
    public long flvUid;
    public int flvAppId;

    public void reset(){
        flvUrl = null;
        rtmpUrl = null;
        flvUid = 0;
        flvAppId = 0;
    }
}
