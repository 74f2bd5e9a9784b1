/*
 * Carries a success flag and the BasePacketInfo it concerns; both fields are public and mutable,
 * and the constructor sets them.
 */
package com.garvato.core.redpacket.homereward.event;

import com.garvato.core.redpacket.homereward.protos.BasePacketInfo;

public class GetRedPacketEventArgs {
    public boolean isSuccess;
    public BasePacketInfo packetInfo;

    public GetRedPacketEventArgs(boolean isSuccess, BasePacketInfo packetInfo) {
        this.isSuccess = isSuccess;
        this.packetInfo = packetInfo;
    }
}
