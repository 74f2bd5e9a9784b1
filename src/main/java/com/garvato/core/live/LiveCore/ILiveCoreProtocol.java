/*
 * Defines binary messages for live and reservation features, each tagged with a max type and min
 * type pair, and registers most of them with ProtosMapper. Requests implement
 * toString(ByteString), packing fields with Pack and MarshalContainer. Responses implement
 * unString, reading fields back with Unpack and UnmarshalContainer. Each class leaves the other
 * direction empty, so requests are never decoded and responses are never encoded here. The field
 * order in each pack or unpack method is the wire layout and must match the peer exactly.
 */
package com.garvato.core.live.LiveCore;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ILiveCoreProtocol {

    /**
     * LIVE_MAX is used by uid reporting and the instant-message push, LIVING_MAX by play records
     * and video info, and RESERVATION_MAX by the reservation messages.
     */
    public static final class MsgMaxType {
        public static final Uint32 LIVE_MAX = new Uint32(0x1BC6);
        public static final Uint32 LIVING_MAX = new Uint32(0x2328);
        public static final Uint32 RESERVATION_MAX = new Uint32(0x232D);//预约节目类型
    }

    /**
     * Each min type names a message within its max type; every request here is followed by its
     * response value, as in 0x1E/0x1F, 0x3E8/0x3E9, 0x1F6/0x1F7, 0x1F8/0x1F9 and 0x11B/0x11C.
     */
    public static class MsgMinType {
        public static final Uint32 ACTIVITY_MIN_PLAYRECORD_REQ = new Uint32(0x1E);     // 发送播放记录
        public static final Uint32 ACTIVITY_MIN_PLAYRECORD_RESP = new Uint32(0x1F);   // 发送播放记录
        public static final Uint32 Send_LIVE_UIDS_QUERY_REQ = new Uint32(0x3E8);
        public static final Uint32 Send_LIVE_UIDS_QUERY_RSP = new Uint32(0x3E9);
        /**
         * Used only by MobMsgPopRsp, which has no request counterpart.
         */
        public static final Uint32 LIVE_HOST_INSTANT_MESSAGE = new Uint32(0x3EB);

		/**
		 * 预约节目请求
		 */
		public static final Uint32 RESERVATION_PROGRAM_REQ = new Uint32(0x1F6);


		/**
		 * 预约节目响应
		 */

		public static final Uint32 RESERVATION_PROGRAM_RSP = new Uint32(0x1F7);

		/**
		 * 检查预约节目请求
		 */

		public static final Uint32 IS_RESERVATION_PROGRAM_REQ = new Uint32(0x1F8);

		/**
		 * 检查预约节目响应
		 */
		public static final Uint32 IS_RESERVATION_PROGRAM_RSP = new Uint32(0x1F9);

        /**
         * 获取视频信息
         */
        public static final Uint32 QRY_VIDEO_INFO_REQ = new Uint32(0x11B);

        /**
         * Response partner of QRY_VIDEO_INFO_REQ, used by VivoVideoInfoRsp.
         */
        public static final Uint32 QRY_VIDEO_INFO_RSP = new Uint32(0x11C);

    }

    /**
     * Adds the message classes to ProtosMapper in request/response pairs, with MobMsgPopRsp last
     * on its own.
     */
    public static void registerProtocols() {
        ProtosMapper.add(
                SendEverSeenLiveUidsReq.class,
                SendEverSeenLiveUidsRsp.class,
                PlayRecordReq.class,
                PlayRecordResp.class,

                /*预约节目*/
                UpdatePredictionStateReq.class,
                UpdatePredictionStateRsp.class,
                PredictionStateReq.class,
                PredictionStateRsp.class,
                MobMsgPopRsp.class
        );
    }

    /**
     * Push message decoded under LIVE_MAX with LIVE_HOST_INSTANT_MESSAGE; toString(ByteString)
     * writes nothing, so it is receive-only.
     */
    public static class MobMsgPopRsp implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.LIVE_MAX;
        public final static Uint32 sMinType = MsgMinType.LIVE_HOST_INSTANT_MESSAGE;

        public Map<String, String> extendInfo = new HashMap<>();

        public String title;
        public String content;

        public void toString(ByteString s) {

        }

        /**
         * Field order is title, then content, then the string map; UnmarshalContainer fills the
         * existing extendInfo map instead of assigning a new one.
         */
        public void unString(ByteString s) {
            Unpack up = new Unpack(s.getBytes());

            title = up.popString();
            content = up.popString();
            UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
        }

        @Override
        public String toString() {
            return "MobMsgPopRsp{" +
                    "title=" + title +
                    ", content='" + content + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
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
     * Carries a uid list plus imei and biz strings; every field starts non-null, so
     * toString(ByteString) can push them without checks.
     */
    public static class SendEverSeenLiveUidsReq implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.LIVE_MAX;
        public final static Uint32 sMinType = MsgMinType.Send_LIVE_UIDS_QUERY_REQ;

        public String imei = "";
        public String biz = "";
        /**
         * Packed as a Uint64 collection, so these ids are 64-bit on the wire, while the other ids
         * in this file are Uint32.
         */
        public List<Uint64> uids = new ArrayList<Uint64>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        /**
         * Wire order is imei, biz, uids, then extendInfo; the receiving side must read them in the
         * same order.
         */
        public void toString(ByteString s) {
            Pack p = new Pack();
            p.push(imei);
            p.push(biz);
            MarshalContainer.marshalColUint64(p, uids);
            MarshalContainer.marshalMapStringString(p, extendInfo);
            s.setBytes(p.toBytes());
        }

        public void unString(ByteString s) {

        }

        @Override
        public String toString() {
            return "SendEverSeenLiveUidsReq{" +
                    "imei='" + imei + '\'' +
                    ", biz='" + biz + '\'' +
                    ", uids=" + uids +
                    ", extendInfo=" + extendInfo +
                    '}';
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
     * Reply to SendEverSeenLiveUidsReq; only unString is implemented.
     */
    public static class SendEverSeenLiveUidsRsp implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.LIVE_MAX;
        public final static Uint32 sMinType = MsgMinType.Send_LIVE_UIDS_QUERY_RSP;
        /**
         * The defaults of 0, an empty msg and an empty map remain if the payload is never decoded.
         */
        public Uint32 result = new Uint32(0);
        public String msg = "";
        public Map<String, String> extendInfo = new HashMap<String, String>();

        public void toString(ByteString s) {

        }

        public void unString(ByteString s) {
            // Reads result as a Uint32, then msg, then fills extendInfo in place.
            Unpack up = new Unpack(s.getBytes());

            result = up.popUint32();
            msg = up.popString();

            UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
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
        public String toString() {
            return "SendEverSeenLiveUidsRsp{" +
                    "result=" + result +
                    ", msg='" + msg + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

    }



    /**
     * VIVO 节目组-视频信息请求
     */
    public static class VivoVideoInfoReq implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.LIVING_MAX;
        public final static Uint32 sMinType = MsgMinType.QRY_VIDEO_INFO_REQ;

        public Uint32 scid; // 视频ID
        public Map<String, String> extend = new HashMap<String, String>();


        /**
         * Packs scid and then extend; scid has no default value here.
         */
        public void toString(ByteString s) {
            Pack p = new Pack();
            p.push(scid);
            MarshalContainer.marshalMapStringString(p, extend);

            s.setBytes(p.toBytes());
        }

        public void unString(ByteString s) {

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
     * VIVO 节目组-视频信息响应
     */
    public static class VivoVideoInfoRsp implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.LIVING_MAX;
        public final static Uint32 sMinType = MsgMinType.QRY_VIDEO_INFO_RSP;

        /**
         * result, uid, scid and the three strings start null and are set only by unString.
         */
        public Uint32 result;
        public Uint32 uid; // 主播ID
        public Uint32 scid; // 视频ID
        public String title; // 标题
        public String cover; // 视频封面URL
        public String actid; // 节目组ID
        public Map<String, String> extend = new HashMap<String, String>();


        @Override
        public String toString() {
            return "VivoVideoInfoRsp(result = " + result + ", uid = " + uid + ", scid = " + scid
                    + ", title = " + title + ", cover = " + cover + ", actid = " + actid + ", extend = " + extend + ")";
        }

        public void toString(ByteString s) {

        }

        public void unString(ByteString s) {
            Unpack up = new Unpack(s.getBytes());

            // Reads three Uint32 values (result, uid, scid), then three strings (title, cover,
            // actid), then the extend map, in this exact order.
            result = up.popUint32();
            uid = up.popUint32();
            scid = up.popUint32();
            title = up.popString();
            cover = up.popString();
            actid = up.popString();
            UnmarshalContainer.unmarshalMapStringString(up, extend);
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
     * Play record report under LIVING_MAX; anchorid travels as a Uint32.
     */
    public static class PlayRecordReq implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.LIVING_MAX;
        public final static Uint32 sMinType = MsgMinType.ACTIVITY_MIN_PLAYRECORD_REQ;

        public Uint32 anchorid;
        public String recordid;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        public void toString(ByteString s) {
            // Pushes anchorid, recordid, then extendInfo; anchorid and recordid have no defaults
            // here.
            Pack p = new Pack();
            p.push(anchorid);
            p.push(recordid);
            MarshalContainer.marshalMapStringString(p, extendInfo);
            s.setBytes(p.toBytes());
        }

        public void unString(ByteString s) {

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
     * Reply to PlayRecordReq, using plain Java types instead of Uint32 fields.
     */
    public static class PlayRecordResp implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.LIVING_MAX;
        public final static Uint32 sMinType = MsgMinType.ACTIVITY_MIN_PLAYRECORD_RESP;

        /**
         * The -1 and empty values remain until unString fills the fields.
         */
        public int result = -1;
        public long anchorid = -1;
        public String recordid = "";
        public Map<String, String> mData = new HashMap<String, String>();

        public void toString(ByteString s) {

        }

        public void unString(ByteString s) {
            Unpack up = new Unpack(s.getBytes());

            // result is read as a signed int, while anchorid is read as a Uint32 and widened to
            // long so the unsigned range fits; for example, 0xFFFFFFFF becomes 4294967295.
            result = up.popInt();
            anchorid = up.popUint32().longValue();
            recordid = up.popString();
            UnmarshalContainer.unmarshalMapStringString(up, mData);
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
     * Changes the reservation state of one event; eventId and action are both packed as Uint32.
     */
    public static class UpdatePredictionStateReq implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;
        public final static Uint32 sMinType = MsgMinType.RESERVATION_PROGRAM_REQ;

        public Uint32 eventId;
        public Uint32 action;
        public Map<String, String> extend = new HashMap<String, String>();

        /**
         * Two action codes, 0 and 1, for the action field.
         */
        public static final Uint32 KEY_ACT_ORDER = new Uint32(0);
        public static final Uint32 KEY_ACT_DISORDER = new Uint32(1);

        public void toString(ByteString s) {
            // Packs eventId before action, the reverse of the updatePredictionStateRx(action,
            // eventId) argument order, then extend.
            Pack p = new Pack();
            p.push(eventId);
            p.push(action);
            MarshalContainer.marshalMapStringString(p, extend);
            s.setBytes(p.toBytes());
        }

        public void unString(ByteString s) {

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
        public String toString() {
            return "UpdatePredictionStateReq{" +
                    "eventId=" + eventId +
                    ", action=" + action +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Reply to UpdatePredictionStateReq, carrying only a result code and the extend map.
     */
    public static class UpdatePredictionStateRsp implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;
        public final static Uint32 sMinType = MsgMinType.RESERVATION_PROGRAM_RSP;

        public Uint32 result;
        public Map<String, String> extend = new HashMap<String, String>();

        public void toString(ByteString s) {

        }

        public void unString(ByteString s) {
            // Reads result and then fills extend.
            Unpack up = new Unpack(s.getBytes());
            result = up.popUint32();
            UnmarshalContainer.unmarshalMapStringString(up, extend);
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
        public String toString() {
            return "UpdatePredictionStateRsp{" +
                    "result=" + result +
                    ", extend=" + extend +
                    '}';
        }
    }


    /**
     * Asks for the state of several events in one request.
     */
    public static class PredictionStateReq implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;
        public final static Uint32 sMinType = MsgMinType.IS_RESERVATION_PROGRAM_REQ;

        public List<Uint32> eventIdSet = new ArrayList<Uint32>();
        public Map<String, String> extend = new HashMap<String, String>();

        public void toString(ByteString s) {
            // Packs the id list as a Uint32 collection before the extend map.
            Pack p = new Pack();
            MarshalContainer.marshalColUint32(p, eventIdSet);
            MarshalContainer.marshalMapStringString(p, extend);
            s.setBytes(p.toBytes());
        }

        public void unString(ByteString s) {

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
        public String toString() {
            return "PredictionStateReq{" +
                    "eventIdSet=" + eventIdSet +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Reply to PredictionStateReq.
     */
    public static class PredictionStateRsp implements IEntProtocol {
        public final static Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;
        public final static Uint32 sMinType = MsgMinType.IS_RESERVATION_PROGRAM_RSP;

        public Uint32 result;
        /**
         * Uint32 keys and values, decoded between result and extend.
         */
        public Map<Uint32, Uint32> statusMap = new HashMap<Uint32, Uint32>();
        public Map<String, String> extend = new HashMap<String, String>();

        public void toString(ByteString s) {

        }

        public void unString(ByteString s) {
            // Order is result, then statusMap, then extend.
            Unpack up = new Unpack(s.getBytes());
            result = up.popUint32();
            UnmarshalContainer.unmarshalMapUint32Uint32(up, statusMap);
            UnmarshalContainer.unmarshalMapStringString(up, extend);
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
        public String toString() {
            return "UpdatePredictionStateRsp{" +
                    "result=" + result +
                    ", extend=" + extend +
                    '}';
        }
    }
}
