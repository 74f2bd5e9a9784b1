/*
 * Full red-packet record that extends BasePacketInfo with the list of tabs it is bound to and a
 * priority. It keeps two serialized forms. marshall and unmarshall write the base fields, then
 * tabs and priority, for the wire protocol. writeToParcel and the Parcel constructor copy the same
 * fields for Android Parcel transport. Getters and setters front the inherited public fields, and
 * equality and hashing depend on the id only.
 */
package com.garvato.core.redpacket.homereward.protos;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.util.ArrayList;
import java.util.List;

public class PacketInfo extends BasePacketInfo implements Parcelable {

    /**
     * Starts as an empty list, so a fresh object, or one built by toPacketInfo, has non-null tabs;
     * setTabs can replace it with any list.
     */
    private List<String> tabs = new ArrayList<>(); // 红包绑定的频道tab
    private int priority;                          // 红包优先级

    public PacketInfo() {
    }

    /**
     * Repeats the base layout instead of calling super.marshall, pushes packetType as a Uint32,
     * and appends the tabs collection and priority last, so this form must be read back by this
     * class's unmarshall.
     */
    @Override
    public void marshall(Pack pack) {
        // Unlike the base class, this has no null check on pack.
        pack.push(new Uint32(super.id));

        pack.push(super.smallUri);
        pack.push(super.bigUnloginUri);
        pack.push(super.bigSuccUri);
        pack.push(super.bigFailUri);

        pack.push(super.loginMsg);
        pack.push(super.unloginMsg);

        pack.push(super.skipLink);
        pack.push(new Uint32(super.packetType));

        MarshalContainer.marshalColString(pack, tabs);
        pack.push(new Uint32(priority));
    }

    @Override
    public void unmarshall(Unpack up) {
        super.id = up.popUint32().longValue();

        super.smallUri = up.popString();
        super.bigUnloginUri = up.popString();
        super.bigSuccUri = up.popString();
        super.bigFailUri = up.popString();

        super.loginMsg = up.popString();
        super.unloginMsg = up.popString();

        super.skipLink = up.popString();
        super.packetType = up.popUint32().intValue();

        // Fills the list currently held in tabs rather than assigning a new one.
        UnmarshalContainer.unmarshalColString(up, tabs);
        priority = up.popUint32().intValue();
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones; for id 5 the result is 5. Only the id counts,
        // as in equals.
        return (int)(super.id | (super.id >> 32));
    }

    @Override
    public String toString() {
        return "PacketInfo{" +
                "id=" + super.id +
                ", smallUri='" + super.smallUri + '\'' +
                ", bigUnloginUri='" + super.bigUnloginUri + '\'' +
                ", bigSuccUri='" + super.bigSuccUri + '\'' +
                ", bigFailUri='" + super.bigFailUri + '\'' +
                ", loginMsg='" + super.loginMsg + '\'' +
                ", unloginMsg='" + super.unloginMsg + '\'' +
                ", skipLink='" + super.skipLink + '\'' +
                ", packetType=" + super.packetType +
                ", tabs=" + tabs +
                '}';
    }

    /**
     * Any two PacketInfo objects with the same id are equal, whatever their other fields hold. A
     * non-PacketInfo argument goes to the base check, which rejects a different class.
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        } else if (obj instanceof PacketInfo) {
            PacketInfo info = (PacketInfo)obj;
            if(super.id == info.getId()) {
                return true;
            }
        }
        return super.equals(obj);
    }

    /**
     * These accessors read and write the inherited public fields directly, so a change made
     * through an accessor is the same as a change made to the field.
     */
    public long getId() {
        return super.id;
    }

    public void setId(long id) {
        super.id = id;
    }

    public String getSmallUri() {
        return super.smallUri;
    }

    public void setSmallUri(String smallUri) {
        super.smallUri = smallUri;
    }

    public String getBigUnloginUri() {
        return super.bigUnloginUri;
    }

    public void setBigUnloginUri(String bigUnloginUri) {
        super.bigUnloginUri = bigUnloginUri;
    }

    public String getBigSuccUri() {
        return super.bigSuccUri;
    }

    public void setBigSuccUri(String bigSuccUri) {
        super.bigSuccUri = bigSuccUri;
    }

    public String getBigFailUri() {
        return super.bigFailUri;
    }

    public void setBigFailUri(String bigFailUri) {
        super.bigFailUri = bigFailUri;
    }

    public String getLoginMsg() {
        return super.loginMsg;
    }

    public void setLoginMsg(String loginMsg) {
        super.loginMsg = loginMsg;
    }

    public String getUnloginMsg() {
        return super.unloginMsg;
    }

    public void setUnloginMsg(String unloginMsg) {
        super.unloginMsg = unloginMsg;
    }

    public String getSkipLink() {
        return super.skipLink;
    }

    public void setSkipLink(String skipLink) {
        super.skipLink = skipLink;
    }

    public List<String> getTabs() {
        return tabs;
    }

    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    public int getPacketType() {
        return super.packetType;
    }

    public void setPacketType(int packetType) {
        super.packetType = packetType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Returns 0 because the parcel carries only longs, ints and strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor field for field; a new field
     * has to be added at the same point on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written here as a full 64-bit long, whereas the wire form carries it as a
        // Uint32.
        dest.writeLong(super.id);

        dest.writeString(super.smallUri);
        dest.writeString(super.bigUnloginUri);
        dest.writeString(super.bigSuccUri);
        dest.writeString(super.bigFailUri);

        dest.writeString(super.loginMsg);
        dest.writeString(super.unloginMsg);

        dest.writeString(super.skipLink);
        dest.writeInt(super.packetType);

        // Pairs with createStringArrayList in the constructor, which builds a new list instead of
        // filling the default one.
        dest.writeStringList(tabs);
        dest.writeInt(priority);
    }

    protected PacketInfo(Parcel in) {
        super.id = in.readLong();

        super.smallUri = in.readString();
        super.bigUnloginUri = in.readString();
        super.bigSuccUri = in.readString();
        super.bigFailUri = in.readString();

        super.loginMsg = in.readString();
        super.unloginMsg = in.readString();

        super.skipLink = in.readString();
        super.packetType = in.readInt();

        this.tabs = in.createStringArrayList();
        this.priority = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a PacketInfo from a Parcel; it
     * delegates to the protected constructor and allocates typed arrays.
     */
    public static final Parcelable.Creator<PacketInfo> CREATOR = new Parcelable.Creator<PacketInfo>() {
        @Override
        public PacketInfo createFromParcel(Parcel source) {
            return new PacketInfo(source);
        }

        @Override
        public PacketInfo[] newArray(int size) {
            return new PacketInfo[size];
        }
    };
}
