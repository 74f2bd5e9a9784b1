/*
 * Wire form of a red packet: an id, four URIs, two messages, a skip link and a type. marshall and
 * unmarshall write and read these fields in one fixed order, equality rests on the id alone, and
 * toPacketInfo lifts the fields into the richer PacketInfo subclass.
 */
package com.garvato.core.redpacket.homereward.protos;

import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Unpack;

public class BasePacketInfo implements Marshallable {

    public long id;                   // 大红包ID
    public String smallUri;           // 小红包 URI
    public String bigUnloginUri;      // 大红包未登录态 URI
    public String bigSuccUri;         // 抢到红包
    public String bigFailUri;         // 脸太黑...
    public String loginMsg;           // 登录态 弹窗文案（已登录）广播文案（未登录）
    public String unloginMsg;         // 未登录态 弹窗文案（未登录）
    public String skipLink;           // 可以为空
    public int packetType;            // 红包类型

    public BasePacketInfo() {
    }

    /**
     * A null pack writes nothing. Pushes must stay in the same order as the pops in unmarshall,
     * because the reader takes values back in sequence.
     */
    public void marshall(Pack pack) {
        if (null == pack) {
            return;
        }
        // Pushed as the Uint32 that unmarshall pops.
        pack.push(new Uint32(this.id));
        pack.push(this.smallUri);
        pack.push(this.bigUnloginUri);
        pack.push(this.bigSuccUri);
        pack.push(this.bigFailUri);

        pack.push(this.loginMsg);
        pack.push(this.unloginMsg);

        pack.push(this.skipLink);
        pack.push(Integer.valueOf(this.packetType));
    }

    public void unmarshall(Unpack up) {
        if (null == up) {
            return;
        }
        // The id is popped as a Uint32 and widened to long.
        this.id = up.popUint32().longValue();
        this.smallUri = up.popString();
        this.bigUnloginUri = up.popString();
        this.bigSuccUri = up.popString();
        this.bigFailUri = up.popString();

        this.loginMsg = up.popString();
        this.unloginMsg = up.popString();

        this.skipLink = up.popString();
        this.packetType = up.popUint32().intValue();
    }

    /**
     * Objects are equal only when they have the same concrete class and the same id; all other
     * fields are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || obj.getClass() != this.getClass()) {
            return false;
        }
        BasePacketInfo other = (BasePacketInfo) obj;
        return this.id == other.id;
    }

    /**
     * Copies all nine fields; the new PacketInfo keeps its default empty tabs list and priority 0.
     */
    public PacketInfo toPacketInfo() {
        PacketInfo packetInfo = new PacketInfo();
        packetInfo.setId(id);
        packetInfo.setSmallUri(smallUri);
        packetInfo.setBigUnloginUri(bigUnloginUri);
        packetInfo.setBigSuccUri(bigSuccUri);
        packetInfo.setBigFailUri(bigFailUri);
        packetInfo.setLoginMsg(loginMsg);
        packetInfo.setUnloginMsg(unloginMsg);
        packetInfo.setSkipLink(skipLink);
        packetInfo.setPacketType(packetType);
        return packetInfo;
    }
}
