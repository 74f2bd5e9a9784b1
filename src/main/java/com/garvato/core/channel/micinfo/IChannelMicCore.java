/*
 * Contract for reading the top mic holder and the mic queue, updating one user's speak state, and
 * clearing it all.
 */
package com.garvato.core.channel.micinfo;

import java.util.List;

public interface IChannelMicCore {
    MicTopInfo getTopMicInfo();

    List<MicTopInfo> getMicQueueListInfo();
    MicTopInfo getMapChannelMicDetailedInfoToAudienceInfo(Long uid);
    void updateChannelMicDetailedInfoSpeakState(long uid,int speakState);
    void clear();
}
