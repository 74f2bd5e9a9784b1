/*
 * Defines the wire messages of one red packet feature, each identified by the shared max type 60
 * plus its own min type, which getMaxType and getMinType return. Request classes fill public
 * fields and serialise them in toString(ByteString): each value is pushed onto a new Pack in a
 * fixed order, and the packed bytes are handed to the buffer; their unString is empty. Response
 * and broadcast classes work the other way in unString, popping values from an Unpack over the
 * buffer bytes in the same fixed order and filling maps and lists through UnmarshalContainer;
 * their toString(ByteString) is empty. registerProtocols passes all sixteen classes to
 * ProtosMapper.add in one call. In every class the push or pop order is the byte layout, so a
 * change has to match the other end exactly.
 */
package com.garvato.core.redpacket;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Only a container: every message class inside is a static nested class, so it is built without
 * any RedPacketProtocol instance.
 */
public class RedPacketProtocol {
    /**
     * Holds the one max type used by the whole family; each class here returns MSG_MAX_RED_PACKET
     * from getMaxType, so all of them report 60.
     */
    public static final class MsgMaxType {
        public static final Uint32 MSG_MAX_RED_PACKET = new Uint32(60);
    }

    /**
     * Min types tell the messages apart under max type 60. Most request and reply pairs differ by
     * one (2 and 3, 7 and 8, 13 and 14, 18 and 19, 32 and 33, 29 and 30), but the pre request is
     * 17 and its reply 1, so look each value up here rather than assume reply = request + 1.
     */
    public static class MsgMinType {
        public static final Uint32 MIN_TYPE_PRE_REDPACKET_REQ = new Uint32(17);
        public static final Uint32 MIN_TYPE_PRE_REDPACKET_RSP = new Uint32(1);
        public static final Uint32 MIN_TYPE_REDPACKET_REQ = new Uint32(2);
        public static final Uint32 MIN_TYPE_REDPACKET_RSP = new Uint32(3);
        public static final Uint32 MIN_TYPE_CHANNEL_REDPACKET_BC = new Uint32(4);
        public static final Uint32 MIN_TYPE_GET_REDPACKET_LIST_REQ = new Uint32(7);
        public static final Uint32 MIN_TYPE_GET_REDPACKET_LIST_RSP = new Uint32(8);
        public static final Uint32 MIN_TYPE_GRAB_REDPACKET_REQ = new Uint32(13);
        public static final Uint32 MIN_TYPE_GRAB_REDPACKET_RSP = new Uint32(14);
        public static final Uint32 MIN_TYPE_ANCHOR_GOLD_REMIND_REQ = new Uint32(18);
        public static final Uint32 MIN_TYPE_ANCHOR_GOLD_REMIND_RSP = new Uint32(19);

        /**
         * Min type of the broadcast decoded by PAdRedPacketBC; no request class here uses a
         * matching number.
         */
        public static final Uint32 MIN_TYPE_BC_AD_REDPACKET = new Uint32(31);

        //抢红包状态请求
        public static final Uint32 REQ_GRAB_RP_STATUS_MOB = new Uint32(32);
        //抢红包状态应答
        public static final Uint32 RES_GRAB_RP_STATUS_MOB = new Uint32(33);

        //红包详情
        public static final Uint32 MIN_RED_BAG_RESULT_DETAILS_REQ = new Uint32(29);
        public static final Uint32 MIN_RED_BAG_RESULT_DETAILS_RSP = new Uint32(30);
    }

    /**
     * Passes every message class of this family to ProtosMapper.add in a single call. A new
     * message class needs an entry here as well as its own min type, since a class left out of the
     * list is never handed over.
     */
    public static void registerProtocols() {
        ProtosMapper.add(
                /*  红包 */
                //PRE_REDPACKET
                PPreRedPacketReq.class,
                PPreRedPacketRsp.class,
                //REDPACKET
                PRedPacketReq.class,
                PRedPacketRsp.class,
                PRedPacketChBC.class,
                //GET_REDPACKET_LIST
                PGetRedPacketListReq.class,
                PGetRedPacketListRsp.class,
                //GRAB_REDPACKET
                PGrabRedPacketReq.class,
                PGrabRedPacketRsp.class,
                PAnchorGoldRemindReq.class,
                PAnchorGoldRemindRsp.class,
                PAdRedPacketBC.class,
                PMobGrabRedPacketStatusReq.class,
                PMobGrabRedPacketStatusRes.class,
                PMobGrabRedPacketResultDetailsReq.class,
                PMobGrabRedPacketResultDetailsRsp.class

        );
    }

    public static final String PRE_KEY_HAS_AD = "adRPInfo";
    public static final String SEND_AD_KEY = "adRPCfgId";


    /**
     * Pre request, identified by max 60 and min 17. Its body is userType, yyVersion, platform and
     * then the extend map.
     */
    public static class PPreRedPacketReq implements IEntProtocol {
        /**
         * Public constants, so the type pair can be read from the class without an instance;
         * getMaxType and getMinType return these same objects.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_PRE_REDPACKET_REQ;

        /**
         * Every field starts at zero, an empty string or an empty map, so each value pushed by
         * toString(ByteString) is defined even when the caller sets nothing.
         */
        public Uint32 userType = new Uint32(0);
        public String yyVersion  = "";
        public Uint32 platform = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() { return sMinType; }

        @Override
        public Uint32 getMaxType() { return sMaxType; }

        /**
         * Marshals in a fixed order: the Uint32 userType, the string yyVersion, the Uint32
         * platform, then extend through MarshalContainer. A new Pack is built on each call, so
         * calling it twice does not carry values over from the first call.
         */
        public void toString(ByteString buffer) {
            Pack out = new Pack();

            out.push(userType);
            out.push(yyVersion);
            out.push(platform);
            // The map goes last; placing it before a scalar would shift every later field for the
            // reader.
            MarshalContainer.marshalMapStringString(out, extend);

            buffer.setBytes(out.toBytes());
        }

        /**
         * Empty, so an instance of this request is never filled from bytes; only
         * toString(ByteString) gives it a wire form.
         */
        public void unString(ByteString buffer) {

        }
    }

    /**
     * Reply to the pre request, identified by max 60 and min 1. unString assigns each scalar field
     * and passes the words list and the extend map to UnmarshalContainer as targets.
     */
    public static class PPreRedPacketRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_PRE_REDPACKET_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 userType = new Uint32(0);
        public Uint32 realPopularity = new Uint32(0);
        public Uint32 redPacketMinAmount = new Uint32(0);
        public Uint32 anchorGoldAmount = new Uint32(0);
        public String yesterdayUserNick = "";
        public Uint32 yesterdayMaxYBAmount = new Uint32(0);
        /**
         * A boxed Boolean, unlike the primitive isAnchor in PGrabRedPacketRsp; popBoolean's result
         * is assigned to it directly.
         */
        public Boolean goldRemind = false;
        /**
         * No initial value, so remindText is null until unString runs, and toString() then prints
         * remindText='null'.
         */
        public String remindText ;

        public List<String> words = new ArrayList<String>();
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() { return sMinType; }

        @Override
        public Uint32 getMaxType() { return sMaxType; }

        /**
         * Empty marshal hook: this side only decodes the reply.
         */
        public void toString(ByteString buffer) {

        }

        /**
         * Reads in wire order: five Uint32 values, the nick string, one more Uint32, a boolean,
         * the remind text, a string collection and finally the extend map. Each pop consumes the
         * next value in the buffer, so swapping two lines here would misread that field and every
         * later one.
         */
        public void unString(ByteString buffer) {
            Unpack unpack = new Unpack(buffer.getBytes());

            result = unpack.popUint32();
            userType = unpack.popUint32();
            realPopularity = unpack.popUint32();
            redPacketMinAmount = unpack.popUint32();
            anchorGoldAmount = unpack.popUint32();
            yesterdayUserNick = unpack.popString();
            yesterdayMaxYBAmount = unpack.popUint32();
            goldRemind = unpack.popBoolean();
            remindText = unpack.popString();
            // words is the field's own list, handed to the unmarshaller as the collection to fill.
            UnmarshalContainer.unmarshalColString(unpack, words);
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        /**
         * Builds a log string only; it is a separate method from toString(ByteString), which is
         * the marshalling hook.
         */
        @Override
        public String toString() {
            return "PPreRedPacketRsp{" +
                    "result=" + result +
                    ", userType=" + userType +
                    ", realPopularity=" + realPopularity +
                    ", redPacketMinAmount=" + redPacketMinAmount +
                    ", anchorGoldAmount=" + anchorGoldAmount +
                    ", yesterdayUserNick='" + yesterdayUserNick + '\'' +
                    ", yesterdayMaxYBAmount=" + yesterdayMaxYBAmount +
                    ", goldRemind=" + goldRemind +
                    ", remindText='" + remindText + '\'' +
                    ", words=" + words +
                    ", extend=" + extend +
                    '}';
        }
    }


    /**
     * Send request, identified by max 60 and min 2. Its thirteen scalar fields go out in
     * declaration order, followed by extend.
     */
    public static class PRedPacketReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_REDPACKET_REQ;

        public Uint32 anchorId = new Uint32(0);
        public Uint32 userType = new Uint32(0);
        public Uint32 redPacketType = new Uint32(0);
        public Uint32 totalAmount = new Uint32(0);
        public Uint32 redPacketNum = new Uint32(0);
        public Uint32 realPopularity = new Uint32(0);
        public String word = "";
        public String yyVersion = "";
        public Uint32 platform = new Uint32(0);
        public String source = "";
        public String imei = "";
        public String ip = "";
        public String mac = "";
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        /**
         * Six Uint32 values (anchorId to realPopularity), then word and yyVersion, the platform
         * Uint32, and the four strings source, imei, ip and mac, then the map. Each string field
         * defaults to an empty string, so an unset one is pushed as an empty string rather than
         * null.
         */
        public void toString(ByteString buffer) {
            Pack out = new Pack();

            out.push(anchorId);
            out.push(userType);
            out.push(redPacketType);
            out.push(totalAmount);
            out.push(redPacketNum);
            out.push(realPopularity);
            out.push(word);
            out.push(yyVersion);
            out.push(platform);
            out.push(source);
            out.push(imei);
            out.push(ip);
            out.push(mac);

            MarshalContainer.marshalMapStringString(out, extend);
            buffer.setBytes(out.toBytes());
        }

        public void unString(ByteString buffer) {
        }

        /**
         * Prints every field, the imei, ip and mac strings included.
         */
        @Override
        public String toString() {
            return "PRedPacketReq{" +
                    "anchorId=" + anchorId +
                    ", userType=" + userType +
                    ", redPacketType=" + redPacketType +
                    ", totalAmount=" + totalAmount +
                    ", redPacketNum=" + redPacketNum +
                    ", realPopularity=" + realPopularity +
                    ", word='" + word + '\'' +
                    ", yyVersion='" + yyVersion + '\'' +
                    ", platform=" + platform +
                    ", source='" + source + '\'' +
                    ", imei='" + imei + '\'' +
                    ", ip='" + ip + '\'' +
                    ", mac='" + mac + '\'' +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Send reply, identified by max 60 and min 3: result and totalAmount as Uint32 values, then
     * extend.
     */
    public static class PRedPacketRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_REDPACKET_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 totalAmount = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {

        }

        public void unString(ByteString buffer) {
            Unpack unpack = new Unpack(buffer.getBytes());

            result = unpack.popUint32();
            totalAmount = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        /**
         * Prints result and extend; totalAmount is decoded by unString but is not part of this
         * string.
         */
        @Override
        public String toString() {
            return "PRedPacketRsp{" +
                    "result=" + result +
                    ", extend=" + extend +
                    '}';
        }
    }


    /**
     * Channel broadcast, identified by max 60 and min 4; it is decoded only and has no marshalling
     * body.
     */
    public static class PRedPacketChBC implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_CHANNEL_REDPACKET_BC;

        public String redPacketId = "";
        public Uint32 userType = new Uint32(0);
        public Uint32 redPacketType = new Uint32(0);
        public String word = "";
        public Uint32 uid = new Uint32(0);
        public Uint32 anchorId = new Uint32(0);
        public String nick = "";
        public String avatarUrl = "";
        public String yesterdayUserNick = "";
        public Uint32 yesterdayMaxYBAmount = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {
        }

        /**
         * Wire order: the redPacketId string, two Uint32 type values, the word, uid and anchorId,
         * three strings for nick, avatar and yesterday's nick, the yesterday amount, then extend.
         * redPacketId is a string while uid and anchorId are Uint32 values.
         */
        public void unString(ByteString buffer) {
            Unpack unpack = new Unpack(buffer.getBytes());

            redPacketId = unpack.popString();
            userType = unpack.popUint32();
            redPacketType = unpack.popUint32();
            word = unpack.popString();
            uid = unpack.popUint32();
            anchorId = unpack.popUint32();
            nick = unpack.popString();
            avatarUrl = unpack.popString();
            yesterdayUserNick = unpack.popString();
            yesterdayMaxYBAmount = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }
    }


    /**
     * List request, identified by max 60 and min 7. Its body has the same layout as
     * PPreRedPacketReq and PAnchorGoldRemindReq (userType, yyVersion, platform, extend), so only
     * the min type tells the three apart on the wire.
     */
    public static class PGetRedPacketListReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_GET_REDPACKET_LIST_REQ;

        public Uint32 userType = new Uint32(0);
        public String yyVersion  = "";
        public Uint32 platform = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {
            Pack out = new Pack();

            out.push(userType);
            out.push(yyVersion);
            out.push(platform);
            MarshalContainer.marshalMapStringString(out, extend);

            buffer.setBytes(out.toBytes());
        }

        public void unString(ByteString buffer) {

        }
    }


    /**
     * List reply, identified by max 60 and min 8.
     */
    public static class PGetRedPacketListRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_GET_REDPACKET_LIST_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 validRedPacketNum = new Uint32(0);
        /**
         * A LinkedHashMap, so iterating redPacketList yields entries in the order the unmarshaller
         * inserted them; each value is itself a string-to-string map.
         */
        public Map<String, Map<String, String>> redPacketList = new LinkedHashMap<String, Map<String, String>>();
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {

        }

        /**
         * Reads result, then validRedPacketNum, then the nested map, then extend.
         * validRedPacketNum is a separate value on the wire; nothing here checks it against the
         * size of redPacketList.
         */
        public void unString(ByteString buffer) {
            Unpack unpack = new Unpack(buffer.getBytes());

            result = unpack.popUint32();
            validRedPacketNum = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringMapStringString(unpack, redPacketList);
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public String toString() {
            return "PGetRedPacketListRsp{" +
                    "result=" + result +
                    ", validRedPacketNum=" + validRedPacketNum +
                    ", redPacketList=" + redPacketList +
                    ", extend=" + extend +
                    '}';
        }
    }


    /**
     * Grab request, identified by max 60 and min 13: the id string followed by extend.
     */
    public static class PGrabRedPacketReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_GRAB_REDPACKET_REQ;

        public String id = "";
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() { return sMinType; }

        @Override
        public Uint32 getMaxType() { return sMaxType; }

        /**
         * id defaults to an empty string, so a request built without setting it still marshals,
         * with an empty string in that place.
         */
        public void toString(ByteString buffer) {
            Pack out = new Pack();

            out.push(id);
            MarshalContainer.marshalMapStringString(out, extend);

            buffer.setBytes(out.toBytes());
        }

        public void unString(ByteString buffer) {

        }

        @Override
        public String toString() {
            return "PGrabRedPacketReq{" +
                    "id='" + id + '\'' +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Grab reply, identified by max 60 and min 14.
     */
    public static class PGrabRedPacketRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_GRAB_REDPACKET_RSP;

        public Uint32 type = new Uint32(0);
        public Uint32 result = new Uint32(0);
        public Uint32 money = new Uint32(0);
        public Uint32 toUID = new Uint32(0);
        /**
         * A primitive boolean, unlike the boxed goldRemind fields, so it is never null; it stays
         * false until unString assigns it.
         */
        public boolean isAnchor = false;
        /**
         * Declared after isAnchor but read before it: the wire order is the order in unString, not
         * the order of the declarations.
         */
        public Uint32 totalgold = new Uint32(0);

        public Map<String, String> redPacketInfo = new HashMap<String, String>();
        public Map<String, String> ownerInfo = new HashMap<String, String>();
        public Map<String, String> lastMaxuserInfo = new HashMap<String, String>();
        public List<Map<String, String>> grabUserList = new ArrayList<Map<String, String>>();
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() { return sMinType; }

        @Override
        public Uint32 getMaxType() { return sMaxType; }

        public void toString(ByteString buffer) {}

        /**
         * Log string with no class-name prefix; it begins directly with the opening brace.
         */
        @Override
        public String toString() {
            return "{" +
                    "type=" + type +
                    ", result=" + result +
                    ", money=" + money +
                    ", toUID=" + toUID +
                    ", isAnchor=" + isAnchor +
                    ", totalgold=" + totalgold +
                    ", redPacketInfo=" + redPacketInfo +
                    ", ownerInfo=" + ownerInfo +
                    ", lastMaxuserInfo=" + lastMaxuserInfo +
                    ", grabUserList=" + grabUserList +
                    ", extend=" + extend +
                    '}';
        }

        /**
         * Wire order: type, result, money, toUID and totalgold as Uint32 values, then the isAnchor
         * boolean, three string maps, the list of maps for grabbing users, and extend last.
         * Reordering these pops to follow the field declarations would misread totalgold, isAnchor
         * and everything after them.
         */
        public void unString(ByteString buffer) {
            Unpack unpack = new Unpack(buffer.getBytes());

            type = unpack.popUint32();
            result = unpack.popUint32();
            money = unpack.popUint32();
            toUID = unpack.popUint32();
            totalgold = unpack.popUint32();
            isAnchor = unpack.popBoolean();
            UnmarshalContainer.unmarshalMapStringString(unpack, redPacketInfo);
            UnmarshalContainer.unmarshalMapStringString(unpack, ownerInfo);
            UnmarshalContainer.unmarshalMapStringString(unpack, lastMaxuserInfo);
            // grabUserList is the field's own list, passed as the target; each element the
            // unmarshaller adds is one string map.
            UnmarshalContainer.unmarshalColMapStringString(unpack, grabUserList);
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }
    }

    /**
     * Gold remind request, identified by max 60 and min 18, with the same four-part body as the
     * pre request.
     */
    public static class PAnchorGoldRemindReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_ANCHOR_GOLD_REMIND_REQ;

        public Uint32 userType = new Uint32(0);
        public String yyVersion  = "";
        public Uint32 platform = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {
            Pack out = new Pack();

            out.push(userType);
            out.push(yyVersion);
            out.push(platform);
            MarshalContainer.marshalMapStringString(out, extend);

            buffer.setBytes(out.toBytes());
        }

        public void unString(ByteString buffer) {

        }
    }


    /**
     * Gold remind reply, identified by max 60 and min 19. After result it reads the boolean
     * goldRemind and the string remindText, the same pair and order that closes the scalar part of
     * PPreRedPacketRsp.
     */
    public static class PAnchorGoldRemindRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_ANCHOR_GOLD_REMIND_RSP;

        public Uint32 result = new Uint32(0);
        public Boolean goldRemind = false;
        /**
         * No default, so remindText is null until unString assigns it.
         */
        public String remindText;

        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {

        }

        public void unString(ByteString buffer) {
            Unpack unpack = new Unpack(buffer.getBytes());

            result = unpack.popUint32();
            goldRemind = unpack.popBoolean();
            remindText = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public String toString() {
            return "PAnchorGoldRemindRsp{" +
                    "result=" + result +
                    ", goldRemind=" + goldRemind +
                    ", remindText='" + remindText + '\'' +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Ad broadcast, identified by max 60 and min 31, decoded only; ext is declared as a HashMap
     * rather than a Map.
     */
    public static class PAdRedPacketBC implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_BC_AD_REDPACKET;

        public String name;
        public String adRPId;
        public Uint32 grabWay;
        public String word;
        public String choiceQuestion;
        public String url;
        public HashMap<String, String> ext = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {

        }

        /**
         * Prints every field as it stands, so on an instance not yet decoded all but ext show as
         * null.
         */
        @Override
        public String toString() {
            return "PAdRedPacketBC{" +
                    "name='" + name + '\'' +
                    ", adRPId='" + adRPId + '\'' +
                    ", grabWay=" + grabWay +
                    ", word='" + word + '\'' +
                    ", choiceQuestion='" + choiceQuestion + '\'' +
                    ", url='" + url + '\'' +
                    ", ext=" + ext +
                    '}';
        }

        /**
         * No field but ext has an initial value, so the others are null until this method runs. ext
         * is passed straight to the unmarshaller as the target map.
         */
        public void unString(ByteString buffer) {
            Unpack unpack = new Unpack(buffer.getBytes());

            // Five strings and the grabWay Uint32, which comes third, are read before the ext map.
            name = unpack.popString();
            adRPId = unpack.popString();
            grabWay = unpack.popUint32();
            word = unpack.popString();
            choiceQuestion = unpack.popString();
            url = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, ext);
        }
    }


    /**
     * Grab status request, identified by max 60 and min 32: rpId then extend. rpId has no default,
     * so it is null unless set before toString(ByteString) pushes it.
     */
    public static class PMobGrabRedPacketStatusReq implements IEntProtocol {
        public static Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static Uint32 sMinType = MsgMinType.REQ_GRAB_RP_STATUS_MOB;

        String protcolName;

        public String rpId;

        /**
         * Package-private, so code outside this package cannot add entries, and requests built
         * there carry the empty map.
         */
        Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {
            Pack out = new Pack();

            out.push(rpId);
            MarshalContainer.marshalMapStringString(out, extend);

            buffer.setBytes(out.toBytes());
        }

        public void unString(ByteString buffer) {

        }
    }



    /**
     * Grab status reply, identified by max 60 and min 33. result, rpId, grabbedAmount and rpStatus
     * have no defaults and stay null until unString assigns them.
     */
    public static class PMobGrabRedPacketStatusRes implements IEntProtocol {

        static Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        static Uint32 sMinType = MsgMinType.RES_GRAB_RP_STATUS_MOB;

        /**
         * Plain int status codes 0, 1 and 2, while rpStatus arrives as a Uint32, so comparing the
         * two needs a conversion first.
         */
        public static final int STATUS_UNFINISH = 0;
        public static final int STATUS_FINISHED = 1;
        public static final int STATUS_TIMEOUT = 2;

        public Uint32 result;
        public String rpId;
        public Uint32 grabbedAmount;
        public Uint32 rpStatus;

        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() { return sMinType; }
        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {

        }

        /**
         * Reads result, rpId, grabbedAmount and rpStatus in that order, then extend.
         */
        public void unString(ByteString buffer) {
            Unpack unpack = new Unpack(buffer.getBytes());
            result = unpack.popUint32();
            rpId = unpack.popString();
            grabbedAmount = unpack.popUint32();
            rpStatus = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }
    }


    /**
     * 获取红包详情
     */
    public static class PMobGrabRedPacketResultDetailsReq implements IEntProtocol {

        /**
         * Detail request, identified by max 60 and min 29.
         */
        public static Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        public static Uint32 sMinType = MsgMinType.MIN_RED_BAG_RESULT_DETAILS_REQ;

        /**
         * 红包ID
         */
        public String rpId = "";
        /**
         * 第几页
         */
        public Uint32 pageIndex = new Uint32(0);
        /**
         * 每页几条
         */
        public Uint32 pageLimit = new Uint32(0);
        /**
         * yy版本
         */
        public String yyVersion = "";
        /**
         * 移动端平台
         */
        public Uint32 platform = new Uint32(0);

        /**
         * Package-private like extend in the status request, so code outside this package cannot
         * fill it, and the request then sends an empty map.
         */
        Map<String, String> extraInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        /**
         * Pushes rpId, pageIndex, pageLimit, yyVersion and platform, then extraInfo. With the
         * defaults, an unset page index and page limit both go out as 0.
         */
        public void toString(ByteString buffer) {
            Pack out = new Pack();
            out.push(rpId);
            out.push(pageIndex);
            out.push(pageLimit);
            out.push(yyVersion);
            out.push(platform);
            MarshalContainer.marshalMapStringString(out, extraInfo);
            buffer.setBytes(out.toBytes());
        }

        public void unString(ByteString buffer) {

        }

        /**
         * Leaves extraInfo out of the string.
         */
        @Override
        public String toString() {
            return "PMobGrabRedPacketResultDetailsReq{" +
                    "rpId=" + rpId +
                    ", pageIndex=" + pageIndex +
                    ", pageLimit=" + pageLimit +
                    ", yyVersion=" + yyVersion +
                    ", platform=" + platform +
                    '}';
        }
    }

    /**
     * Detail reply, identified by max 60 and min 30.
     */
    public static class PMobGrabRedPacketResultDetailsRsp implements IEntProtocol {

        static Uint32 sMaxType = MsgMaxType.MSG_MAX_RED_PACKET;
        static Uint32 sMinType = MsgMinType.MIN_RED_BAG_RESULT_DETAILS_RSP;

        /**
         * 结果
         */
        public Uint32 result = new Uint32(0);
        /**
         * 红包ID
         */
        public String rpId = "";
        /**
         * 是否结束
         */
        public Uint32 rpStatus = new Uint32(0);
        /**
         * 红包属主ID
         */
        public Uint32 rpOwn = new Uint32(0);
        /**
         * 红包总金额
         */
        public Uint32 rpAmount = new Uint32(0);
        /**
         * 第几页
         */
        public Uint32 curPageIndex = new Uint32(0);
        /**
         * 总页数
         */
        public Uint32 pageSum = new Uint32(0);
        /**
         * 已抢到金额
         */
        public Uint32 rpGrab = new Uint32(0);
        /**
         * 抢到的人数
         */
        public Uint32 rpSum = new Uint32(0);
        /**
         * 红包剩余
         */
        public Uint32 rpLeft = new Uint32(0);
        /**
         * list<MAP<STRING>>
         */
        public ArrayList<Map<String, String>> content = new ArrayList<Map<String, String>>();

        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public void toString(ByteString buffer) {

        }

        /**
         * Reads ten scalars in order, namely result, the rpId string, then rpStatus, rpOwn,
         * rpAmount, curPageIndex, pageSum, rpGrab, rpSum and rpLeft as Uint32 values, followed by
         * the content list and extend.
         */
        public void unString(ByteString buffer) {
            Unpack unpack = new Unpack(buffer.getBytes());

            result = unpack.popUint32();
            rpId = unpack.popString();
            rpStatus = unpack.popUint32();
            rpOwn = unpack.popUint32();
            rpAmount = unpack.popUint32();
            curPageIndex = unpack.popUint32();
            pageSum = unpack.popUint32();
            rpGrab = unpack.popUint32();
            rpSum = unpack.popUint32();
            rpLeft = unpack.popUint32();
            // content is the field's own ArrayList, passed as the target; each element the
            // unmarshaller adds is one string map.
            UnmarshalContainer.unmarshalColMapStringString(unpack, content);
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        /**
         * Prints the scalar fields only; content and extend are not included.
         */
        @Override
        public String toString() {
            return "PMobGrabRedPacketResultDetailsRsp{" +
                    "result=" + result +
                    ", rpId=" + rpId +
                    ", rpStatus=" + rpStatus +
                    ", rpOwn=" + rpOwn +
                    ", rpAmount=" + rpAmount +
                    ", curPageIndex=" + curPageIndex +
                    ", pageSum=" + pageSum +
                    ", rpGrab=" + rpGrab +
                    ", rpSum=" + rpSum +
                    ", rpLeft=" + rpLeft +
                    '}';
        }
    }
}
