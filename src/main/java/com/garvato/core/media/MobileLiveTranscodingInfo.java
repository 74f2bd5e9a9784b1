/*
 * Transcoding setup for a mobile live session: a result code and uri, lists of transcode and mic
 * profiles, an encoder choice, and string codes and beauty params.
 */
package com.garvato.core.media;

import java.util.ArrayList;

public class MobileLiveTranscodingInfo {

    public int code;
    public String uri;
    /**
     * Both lists and encodeInfo start non-null, so profiles can be added at once, though as public
     * fields they can still be replaced.
     */
    public ArrayList<MobileLiveTranscodeInfo> transCodeInfos = new ArrayList<>();
    public ArrayList<MobileLiveTranscodeInfo> transMicInfos = new ArrayList<>();
    public MobileLiveEncodeInfo encodeInfo = new MobileLiveEncodeInfo();
    public String hcode;
    public String vcode;
    public String beautyParam;

    public boolean isLianmaiOpen() {
        // Open only when transMicInfos is non-null and holds at least one profile; null or an
        // empty list both mean closed.
        return (this.transMicInfos != null && this.transMicInfos.size() > 0);
    }

    @Override
    public String toString() {
        return "MobileLiveTranscodingInfo{" +
                "code=" + code +
                ", uri='" + uri + '\'' +
                ", transCodeInfos=" + transCodeInfos +
                ", transMicInfos=" + transMicInfos +
                ", encodeInfo=" + encodeInfo +
                ", hcode='" + hcode + '\'' +
                ", vcode='" + vcode + '\'' +
                ", beautyParam='" + beautyParam + '\'' +
                '}';
    }
}
