package com.garvato.core.mobilelive;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.MobileServers;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.ProtosMapperV2;

import java.util.HashMap;
import java.util.Map;

/**
 * Mobile live requests and responses: the BS2 upload token for a photo file.
 */
public class MobileLiveProtocol {

	/*
	 * 协议类型
	 */
	public static class MsgMinType {

		/**
		 * Continues the mobile live pairs after the replay messages (61..64) under the same max
		 * type.
		 */
		public static final Uint32 GET_BS2_TOKEN_REQ = new Uint32(65);
		/**
		 * The reply code follows the request code: 65 is the request, 66 its reply.
		 */
		public static final Uint32 GET_BS2_TOKEN_RSP = new Uint32(66);
	}

	public static final class MsgMaxType {
		public static final Uint32 MOBILE_LIVE_MAX = new Uint32(3306);
	}

	/**
	 * 请求上传图片的Token. Wire layout: filename, then the map.
	 */
	public static class GetBs2TokenReq implements IEntProtocol {
		/**
		 * These are the values that getMaxType and getMinType return for routing.
		 */
		public static final Uint32 sMaxType = MsgMaxType.MOBILE_LIVE_MAX;
		public static final Uint32 sMinType = MsgMinType.GET_BS2_TOKEN_REQ;
		public String filename = "";
		public Map<String, String> extendInfo = new HashMap<String, String>();// 预留包。

		@Override
		public void toString(ByteString body) {
			Pack pack = new Pack();
			// The filename is pushed before the map. The server reads the two in this order.
			pack.push(filename);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			// setBytes replaces whatever the body held before.
			body.setBytes(pack.toBytes());
		}

		/**
		 * Request only: nothing to decode.
		 */
		@Override
		public void unString(ByteString body) {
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
			return "GetBs2TokenReq { filename = " + filename + ", extendInfo = " + extendInfo + " }";
		}
	}

	/**
	 * Token reply. Wire layout: result (0 表示成功), token, then the map. The token goes into
	 * Photo.token for the upload.
	 */
	public static class GetBs2TokenRsp implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.MOBILE_LIVE_MAX;
		public static final Uint32 sMinType = MsgMinType.GET_BS2_TOKEN_RSP;
		/**
		 * The defaults remain if unString is never called.
		 */
		public Uint32 result = new Uint32(0);
		public String token = "";
		public Map<String, String> extendInfo = new HashMap<String, String>();// 预留包。

		/**
		 * Response only: nothing to encode.
		 */
		@Override
		public void toString(ByteString body) {
		}

		@Override
		public void unString(ByteString body) {
			Unpack unpack = new Unpack(body.getBytes());
			// Must read in the server's order: result, token, then the map. Reordering these
			// shifts every field.
			result = unpack.popUint32();
			token = unpack.popString();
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
		public String toString() {
			return "GetBs2TokenRsp { result = " + result + ", token = " + token + ", extendInfo = " + extendInfo + " }";
		}
	}

	public static void registerProtocols() {
		ProtosMapperV2 instanceByServiceApp = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);
		// Adds the request and its reply as one pair under the mobile service app.
		instanceByServiceApp.add(GetBs2TokenReq.class, GetBs2TokenRsp.class);
	}
}
