/*
 * Contract for three reward requests, each returning a Flowable of the matching RewardProtocol
 * response: the whitelisted channel list, a live packet by anchor and packet details by id.
 */
package com.garvato.core.redpacket.homereward;

import com.garvato.core.redpacket.homereward.protos.RewardProtocol;

import io.reactivex.Flowable;

import java.util.Map;

public interface IRewardCore {

    Flowable<RewardProtocol.LiveWhitResp> queryWhiteRewardChannelList();

    Flowable<RewardProtocol.LiveGetPacketResp> getLivePacket(long anchorUid, long packetId, Map<String, String> extendInfo);

    Flowable<RewardProtocol.QueryPacketIdResp> getPacketInfo(long packetId, Map<String, String> extendInfo);

}
