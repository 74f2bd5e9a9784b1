/*
 * Defines the VIP wire messages, which all share one max type and are told apart by min type, and
 * registers them with ProtosMapper. Outgoing requests encode in toString(ByteString) with Pack,
 * and incoming messages decode in unString(ByteString) with Unpack. The unused direction of each
 * message is an empty method. Fields are pushed or popped strictly in sequence, so the order in
 * each method is the wire layout.
 */
package com.garvato.core.vip;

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

public class VipProtocol {

    public static final Uint32 TYPE_VIP = new Uint32(1);
    public static final Uint32 TYPE_BUBBLE = new Uint32(2);
    public static final Uint32 TYPE_DRESSUP = new Uint32(3);

    public static void registerProtocols(){
        // Registers the query request, query response, change notify and red-dot click classes in
        // one call.
        ProtosMapper.add(PQueryVipInfoCliReq.class, PQueryVipInfoCliRsp.class, PVipBubbleChangeNotify.class, PPriClickReq.class);
    }
    public static final class MsgMaxType{
        /**
         * This max type is returned by every message in this file, so the min type alone tells
         * them apart.
         */
        public static final Uint32 MSG_MAX_TYPE_VIP_APPLY = new Uint32(0x2281);
    }

    public static class MsgMinType{
        public static final Uint32 QUERY_VIP_INFO_REQ = new Uint32(1);
        public static final Uint32 QUERY_VIP_INFO_RSP = new Uint32(2);
        public static final Uint32 VIP_NOTIFY = new Uint32(3);
        public static final Uint32 RED_PRIVILEGE_CLICK_REQ = new Uint32(5);
    }

    /**
     * 查询会员信息请求
     * (topSid, subSid) : (0x2281, 0x1)
     */
    public static class PQueryVipInfoCliReq implements IEntProtocol{

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_VIP_APPLY;
        public static final Uint32 sMinType = MsgMinType.QUERY_VIP_INFO_REQ;
        /**
         * 查询的用户ID
         */
        public List<Uint32> uids;
        /**
         * 是否查询气泡信息
         */
        public boolean reqBubbleInfo;
        public Map<String, String> extendInfo;

        {
            // Empty rather than null so toString(ByteString) can marshal both collections even
            // when the caller adds nothing.
            uids = new ArrayList<>();
            extendInfo = new HashMap<>();
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * The wire order is the uid collection, then the bubble flag, then the extension map;
         * changing the order shifts every later field for the reader.
         */
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalColUint32(pack, uids);
            pack.push(reqBubbleInfo);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        /**
         * Left empty because this message is only encoded here.
         */
        public void unString(ByteString in) {

        }

        @Override
        public String toString() {
            return "PQueryVipInfoCliReq{" +
                    "uids=" + uids +
                    ", reqBubbleInfo=" + reqBubbleInfo +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * 查询会员信息响应
     * (topSid, subSid) : (0x2281, 0x2)
     */
    public static class PQueryVipInfoCliRsp implements IEntProtocol{
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_VIP_APPLY;
        public static final Uint32 sMinType = MsgMinType.QUERY_VIP_INFO_RSP;

        public static final int resultSuccess = 0;

        /**
         * Starts equal to resultSuccess (0) until unString overwrites it with the decoded value.
         */
        public Uint32 result = new Uint32(0);
        public Map<Uint32, Map<String, String>> uidsInfo;
        public Map<String, List<String>> bubbleInfo;
        public Map<String, String> extendInfo;
        {
            // unString fills these maps in place rather than replacing them, so they must exist
            // before decoding.
            uidsInfo = new HashMap<>();
            bubbleInfo = new HashMap<>();
            extendInfo = new HashMap<>();
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString out) {

        }

        public void unString(ByteString in) {
            // Pops the result, then the uid map, then the bubble map, then the extension map; each
            // pop advances the cursor, so this order must match the sender's.
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapUint32MapStringString(unpack, uidsInfo);
            // Uses the local helper because the bubble map holds string lists, a shape decoded by
            // no UnmarshalContainer call here.
            unmarshalMapStringListString(unpack, bubbleInfo);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "PQueryVipInfoCliRsp{" +
                    "result=" + result +
                    ", uidsInfo=" + uidsInfo +
                    ", bubbleInfo=" + bubbleInfo +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * VIP气泡信息或vip状态变化通知
     * (topSid, subSid) : (0x2281, 0x3)
     */
    public static class  PVipBubbleChangeNotify implements IEntProtocol{
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_VIP_APPLY;
        public static final Uint32 sMinType = MsgMinType.VIP_NOTIFY;

        /**
         * Known notifyType values: 1 means bubble information and 2 means membership due.
         */
        public static final Uint32 TYPE_VIP_BUBBLE = new Uint32(1);//vip气泡信息
        public static final Uint32 TYPE_VIP_DUE = new Uint32(2);//vip到期（欠费）

        /**
         * The default of 0 matches neither notify type until unString assigns a decoded value.
         */
        public Uint32 notifyType = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Map<Uint32, String> priChange;
        public Map<String, String> extendInfo;

        {
            priChange = new HashMap<>();
            extendInfo = new HashMap<>();
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString out) {

        }

        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            // Reads the notify type, then the uid, then the privilege-change map, then the
            // extension map, in sender order.
            notifyType = unpack.popUint32();
            uid = unpack.popUint32();
            UnmarshalContainer.unmarshalMapUint32String(unpack, priChange);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "PVipBubbleChangeNotify{" +
                    "notifyType=" + notifyType +
                    ", uid=" + uid +
                    ", priChange=" + priChange +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * 点击特权红点消息
     * (topSid, subSid) : (0x2281, 0x5)
     */
    public static class PPriClickReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_VIP_APPLY;
        public static final Uint32 sMinType = MsgMinType.RED_PRIVILEGE_CLICK_REQ;

        /**
         * Defaults to 1 unless the caller sets another type before encoding.
         */
        public Uint32 priType = new Uint32(1);
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString out) {
            Pack pack = new Pack();
            // Pushes the type before the extension map; the receiver reads them in that order.
            pack.push(priType);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        public void unString(ByteString in) {

        }

        @Override
        public String toString() {
            return "PPriClickReq{" +
                    "priType=" + priType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Pops a uint32 count, then for each entry a key string followed by a string collection, and
     * puts each pair into the map. For example, a count of 2 reads two key-and-list pairs back to
     * back. A count of 0 leaves the map untouched, and a repeated key keeps the later list.
     */
    public static void unmarshalMapStringListString(Unpack up, Map<String, List<String>> map){
        Uint32 size = up.popUint32();
        for (int i = 0; i < size.intValue(); i++) {
            String key = up.popString();
            // A new list for each key, so entries never share one list.
            List<String> list = new ArrayList<>();
            UnmarshalContainer.unmarshalColString(up, list);
            map.put(key, list);
        }
    }
}
