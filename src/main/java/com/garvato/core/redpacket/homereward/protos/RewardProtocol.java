/*
 * Message classes for the reward service. Each class implements IEntProtocol with a shared max
 * type and its own min type. Requests build their bytes in toString by pushing fields into a Pack,
 * and responses parse theirs in unString by popping from an Unpack in the same order; each side
 * leaves the other method empty. registerPrototols hands all six classes to ProtosMapper, and the
 * responses reuse BasePacketInfo and LiveWhiteChannelInfo for nested records.
 */
package com.garvato.core.redpacket.homereward.protos;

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

/**
 * 激励协议相关
 */
public class RewardProtocol {

    /**
     * The classes are listed as three request/response pairs, with each request directly before
     * its response.
     */
    public static void registerPrototols() {
        ProtosMapper.add(QueryPacketIdReq.class, QueryPacketIdResp.class,
                LiveGetPacketReq.class, LiveGetPacketResp.class,
                LiveWhiteReq.class, LiveWhitResp.class);
    }

    // 基本类型定义
    public interface MinType {
        // 基于 ID 拉取红包详细信息
        Uint32 MIN_QUERY_PACKTINFO_BYID_REQ = new Uint32(1041);
        /**
         * Each response min type is its request's plus one, which gives the pairs 1041/1042,
         * 1031/1032 and 1021/1022.
         */
        Uint32 MIN_QUERY_PACKTINFO_BYID_RSP = new Uint32(1042);

        // 拉取大红包详细信息
        Uint32 MIN_LIVE_GETPACKT_REQ = new Uint32(1031);
        Uint32 MIN_LIVE_GETPACKT_RSP = new Uint32(1032);

        // 激励白名单频道列表
        Uint32 MIN_LIVE_WHITELIST_REQ = new Uint32(1021);
        Uint32 MIN_LIVE_WHITELIST_RSP = new Uint32(1022);
    }

    /**
     * Every message in this file returns this one value from getMaxType, so within this file only
     * the min type tells them apart.
     */
    public static final Uint32 MAX_LONG = new Uint32(7121);


    /**
     * 基于 ID 拉取红包的详细信息
     * ----------------------------------------------------------------------------------------------------------
     */
    public static class QueryPacketIdReq implements IEntProtocol {
        public long packetId;
        public Map<String, String> extendInfo;

        @Override
        public Uint32 getMaxType() {
            return MAX_LONG;
        }

        @Override
        public Uint32 getMinType() {
            return MinType.MIN_QUERY_PACKTINFO_BYID_REQ;
        }

        /**
         * The wire layout is the packet id as a Uint32, followed by the extend-info map, written
         * into the given ByteString.
         */
        @Override
        public void toString(ByteString bs) {
            Pack pack = new Pack();
            pack.push(new Uint32(packetId));
            // A null map is replaced by an empty one so that the map section is always written;
            // the field stays non-null afterwards.
            if (null == extendInfo) {
                extendInfo = new HashMap<>();
            }
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            bs.setBytes(pack.toBytes());
        }

        /**
         * This request has no decode step.
         */
        @Override
        public void unString(ByteString bs) {
        }
    }


    public static class QueryPacketIdResp implements IEntProtocol {

        public int resultCode;
        public int busiCode;
        public String message;
        public BasePacketInfo packetInfo;
        public Map<String, String> extendInfo;

        @Override
        public Uint32 getMaxType() {
            return MAX_LONG;
        }

        @Override
        public Uint32 getMinType() {
            return MinType.MIN_QUERY_PACKTINFO_BYID_RSP;
        }

        @Override
        public void toString(ByteString bs) {
        }

        /**
         * Pops the result code, business code, message, nested packet and extend-info map, in the
         * order the bytes carry them.
         */
        @Override
        public void unString(ByteString bs) {
            Unpack unpack = new Unpack(bs.getBytes());

            // Both codes are read with popInt, whereas the other two responses pop Uint32 values
            // and narrow them.
            resultCode = unpack.popInt();
            busiCode = unpack.popInt();
            message = unpack.popString();

            // An existing packetInfo is reused and overwritten. Its nested layout is
            // BasePacketInfo's nine fields, without tabs or priority.
            if (null == packetInfo) {
                packetInfo = new BasePacketInfo();
            }
            packetInfo.unmarshall(unpack);

            // A missing map is created before filling, and a map that is already there receives
            // the decoded entries.
            if (null == extendInfo) {
                extendInfo = new HashMap<>();
            }
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
    }


    /**
     * 拉取大红包
     * ----------------------------------------------------------------------------------------------------------
     */

    public static class LiveGetPacketReq implements IEntProtocol {
        public long aid;
        public long packetId;
        public Map<String, String> extendInfo;

        @Override
        public Uint32 getMaxType() {
            return MAX_LONG;
        }

        @Override
        public Uint32 getMinType() {
            return MinType.MIN_LIVE_GETPACKT_REQ;
        }

        @Override
        public void toString(ByteString bs) {
            // The layout is aid, then packetId, both as Uint32, then the extend-info map; a null
            // map becomes empty, as in QueryPacketIdReq.
            Pack pack = new Pack();
            pack.push(new Uint32(aid));
            pack.push(new Uint32(packetId));
            if (null == extendInfo) {
                extendInfo = new HashMap<>();
            }
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            bs.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString bs) {

        }
    }


    public static class LiveGetPacketResp implements IEntProtocol {
        public int resultCode;          // 结果
        public int busiCode;            // 错误码
        public String message;          // 返回结果

        public String skipLink;         // 跳转链接
        public String noticeMsg;        // 全文播
        public long noticeTime;         // 时间
        public int packetType;          // 红包类型
        public int popType;
        public Map<String, String> extendInfo;

        @Override
        public Uint32 getMaxType() {
            return MAX_LONG;
        }

        @Override
        public Uint32 getMinType() {
            return MinType.MIN_LIVE_GETPACKT_RSP;
        }

        @Override
        public void toString(ByteString bs) {
        }

        @Override
        public void unString(ByteString bs) {
            // Eight fixed values come first: the two codes, three strings, then noticeTime,
            // packetType and popType as Uint32. The map follows them.
            Unpack unpack = new Unpack(bs.getBytes());
            resultCode = unpack.popUint32().intValue();
            busiCode = unpack.popUint32().intValue();
            message = unpack.popString();
            skipLink = unpack.popString();
            noticeMsg = unpack.popString();
            noticeTime = unpack.popUint32().longValue();
            packetType = unpack.popUint32().intValue();
            popType = unpack.popUint32().intValue();
            if (null == extendInfo) {
                extendInfo = new HashMap<>();
            }
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
    }


    /**
     * 红包雨白名单
     * ----------------------------------------------------------------------------------------------------------
     */

    public static class LiveWhiteReq implements IEntProtocol {

        public Map<String, String> extendInfo;

        @Override
        public Uint32 getMaxType() {
            return MAX_LONG;
        }

        @Override
        public Uint32 getMinType() {
            return MinType.MIN_LIVE_WHITELIST_REQ;
        }

        /**
         * The request body is only the extend-info map, which is empty when none was set.
         */
        @Override
        public void toString(ByteString bs) {
            Pack pack = new Pack();

            if (null == extendInfo) {
                extendInfo = new HashMap<>();
            }
            MarshalContainer.marshalMapStringString(pack, extendInfo);

            bs.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString bs) {

        }
    }


    public static class LiveWhitResp implements IEntProtocol {
        public int resultCode;
        public int busiCode;

        public List<LiveWhiteChannelInfo> channelInfos;
        public Map<String, String> extendInfo;

        @Override
        public Uint32 getMaxType() {
            return MAX_LONG;
        }

        @Override
        public Uint32 getMinType() {
            return MinType.MIN_LIVE_WHITELIST_RSP;
        }

        @Override
        public void toString(ByteString bs) {

        }

        /**
         * The layout is the two codes, then the channel list, then the map.
         */
        @Override
        public void unString(ByteString bs) {
            Unpack unpack = new Unpack(bs.getBytes());
            resultCode = unpack.popUint32().intValue();
            busiCode = unpack.popUint32().intValue();
            if (null == channelInfos) {
                channelInfos = new ArrayList<>();
            }
            // The collection is decoded with LiveWhiteChannelInfo as its element type, whose
            // unmarshall reads sid and then ssid; entries go into the list already held in
            // channelInfos.
            UnmarshalContainer.unmarshalColMarshallable(unpack, channelInfos, LiveWhiteChannelInfo.class);

            if (null == extendInfo) {
                extendInfo = new HashMap<>();
            }
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
    }
}
