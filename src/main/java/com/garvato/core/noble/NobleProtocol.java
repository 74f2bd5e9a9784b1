/*
 * Defines the wire messages for the noble-membership features. Each nested class pairs a major
 * code from MsgMaxType with a minor code from MsgMinType and returns them through getMaxType and
 * getMinType. Outgoing classes build their payload in toString(ByteString): they push fields into
 * a Pack in a fixed order, then hand the bytes to the caller's ByteString, and their unString does
 * nothing. Incoming classes do the reverse in unString, popping values from an Unpack in a fixed
 * order, and their toString(ByteString) does nothing. That push or pop order is the byte layout
 * both ends must share, and registerProtocols passes all of the classes to ProtosMapper.add in one
 * call.
 */
package com.garvato.core.noble;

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
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class NobleProtocol {

    /**
     * Major codes, copied by each message class into its sMaxType. The chat classes use MSG_MAX.
     * The noble-info query and the channel-entry notify use MOBENT_MAX. The purchase broadcast
     * uses NOBLE_MAX, and every other class uses MSG_MAX_MOBILE_NOBLE.
     */
    public static final class MsgMaxType {
        public static final Uint32 MSG_MAX_MOBILE_NOBLE = new Uint32(3116);
        public static final Uint32 MSG_MAX = new Uint32(2101);
        public static final Uint32 MOBENT_MAX = new Uint32(3110);
        public static final Uint32 NOBLE_MAX = new Uint32(1003);
    }

    /**
     * Minor codes, each reported by a class alongside its major code. A request and its reply
     * often take neighbouring values, such as 302 and 303, but several codes have no partner: the
     * chat broadcast, the buy broadcast, the honour push, the honour update and the vip-stand
     * removal and mall broadcast.
     */
    public static class MsgMinType {
        public static final Uint32 QUERY_NOBLE_INFO_REQ = new Uint32(302);
        public static final Uint32 QUERY_NOBLE_INFO_RSP = new Uint32(303);
        /**
         * The chat request and reply codes are not adjacent (10 and 16), while the remaining-count
         * pair 17/18 and broadcast 19 sit between them numerically. Point each class's sMinType at
         * the named constant rather than computing it from another.
         */
        public static final Uint32 NOBLE_CHAT_REQ = new Uint32(10);
        public static final Uint32 NOBLE_CHAT_RSP = new Uint32(16);
        public static final Uint32 NOBLE_CHAT_MSG_BC = new Uint32(19); //贵族用户弹幕聊天广播
        public static final Uint32 NOBLE_CHAT_QUERY_REMAIN_REQ = new Uint32(17);
        public static final Uint32 NOBLE_CHAT_QUERY_REMAIN_RSP = new Uint32(18);
        /**
         * This code is only paired with NOBLE_MAX, in BuyNobleBc; no other class in this file uses
         * that major code.
         */
        public static final Uint32 NOBLE_BUY_BC = new Uint32(6);

        public static final Uint32 NOBLE_OVERDUE_QUERY_REQ = new Uint32(501);
        public static final Uint32 NOBLE_OVERDUE_QUERY_RSP = new Uint32(502);


        /**
         * 321 and 322 form the channel-entry pair under MOBENT_MAX, while the nearby 325 to 327
         * are used under MSG_MAX_MOBILE_NOBLE, so the major code differs within this numeric run.
         */
        public static final Uint32 ONUSER_ADD_CHANNEL_NOTIFY_REQ = new Uint32(321);   //用户进频道通知
        public static final Uint32 ONUSER_ADD_CHANNEL_NOTIFY_RSP = new Uint32(322);
        /**
         * 503 to 508 are three request/reply pairs: the growth card query, the effect query and
         * the effect set. 509 is a one-way honour push decoded by PMobNobelCardHonour.
         */
        public static final Uint32 NOBLE_GROWUP_CARD_QUERY_REQ = new Uint32(503);
        public static final Uint32 NOBLE_GROWUP_CARD_QUERY_RSP = new Uint32(504);
        public static final Uint32 NOBLE_GROWUP_QUERY_ACT_LIUGUANG_REQ = new Uint32(505);   //查询当前的活动配置
        public static final Uint32 NOBLE_GROWUP_QUERY_ACT_LIUGUANG_RSP = new Uint32(506);   //活动配置响应
        public static final Uint32 NOBLE_GROWUP_SET_ACT_LIUGUANG_REQ = new Uint32(507);
        public static final Uint32 NOBLE_GROWUP_SET_ACT_LIUGUANG_RSP = new Uint32(508);
        public static final Uint32 NOBLE_GROWUP_CARD_HONOUR = new Uint32(509);
        public static final Uint32 HONOUR_UPDATE_REQ = new Uint32(325);
        public static final Uint32 QUERY_NOBLE_INFO_BY_UIDS_REQ = new Uint32(326);
        public static final Uint32 QUERY_NOBLE_INFO_BY_UIDS_RSP = new Uint32(327);
        /**
         * 510 to 513 cover the vip-stand request, its reply, a removal push and a mall broadcast.
         * Only 510 is encoded by a class here; the other three are decoded.
         */
        public static final Uint32 NOBLE_MALL_MIN_VIPSTAND_REQ = new Uint32(510);
        public static final Uint32 NOBLE_MALL_MIN_VIPSTAND_RSP = new Uint32(511);
        public static final Uint32 NOBLE_MALL_MIN_VIPSTAND_REMOVE = new Uint32(512);
        public static final Uint32 NOBLE_MALL_MIN_NOBLEMALL_BC = new Uint32(513);
        /**
         * 518 is a one-way warning decoded by PMobileSaleNobelCommissionWarn. 519 and 520 are a
         * separate request/reply pair for commission details.
         */
        public static final Uint32 MIN_TYPE_MOBILE_NOBLE_COMMISSION_WARN = new Uint32(518);
        public static final Uint32 MIN_TYPE_NOBLE_SALE_COMMISION_REQ = new Uint32(519);
        public static final Uint32 MIN_TYPE_NOBLE_SALE_COMMISION_RSP = new Uint32(520);
    }


    /**
     * Hands every message class declared in this file to ProtosMapper.add in a single call. A new
     * message class must also be appended to this argument list, or ProtosMapper is never given
     * it.
     */
    public static void registerProtocols() {
        ProtosMapper.add(NobleInfoReq.class, NobleInfoRsp.class,
                NobleChatReq.class, NobleChatRsp.class, NobleChatMsgBc.class,
                NobleChatRemainReq.class, NobleChatRemainRsp.class,
                BuyNobleBc.class, NobleOverDueNoticeReq.class,
                NobleOverDueNoticeRsp.class, PMobUserAddChannelNotifyReq.class,
                PMobUserAddChannelNotifyRsp.class, PMobNobelGrowupCardReq.class, PMobNobelGrowupCardRsp.class, PMobNobelActFlastLightReq.class, PMobNobelActFlastLightRsp.class, PMobSetNobelActFlastLightReq.class, PMobSetNobelActFlastLightRsp.class, PMobNobelCardHonour.class, PNobelMobSysHonourUpdateReq.class, PNobleMobQueryInfoByUidsReq.class, PNobleMobQueryInfoByUidsRsp.class, PMobNobelMallVipStandReq.class, PMobNobelMallVipStandRsp.class, PMobNobelMallVipStandRemove.class, PMobNobelMallBroadcast.class, PMobileSaleNobelCommissionWarn.class, PMobileNobelSaleCommisionDetailReq.class, PMobileNobelSaleCommisionDetailResp.class);
    }

    /**
     * Outgoing noble-info query for a channel pair and a set of users. Only toString(ByteString)
     * produces bytes.
     */
    public static class NobleInfoReq implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MOBENT_MAX;
        public static final Uint32 sMinType = MsgMinType.QUERY_NOBLE_INFO_REQ;

        /**
         * topCid and subCid go out first and second, ahead of the uid collection. Left unset,
         * their Uint32(0) defaults are sent as zeros.
         */
        public Uint32 topCid = new Uint32(0);
        public Uint32 subCid = new Uint32(0);
        // items of user id
        public Vector<Uint32> uids = new Vector<>();
        // extend
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();

        /**
         * Outgoing-only message: this method reads nothing, so the fields keep whatever the caller
         * assigned.
         */
        public void unString(ByteString data) {

        }

        public Uint32 getMaxType() {
            return sMaxType;
        }

        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Builds the payload as topCid, subCid, the uids collection and then extendInfo. For
         * example, topCid 100, subCid 200, uids [11, 12] and an empty map are written in exactly
         * that sequence.
         */
        public void toString(ByteString data) {
            Pack pack = new Pack();
            pack.push(topCid);
            pack.push(subCid);

            // The whole uids Vector is handed to marshalColUint32 in one step; the ids are not
            // pushed one by one.
            MarshalContainer.marshalColUint32(pack, uids);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            // The packed bytes are handed to data through setBytes. The caller's ByteString is the
            // only output; the method returns nothing.
            data.setBytes(pack.toBytes());
        }
    }

    /**
     * Reply carrying a result code and a list of maps keyed by Uint32. The KEY_ constants below
     * have the same type as those map keys.
     */
    public static class NobleInfoRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MOBENT_MAX;
        public static final Uint32 sMinType = MsgMinType.QUERY_NOBLE_INFO_RSP;
        /**
         * The key numbers are not contiguous (1, 2, 4, 5, 77), so they cannot be produced by
         * counting up from KEY_UID.
         */
        public static final Uint32 KEY_UID = new Uint32(1);
        public static final Uint32 KEY_NICK = new Uint32(2);
        public static final Uint32 KEY_NOBLE_LEVEL = new Uint32(4);
        public static final Uint32 KEY_NOBLE_HAS_SEAT = new Uint32(5);
        public static final Uint32 KEY_NOBLE_ACTNOBLETYPE = new Uint32(77);  //本契约的贵族等级

        public Uint32 result = new Uint32(0);
        /**
         * Filled by unString, one map per list entry. Each map has Uint32 keys of the same type as
         * the KEY_ constants.
         */
        public List<Map<Uint32, String>> nobleinfo = new ArrayList<>();
        // extend
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ByteString data) {
            // Reads result first, then the list of maps, then extendInfo. Unpack reads
            // sequentially, so this order must match the sender's; a shifted step would misread
            // every field after it.
            Unpack unpack = new Unpack(data.getBytes());
            result = unpack.popUint32();
            // The existing nobleinfo and extendInfo instances are passed in to receive the decoded
            // entries, so neither field is reassigned here.
            UnmarshalContainer.unmarshalColMapUint32String(unpack, nobleinfo);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        /**
         * Incoming-only message: serialising it leaves data untouched.
         */
        @Override
        public void toString(ByteString data) {

        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }
    }

    /**
     * 发送聊天消息
     */
    public static class NobleChatReq implements IEntProtocol {
        /**
         * MSG_MAX is shared by all five chat classes in this file; the minor code NOBLE_CHAT_REQ
         * is what marks this one as the send.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX;
        public static final Uint32 sMinType = MsgMinType.NOBLE_CHAT_REQ;
        /**
         * String keys for extendInfo, whose values are also strings, so a flag such as priv
         * travels as the text "1" or "0".
         */
        public static final String KEY_CHAT_PRIV = "priv";  //是否为私聊(1-私聊 0-公开消息)
        public static final String KEY_CHAT_FROM = "from";  //发送者UID
        public static final String KEY_CHAT_ISOW = "ow";    //ow=1 表示频道管理员 ow=0 表示频道普通用户
        public static final String KEY_CHAT_ISVP = "vp"; //是否是VP会员

        public static final String KEY_NOBLE = "noble";  //普通贵族
        public static final String KEY_GUARD = "guard";  //守护
        public static final String KEY_SUPERSTAR = "superstar"; //超星

        /**
         * Every field starts as an empty string or Uint32(0), so toString(ByteString) pushes no
         * null for fields the caller leaves alone.
         */
        public String nick = "";
        public Uint32 fromUid = new Uint32(0);
        public Uint32 topCid = new Uint32(0);//top cid
        public Uint32 subCid = new Uint32(0);//sub cid
        public Uint32 groupId = new Uint32(0);//SERVER ID
        public Uint32 areaId = new Uint32(0);//AREA ID
        public String msg = "";
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ByteString data) {
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString data) {
            // Writes nick, fromUid, topCid, subCid, groupId, areaId, msg and then extendInfo.
            // NobleChatRsp.unString reads these same eight values in this order before its own
            // result, error and extraData, so the two sequences must change together.
            Pack pack = new Pack();
            pack.push(nick);
            pack.push(fromUid);
            pack.push(topCid);
            pack.push(subCid);
            pack.push(groupId);
            pack.push(areaId);
            pack.push(msg);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }
    }

    /**
     * 发送聊天消息回包
     */
    public static class NobleChatRsp implements IEntProtocol {

        /**
         * Chat reply that repeats the sent message's fields and then appends result, error and
         * extraData.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX;
        public static final Uint32 sMinType = MsgMinType.NOBLE_CHAT_RSP;

        //Result 返回码定义：
        public static final int FORBIT = 0;//禁言
        /**
         * These result codes are plain int constants, while result is a Uint32 object, so they
         * cannot be compared with the field directly.
         */
        public static final int TOO_MANY_NUMBERS = 1; //超过一天最大条数限制
        public static final int ILLEGALITY_ID = 2; //非法ID获取消息
        public static final int CHAT_OVER_LIMIT = 3;//聊天人数超速

        /**
         * A Uint32 of the same type as the extraData keys.
         */
        public static final Uint32 NOBLE_CHAT_REMAIN = new Uint32(2);
        public String nick = "";
        public Uint32 fromUid = new Uint32(0);
        public Uint32 topCid = new Uint32(0);//top cid
        public Uint32 subCid = new Uint32(0);//sub cid
        public Uint32 groupId = new Uint32(0);//SERVER ID
        public Uint32 areaId = new Uint32(0);//AREA ID
        public String msg = "";
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();
        public Uint32 result = new Uint32(0);
        public Uint32 error = new Uint32(0);
        public Map<Uint32, String> extraData = new HashMap<>();

        @Override
        public void unString(ByteString data) {
            // Pops the repeated request fields first, in the order NobleChatReq.toString pushes
            // them. Reading starts from the beginning of the byte array taken from data.
            Unpack unpack = new Unpack(data.getBytes());
            nick = unpack.popString();
            fromUid = unpack.popUint32();

            topCid = unpack.popUint32();//top cid
            subCid = unpack.popUint32();//sub cid
            groupId = unpack.popUint32();//SERVER ID
            areaId = unpack.popUint32();//AREA ID
            msg = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);

            // result and error come after extendInfo here, not at the front as in the other
            // replies. Popping them earlier would misalign every later value.
            result = unpack.popUint32();
            error = unpack.popUint32();
            // extraData is keyed by Uint32, unlike the String-keyed extendInfo read just before
            // it. Both existing maps are passed in to receive entries.
            UnmarshalContainer.unmarshalMapUint32String(unpack, extraData);
        }

        @Override
        public void toString(ByteString data) {
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }
    }

    /**
     * 贵族用户弹幕聊天广播
     */
    public static class NobleChatMsgBc implements IEntProtocol {
        /**
         * The broadcast has no scalar header: its whole payload is a list of Uint32-keyed maps.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX;
        public static final Uint32 sMinType = MsgMinType.NOBLE_CHAT_MSG_BC;
        /**
         * NICK through SOURCE run from 1 to 9 without gaps and share the type of the msgList map
         * keys.
         */
        public static final Uint32 NICK = new Uint32(1);
        public static final Uint32 UID = new Uint32(2);
        public static final Uint32 TOPCID = new Uint32(3);
        public static final Uint32 SUBCID = new Uint32(4);
        public static final Uint32 GROUPID = new Uint32(5);
        public static final Uint32 AREAID = new Uint32(6);
        public static final Uint32 MSG = new Uint32(7);
        public static final Uint32 MDATAKEY = new Uint32(8);
        public static final Uint32 SOURCE = new Uint32(9); //发送客户端 3-网页 1-PC 其他-移动

        public List<Map<Uint32, String>> msgList = new ArrayList<>();

        @Override
        public void unString(ByteString data) {
            // Decodes only msgList; no result code or extend map follows it in this layout.
            Unpack unpack = new Unpack(data.getBytes());
            UnmarshalContainer.unmarshalColMapUint32String(unpack, msgList);
        }

        @Override
        public void toString(ByteString data) {
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }
    }

    //查询弹幕消息剩余条数
    public static class NobleChatRemainReq implements IEntProtocol {
        /**
         * Outgoing query for the remaining chat count. The body is two String maps and nothing
         * else.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX;
        public static final Uint32 sMinType = MsgMinType.NOBLE_CHAT_QUERY_REMAIN_REQ;
        /**
         * String keys of the same type as nobleInfo's keys.
         */
        public static final String NOBLE_LEVEL = "noblelevel";
        public static final String GUARD_LEVEL = "guardlevel";

        public Map<String, String> nobleInfo = new HashMap<String, String>();
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ByteString data) {
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString data) {
            // nobleInfo is written before extendInfo. The payload carries no uid or channel ids,
            // only these two maps.
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, nobleInfo);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }
    }

    /**
     * Reply to the remaining-count query: result, uid, maxTimes and remainTimes as four Uint32
     * values, then extendInfo.
     */
    public static class NobleChatRemainRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX;
        public static final Uint32 sMinType = MsgMinType.NOBLE_CHAT_QUERY_REMAIN_RSP;

        /**
         * String constants, matching the String keys and values of extendInfo.
         */
        public static final String NICK_LIMIT = "nick_limit";
        public static final String CHAT_LIMIT = "chat_limit";
        public static final String SOURCE_GIFT = "source_gift";
        public static final String SOURCE_BUY_NOBLE = "source_buy_noble";

        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 maxTimes = new Uint32(0);  //最大条数
        public Uint32 remainTimes = new Uint32(0);  //剩余条数
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ByteString data) {
            // The four Uint32 fields are popped in declaration order. maxTimes and remainTimes
            // arrive as separate values, for example 10 and 3, and nothing here derives one from
            // the other.
            Unpack unpack = new Unpack(data.getBytes());
            result = unpack.popUint32();
            uid = unpack.popUint32();
            maxTimes = unpack.popUint32();
            remainTimes = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString data) {
        }
    }

    //开通/升级贵族广播
    public static class BuyNobleBc implements IEntProtocol {
        /**
         * Purchase or upgrade broadcast under NOBLE_MAX, whose payload is a single Uint32-keyed
         * map.
         */
        public static final Uint32 sMaxType = MsgMaxType.NOBLE_MAX;
        public static final Uint32 sMinType = MsgMinType.NOBLE_BUY_BC;
        /**
         * Map keys in the 7000 range plus LEVEL at 2520, all of the nobleInfo key type. Their
         * listed order does not follow their numbers; NICK 7004 is declared before UID 7003.
         */
        public static final Uint32 NICK = new Uint32(7004);
        public static final Uint32 UID = new Uint32(7003);
        public static final Uint32 TOPCID = new Uint32(7001);  //top cid
        public static final Uint32 SUBCID = new Uint32(7002);  //sub cid
        public static final Uint32 LEVEL = new Uint32(2520);  //贵族等级
        public static final Uint32 SOURCE = new Uint32(7007);  //贵族创建途径
        public static final Uint32 NOBLE_CREATE_TYPE = new Uint32(7009); //1-开通贵族, 2-升级贵族

        /**
         * These are String values, not keys. nobleInfo maps to String, so they match as text, for
         * example "19" rather than 19.
         */
        public static final String Knight_to_Noble = "9"; // 骑士直升
        public static final String Recharge_to_Noble = "19"; // 充值升贵族

        /**
         * The SOURCE_ values are also text. SOURCE_WEB is "200", outside the 0 to 3 run of the
         * others.
         */
        public static final String SOURCE_UNKNOWN = "0";  //未知
        public static final String SOURCE_PC = "1";  //pc
        public static final String SOURCE_MOBILE = "2";  //移动端
        public static final String SOURCE_WEBYY = "3";  //web-yy
        public static final String SOURCE_WEB = "200";  //web-h5


        public Map<Uint32, String> nobleInfo = new HashMap<Uint32, String>();

        @Override
        public void unString(ByteString data) {
            // The whole broadcast is the nobleInfo map; no scalar is read before it.
            Unpack unpack = new Unpack(data.getBytes());
            UnmarshalContainer.unmarshalMapUint32String(unpack, nobleInfo);
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString data) {
        }


    }


    /**
     * 开通贵族过期续费提醒接口
     */
    public static class NobleOverDueNoticeReq implements IEntProtocol {
        /**
         * Renewal-reminder query: a uid followed by extendInfo.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_OVERDUE_QUERY_REQ;

        public Uint32 uid = new Uint32(0);
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ByteString data) {

        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString data) {
            // uid is pushed before extendInfo. NobleOverDueNoticeRsp reads a result before its
            // uid, so the reply layout is not a mirror of this one.
            Pack pack = new Pack();
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }
    }

    public static class NobleOverDueNoticeRsp implements IEntProtocol {
        /**
         * Reply under the same major code as the request, with result and uid leading.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_OVERDUE_QUERY_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 isOverdue = new Uint32(0); //0:未过期, 1：已过期
        /**
         * overTime and nowTime arrive as strings; nothing in this class parses them.
         */
        public String overTime = "";
        public String nowTime = "";
        public Uint32 renewNum = new Uint32(0); //0 可续费 1 不可续费
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ByteString data) {
            // Reads result, uid, isOverdue, overTime, nowTime, renewNum and extendInfo in that
            // order. Uint32 and String pops are mixed, so a wrong pop type at any step shifts
            // everything after it.
            Unpack unpack = new Unpack(data.getBytes());
            result = unpack.popUint32();
            uid = unpack.popUint32();
            isOverdue = unpack.popUint32();
            overTime = unpack.popString();
            nowTime = unpack.popString();
            renewNum = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString data) {
        }
    }


    /**
     * Channel-entry notification sent under MOBENT_MAX. extendInfo is declared first here but
     * packed last.
     */
    public static class PMobUserAddChannelNotifyReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MOBENT_MAX;
        public static final Uint32 sMinType = MsgMinType.ONUSER_ADD_CHANNEL_NOTIFY_REQ;
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();
        public Uint32 uid = new Uint32(0);
        public Uint32 sourceType = new Uint32(0); //入口类型：0:直接输入主播ID  2:扫描二维码  3:邀请人ID   4:关注或潜在或其他  5:粉丝挑战  6:从活动横条进入房间，用于区分主播间串门环节和活动专场业绩
        /**
         * Starts at 4 rather than 0, so 4 is sent unless the caller overwrites it.
         */
        public Uint32 sourceFrom = new Uint32(4); //来源的平台，0 PC,1 Web,2 Android,3 Iphone,4 三端都有( 本结构用不上)

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {

        }

        @Override
        public void toString(ByteString data) {
            // The pack order (uid, sourceType, sourceFrom, extendInfo) is what the receiver sees;
            // the declaration order of the fields above has no effect on it.
            Pack pack = new Pack();
            pack.push(uid);
            pack.push(sourceType);
            pack.push(sourceFrom);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }
    }

    public static class PMobUserAddChannelNotifyRsp implements IEntProtocol {
        /**
         * Reply that carries uid and sourceType after a result code; it has no sourceFrom field.
         */
        public static final Uint32 sMaxType = MsgMaxType.MOBENT_MAX;
        public static final Uint32 sMinType = MsgMinType.ONUSER_ADD_CHANNEL_NOTIFY_RSP;
        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 sourceType = new Uint32(0); //入口类型：0:直接输入主播ID  2:扫描二维码  3:邀请人ID
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            // Pops result, uid and sourceType, then extendInfo. This is the request's order
            // without sourceFrom and with result in front.
            Unpack unpack = new Unpack(data.getBytes());
            result = unpack.popUint32();
            uid = unpack.popUint32();
            sourceType = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public void toString(ByteString data) {
        }

        @Override
        public String toString() {
            // A text form for display only. Serialising goes through toString(ByteString), which
            // does nothing in this class.
            return "PMobUserAddChannelNotifyRsp{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", sourceType=" + sourceType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * Growth-card query: uid then extendInfo, the same layout as the overdue request but under
     * minor 503.
     */
    public static class PMobNobelGrowupCardReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_GROWUP_CARD_QUERY_REQ;
        public Uint32 uid = new Uint32(0);
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {

        }

        @Override
        public void toString(ByteString data) {
            Pack pack = new Pack();
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "PMobNobelGrowupCardReq{" +
                    "uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class PMobNobelGrowupCardRsp implements IEntProtocol {
        /**
         * Growth-card reply. After result and uid come ten Uint32 card fields and then the extend
         * map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_GROWUP_CARD_QUERY_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 nobelLevel = new Uint32(0);        //贵族等级
        public Uint32 honourLevel = new Uint32(0);       //星星等级 (<4表示是普通贵族  大于等于4徽章等级)
        public Uint32 curHonour = new Uint32(0);         //角色当前徽章值
        public Uint32 goalHonour = new Uint32(0);        //角色升级所需徽章值
        public Uint32 nobleEndTime = new Uint32(0);      //贵族到期时间yymmdd
        public Uint32 imageId = new Uint32(0);           //对应的图片卡id
        public Uint32 vipType = new Uint32(0);           // vip 类型0,1
        public Uint32 nobleUnvalidTime = new Uint32(0);  // 贵族到期时间,YYYYMMDDHHMMSS
        public Uint32 hasHonourCap = new Uint32(0);
        public Uint32 levelUpgradeType = new Uint32(0);  // 1 - 团队升级 2 - 个人升级 0 - 无此字段

        public java.util.Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            // Pops twelve Uint32 values (result, uid and the ten card fields in declaration
            // order), then extend. A new field needs its pop inserted at the exact position where
            // the sender writes it.
            Unpack unpack = new Unpack(data.getBytes());
            result = unpack.popUint32();
            uid = unpack.popUint32();
            nobelLevel = unpack.popUint32();
            honourLevel = unpack.popUint32();
            curHonour = unpack.popUint32();
            goalHonour = unpack.popUint32();
            nobleEndTime = unpack.popUint32();
            imageId = unpack.popUint32();
            vipType = unpack.popUint32();
            nobleUnvalidTime = unpack.popUint32();
            hasHonourCap = unpack.popUint32();
            levelUpgradeType = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);

        }

        @Override
        public void toString(ByteString data) {
        }

        @Override
        public String toString() {
            return "PMobNobelGrowupCardRsp{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", nobelLevel=" + nobelLevel +
                    ", honourLevel=" + honourLevel +
                    ", curHonour=" + curHonour +
                    ", goalHonour=" + goalHonour +
                    ", nobleEndTime=" + nobleEndTime +
                    ", imageId=" + imageId +
                    ", vipType=" + vipType +
                    ", nobleUnvalidTime=" + nobleUnvalidTime +
                    ", hasHonourCap=" + hasHonourCap +
                    ", levelUpgradeType=" + levelUpgradeType +
                    ", extend=" + extend +
                    '}';
        }
    }


    /**
     * Query for the current effect configuration: uid and extendInfo.
     */
    public static class PMobNobelActFlastLightReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_GROWUP_QUERY_ACT_LIUGUANG_REQ;

        public Uint32 uid = new Uint32(0);
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {

        }

        @Override
        public void toString(ByteString data) {
            Pack pack = new Pack();
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            // The text form lists only uid; toString(ByteString) still sends extendInfo.
            return "PMobNobelActFlastLightReq{" +
                    "uid=" + uid +
                    '}';
        }
    }

    /**
     * Configuration reply: a four-value Uint32 header, two strings, a list of String maps and an
     * extend map.
     */
    public static class PMobNobelActFlastLightRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_GROWUP_QUERY_ACT_LIUGUANG_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 isOn = new Uint32(0);

        public Uint32 curFlashLightId = new Uint32(0);
        /**
         * These two strings have no initial value, so they stay null until unString runs, and
         * toString() shows "null" for them.
         */
        public String sActVersion;                                  //活动版本号
        public String sActConfPath;                                 //活动配置
        public List<Map<String, String>> vecInfo = new ArrayList<Map<String, String>>();
        /**
         * Package-private, so only code in com.garvato.core.noble can read it after decoding.
         */
        Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            // The order is result, uid, isOn, curFlashLightId, sActVersion, sActConfPath, vecInfo
            // and then extend.
            Unpack unpack = new Unpack(data.getBytes());
            result = unpack.popUint32();
            uid = unpack.popUint32();
            isOn = unpack.popUint32();
            curFlashLightId = unpack.popUint32();
            sActVersion = unpack.popString();
            sActConfPath = unpack.popString();

            // vecInfo is a list of String-keyed maps; toString() prints its size as well as its
            // contents.
            UnmarshalContainer.unmarshalColMapStringString(unpack, vecInfo);
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public void toString(ByteString data) {

        }

        @Override
        public String toString() {
            return "PMobNobelActFlastLightRsp{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ",isOn=" + isOn +
                    ", curFlashLightId=" + curFlashLightId +
                    ", sActVersion='" + sActVersion + '\'' +
                    ", sActConfPath='" + sActConfPath + '\'' +
                    ", vecInfo.size()=" + vecInfo.size() +
                    ", vecInfo=" + vecInfo +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Sets the chosen effect: uid, then uFlashLightId, then extendInfo.
     */
    public static class PMobSetNobelActFlastLightReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_GROWUP_SET_ACT_LIUGUANG_REQ;

        public Uint32 uid = new Uint32(0);  //用户ID
        public Uint32 uFlashLightId = new Uint32(0);  //设置的Id
        // extend
        public java.util.Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {

        }

        @Override
        public void toString(ByteString data) {
            // uFlashLightId follows uid. The reply carries an id as flashLightId, in the position
            // after its result and uid.
            Pack pack = new Pack();
            pack.push(uid);
            pack.push(uFlashLightId);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "PMobSetNobelActFlastLightReq{" +
                    "uid=" + uid +
                    ", uFlashLightId=" + uFlashLightId +
                    '}';
        }
    }


    /**
     * Reply holding result, uid, flashLightId and a package-private extend map.
     */
    public static class PMobSetNobelActFlastLightRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_GROWUP_SET_ACT_LIUGUANG_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 flashLightId = new Uint32(0);
        Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            // Three Uint32 pops, then the map, the same shape as the other short replies in this
            // file.
            Unpack unpack = new Unpack(data.getBytes());
            result = unpack.popUint32();
            uid = unpack.popUint32();
            flashLightId = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public void toString(ByteString data) {

        }

        @Override
        public String toString() {
            return "PMobSetNobelActFlastLightRsp{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", flashLightId=" + flashLightId +
                    ", extend=" + extend +
                    '}';
        }
    }


    /**
     * Honour push decoded in unString; this class sends nothing.
     */
    public static class PMobNobelCardHonour implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_GROWUP_CARD_HONOUR;

        public Uint32 type = new Uint32(0);//     1-勋章值  2- 等级  3-俩者
        public Uint32 myuid = new Uint32(0);  //我的userid
        public Uint32 honour = new Uint32(0);     //当前勋章等级
        public Uint32 curHonour = new Uint32(0);     //当前勋章值
        public Uint32 goalHonour = new Uint32(0);  //下一等级所需勋章值
        public java.util.Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            // Pops type, myuid, honour, curHonour and goalHonour, then extend. The value of type
            // does not change which fields are read; all five are popped every time.
            Unpack unpack = new Unpack(data.getBytes());
            type = unpack.popUint32();
            myuid = unpack.popUint32();
            honour = unpack.popUint32();
            curHonour = unpack.popUint32();
            goalHonour = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public void toString(ByteString data) {

        }

        @Override
        public String toString() {
            return "PMobNobelCardHonour{" +
                    "type=" + type +
                    ", myuid=" + myuid +
                    ", honour=" + honour +
                    ", curHonour=" + curHonour +
                    ", goalHonour=" + goalHonour +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Honour update request that has no reply class in this file. presentid is a String and goes
     * first.
     */
    public static class PNobelMobSysHonourUpdateReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.HONOUR_UPDATE_REQ;

        public String presentid = "";
        public Uint32 myuid = new Uint32(0);  //我的userid
        public Uint32 optType = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {

        }

        @Override
        public void toString(ByteString data) {
            // Writes presentid, myuid, optType and then extendInfo. presentid defaults to an empty
            // string, so it is not pushed as null unless the caller assigns null.
            Pack pack = new Pack();
            pack.push(presentid);
            pack.push(myuid);
            pack.push(optType);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "PNobelMobSysHonourUpdateReq{" +
                    "presentid=" + presentid +
                    ", myuid=" + myuid +
                    ", optType=" + optType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Batch info query: the requester's uid, optType, a uid list and extendInfo.
     */
    public static class PNobleMobQueryInfoByUidsReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.QUERY_NOBLE_INFO_BY_UIDS_REQ;

        public Uint32 uid = new Uint32(0);
        public Uint32 optType = new Uint32(0);
        public List<Uint32> uids = new ArrayList<Uint32>();
        public Map<String, String> extendInfo = new HashMap<>();


        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {

        }

        @Override
        public void toString(ByteString data) {
            // Packs in declaration order: uid, optType, the uids list and then extendInfo.
            // NobleInfoReq sends a similar uid collection, but after two channel ids.
            Pack pack = new Pack();
            pack.push(uid);
            pack.push(optType);
            MarshalContainer.marshalColUint32(pack, uids);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "PNobleMobQueryInfoByUidsReq{" +
                    "optType=" + optType +
                    ",uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Batch reply: result, optType, a list of String maps and extendInfo.
     */
    public static class PNobleMobQueryInfoByUidsRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.QUERY_NOBLE_INFO_BY_UIDS_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 optType = new Uint32(0);
        public List<Map<String, String>> infos = new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();


        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            // optType is read second, straight after result, matching its second place in the
            // request.
            Unpack unpack = new Unpack(data.getBytes());
            result = unpack.popUint32();
            optType = unpack.popUint32();
            UnmarshalContainer.unmarshalColMapStringString(unpack, infos);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public void toString(ByteString data) {

        }

        @Override
        public String toString() {
            return "PNobleMobQueryInfoByUidsRsp{" +
                    "optType=" + optType +
                    ", infos=" + infos +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Request whose entire body is extendInfo.
     */
    public static class PMobNobelMallVipStandReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_MALL_MIN_VIPSTAND_REQ;

        public Map<String, String> extendInfo = new HashMap<>();


        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {

        }

        @Override
        public void toString(ByteString data) {
            // No field other than extendInfo is written, so the payload is just that map.
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            data.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "PMobNobelMallVipStandReq{" +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Reply holding a list of String maps in the package-private nobleList, followed by
     * extendInfo.
     */
    public static class PMobNobelMallVipStandRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_MALL_MIN_VIPSTAND_RSP;
        List<Map<String, String>> nobleList = new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            // nobleList is decoded first, then extendInfo, mirroring the mall broadcast layout.
            Unpack unpack = new Unpack(data.getBytes());
            UnmarshalContainer.unmarshalColMapStringString(unpack, nobleList);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public void toString(ByteString data) {

        }

        @Override
        public String toString() {
            return "PMobNobelMallVipStandRsp{" +
                    "nobleList=" + nobleList +
                    ", extendInfo=" + extendInfo +
                    '}';

        }

    }

    /**
     * Removal push. Its nobleList is a Vector of Uint32 values, not the list of maps held by the
     * reply and broadcast classes that use the same field name.
     */
    public static class PMobNobelMallVipStandRemove implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_MALL_MIN_VIPSTAND_REMOVE;
        public Vector<Uint32> nobleList = new Vector<Uint32>();
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            Unpack unpack = new Unpack(data.getBytes());
            // unmarshalColUint32 consumes the Vector's entries before extendInfo is read.
            UnmarshalContainer.unmarshalColUint32(unpack, nobleList);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public void toString(ByteString data) {

        }

        @Override
        public String toString() {
            return "PMobNobelMallVipStandRemove{" +
                    "nobleList=" + nobleList +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Mall broadcast with the same layout as PMobNobelMallVipStandRsp: a list of String maps, then
     * extendInfo.
     */
    public static class PMobNobelMallBroadcast implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.NOBLE_MALL_MIN_NOBLEMALL_BC;
        List<Map<String, String>> nobleList = new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            Unpack unpack = new Unpack(data.getBytes());
            UnmarshalContainer.unmarshalColMapStringString(unpack, nobleList);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);

        }

        @Override
        public void toString(ByteString data) {

        }

        @Override
        public String toString() {
            return "PMobNobelMallBroadcast{" +
                    "nobleList=" + nobleList +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Commission warning push: four Uint32 values, then sExpand.
     */
    public static class PMobileSaleNobelCommissionWarn implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_MOBILE_NOBLE_COMMISSION_WARN;
        public Uint32 buyUid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 uNobleType = new Uint32(0);
        public Uint32 uCommissions = new Uint32(0);
        /**
         * Declared as HashMap rather than Map, but filled through the same String map unmarshaller
         * as the other classes.
         */
        public HashMap<String, String> sExpand = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            // The order is buyUid, anchorUid, uNobleType, uCommissions and then sExpand.
            Unpack unpack = new Unpack(data.getBytes());
            buyUid = unpack.popUint32();
            anchorUid = unpack.popUint32();
            uNobleType = unpack.popUint32();
            uCommissions = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, sExpand);
        }

        @Override
        public void toString(ByteString data) {
        }

        @Override
        public java.lang.String toString() {
            return "{" +
                    "buyUid=" + buyUid +
                    ", anchorUid=" + anchorUid +
                    ", uNobleType=" + uNobleType +
                    ", uCommissions=" + uCommissions +
                    ", sExpand=" + sExpand +
                    '}';
        }
    }


    /**
     * Commission detail request: anchorid, then extend.
     */
    public static class PMobileNobelSaleCommisionDetailReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_NOBLE_SALE_COMMISION_REQ;

        public Uint32 anchorid = new Uint32(0); //主播uid
        public HashMap<String, String> extend = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {

        }

        @Override
        public void toString(ByteString data) {
            Pack pack = new Pack();
            pack.push(anchorid);
            MarshalContainer.marshalMapStringString(pack, extend);
            data.setBytes(pack.toBytes());
        }
    }


    /**
     * Detail reply; infos and extend are package-private, while result and anchorid are public.
     */
    public static class PMobileNobelSaleCommisionDetailResp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_NOBLE;
        public static final Uint32 sMinType = MsgMinType.MIN_TYPE_NOBLE_SALE_COMMISION_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 anchorid = new Uint32(0);
        ArrayList<Map<String, String>> infos = new ArrayList<>();
        HashMap<String, String> extend = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString data) {
            // result comes before anchorid, followed by the infos list of String maps and the
            // extend map.
            Unpack unpack = new Unpack(data.getBytes());

            result = unpack.popUint32();
            anchorid = unpack.popUint32();

            UnmarshalContainer.unmarshalColMapStringString(unpack, infos);
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public void toString(ByteString data) {

        }

        @Override
        public java.lang.String toString() {
            // The text form opens with a bare brace and no class name, as the commission warning's
            // does.
            return "{" +
                    "result=" + result +
                    ", anchorid=" + anchorid +
                    ", infos=" + infos +
                    ", extend=" + extend +
                    '}';
        }
    }
}
