/*
 * Contract for a store of reward packets: the PacketInfo list and lookup by packet id, the ids and
 * channels already shown, tab-to-packet bindings, a push packet id, an extend-info map and a
 * has-cache flag with its own setter.
 */
package com.garvato.core.redpacket.homereward;

import com.garvato.core.redpacket.homereward.protos.BasePacketInfo;
import com.garvato.core.redpacket.homereward.protos.PacketInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IHomeRewardCacheCore {
    List<PacketInfo> getPacketInfos();

    void addSinglePacketInfo(BasePacketInfo packetInfo);

    List<Long> getPacketsAlreadyShowInChannel();

    PacketInfo getCachedPacketInfo(long packetId);

    Set<Long> getPacketIdsThatAlreadyShow();

    Set<String> getFirstTimeShowSmallPacket();

    Map<String, PacketInfo> getBindTabToPacket();

    boolean hasCache();

    void setHasCache(boolean hasCache);

    void setPushPacketId(long id);

    long getPushPacketId();

    Map<String, String> getExtendInfo();

    void setExtendInfo(Map<String, String> info);
}
