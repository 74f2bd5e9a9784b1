/*
 * Defines the replay messages for snapshots and flows on the mobile service. Request classes push
 * their fields into a Pack in a fixed order and write the bytes into the given ByteString;
 * response classes read a ByteString back through an Unpack in the matching order. Every message
 * returns the same max type and its own min type, and registerProtocols adds the four message
 * classes to the mapper of the mobile server app. Response lists are filled by the nested
 * Marshallable element classes, and the text chat classes decode a chat record whose name and
 * message are UTF-16LE text.
 */
package com.garvato.core.mobilelive;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.MobileServers;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.ProtosMapperV2;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileLiveReplayProtocol {

	/**
	 * Only the encoding side is implemented: unString ignores its input, while
	 * toString(ByteString) writes the wire form.
	 */
	public static class PMobileLiveReplaySnapReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.REPLAY_MAX;
		public static final Uint32 sMinType = MsgMinType.REPLAY_SNAP_REQ;
		public List<Uint32> types = new ArrayList<Uint32>();// 类型
		public Uint32 tid = new Uint32(0);// TOP SID
		public Uint32 sid = new Uint32(0);// sub sid
		/**
		 * Unlike the Uint32 fields it has no default, so it stays null until assigned and is
		 * pushed as whatever it holds.
		 */
		public String pid;
		/**
		 * Start and end are pushed as two separate Uint32 values, start first; nothing here checks
		 * that start is not after end.
		 */
		public Uint32 startTime = new Uint32(0);// 请求时间区间
		public Uint32 endTime = new Uint32(0);// 请求时间区间
		public Map<String, String> extendInfo = new HashMap<String, String>();// 预留包。

		@Override
		public void unString(ByteString reqbody) {}

		@Override
		public void toString(ByteString body) {

			// The push order below is the wire layout (types, tid, sid, pid, startTime, endTime,
			// then the extension map), and the receiver reads by position, so reordering or
			// inserting a field changes the message.
			Pack pack = new Pack();

			MarshalContainer.marshalColUint32(pack, types);
			pack.push(tid);
			pack.push(sid);
			pack.push(pid);
			pack.push(startTime);
			pack.push(endTime);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			// Replaces the body's bytes only after every field is packed, so body is untouched if
			// a push throws.
			body.setBytes(pack.toBytes());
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
			return "PMobileLiveReplaySnapReq { types = " + types + ", tid = " + tid + ", sid = " + sid + ", pid = " + pid
					+ ", startTime = " + startTime + ", endTime = " + endTime + ", extendInfo = " + extendInfo + " }";
		}
	}

	/**
	 * Only decoding is implemented; toString(ByteString) writes nothing.
	 */
	public static class PMobileLiveReplaySnapRes implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.REPLAY_MAX;
		public static final Uint32 sMinType = MsgMinType.REPLAY_SNAP_RES;
		public Uint32 result = new Uint32(0); // 0表示成功
		public List<MobileLiveReplaySnapMarshall> snaps = new ArrayList<MobileLiveReplaySnapMarshall>();
		public Map<String, String> extendInfo = new HashMap<String, String>();// 预留包。

		@Override
		public void unString(ByteString reqbody) {

			// Each pop advances the same Unpack, so result, snaps and extendInfo must be read in
			// exactly the order the sender wrote them.
			Unpack unpack = new Unpack(reqbody.getBytes());
			result = unpack.popUint32();
			// Each element is created from MobileLiveReplaySnapMarshall.class and filled by its
			// unmarshall, which reads type, content and snapTime; snaps is not cleared first.
			UnmarshalContainer.unmarshalColMarshallable(unpack, snaps, MobileLiveReplaySnapMarshall.class);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public void toString(ByteString body) {}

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
			return "PMobileLiveReplaySnapRes { result = " + result + ", snaps = " + snaps + ", extendInfo = "
					+ extendInfo + " }";
		}
	}

	/**
	 * Differs from the snapshot request in that types holds objects, each written as appid, max,
	 * min, and a limit is sent right after them.
	 */
	public static class PMobileLiveReplayFlowReq implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.REPLAY_MAX;
		public static final Uint32 sMinType = MsgMinType.REPLAY_FLOW_REQ;
		public List<MobileLiveReplayTypeMarshall> types = new ArrayList<MobileLiveReplayTypeMarshall>(); // 类型
		/**
		 * Pushed directly after types; zero is sent as is, with no default substituted here.
		 */
		public Uint32 limit = new Uint32(0); // 条数
		public Uint32 tid = new Uint32(0);// top id
		public Uint32 sid = new Uint32(0);// subid
		public String pid;
		public Uint32 startTime = new Uint32(0);// 请求时间区间
		public Uint32 endTime = new Uint32(0);// 请求时间区间

		public Map<String, String> extendInfo = new HashMap<String, String>();// 预留包。

		@Override
		public void unString(ByteString reqbody) {}

		@Override
		public void toString(ByteString body) {

			Pack pack = new Pack();

			// Same positional rule as the snapshot request: types, limit, tid, sid, pid,
			// startTime, endTime, then the extension map.
			MarshalContainer.marshalColMarshallable(pack, types);
			pack.push(limit);
			pack.push(tid);
			pack.push(sid);
			pack.push(pid);
			pack.push(startTime);
			pack.push(endTime);
			MarshalContainer.marshalMapStringString(pack, extendInfo);
			body.setBytes(pack.toBytes());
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
			return "PMobileLiveReplayFlowReq { type = " + types + ", limit = " + limit + ", tid = " + tid + ", sid = "
					+ sid + ", pid = " + pid + ", startTime = " + startTime + ", endTime = " + endTime
					+ ", extendInfo = " + extendInfo + " }";
		}
	}

	public static class PMobileLiveReplayFlowRes implements IEntProtocol {
		public static final Uint32 sMaxType = MsgMaxType.REPLAY_MAX;
		public static final Uint32 sMinType = MsgMinType.REPLAY_FLOW_RES;
		public Uint32 result = new Uint32(0); // 0表示成功
		public List<MobileLiveReplayFlowMarshall> flows = new ArrayList<MobileLiveReplayFlowMarshall>();
		public Map<String, String> extendInfo = new HashMap<String, String>();// 预留包。

		@Override
		public void unString(ByteString reqbody) {

			Unpack unpack = new Unpack(reqbody.getBytes());

			// Read order result, flows, extendInfo must match the sender; the map is read last,
			// after all flow entries.
			result = unpack.popUint32();
			// Each element reads appid, max, min, raw content bytes, ctime and its own extension
			// map, in that order.
			UnmarshalContainer.unmarshalColMarshallable(unpack, flows, MobileLiveReplayFlowMarshall.class);
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
		}

		@Override
		public void toString(ByteString body) {}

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
			// Prints the element count ahead of the list; element text leaves out content bytes.
			return "PMobileLiveReplayFlowRes { result = " + result + ", flows =  size :" + flows.size() + " " + flows
					+ ", extendInfo = " + extendInfo + " }";
		}
	}

	/*
	 * 协议类型
	 */
	public static class MsgMinType {

		/**
		 * Each value is returned by getMinType of the message class with the matching name;
		 * together with REPLAY_MAX it identifies one message.
		 */
		public static final Uint32 REPLAY_SNAP_REQ = new Uint32(61);
		public static final Uint32 REPLAY_SNAP_RES = new Uint32(62);
		public static final Uint32 REPLAY_FLOW_REQ = new Uint32(63);
		public static final Uint32 REPLAY_FLOW_RES = new Uint32(64);
	}

	public static final class MsgMaxType {
		/**
		 * Shared by all four replay messages as their max type.
		 */
		public static final Uint32 REPLAY_MAX = new Uint32(3306);
	}

	/**
	 * flow 协议请求中用到的type字段信息
	 */
	public static class MobileLiveReplayTypeMarshall implements Marshallable, Serializable {
		public String appid;
		public Uint32 max = new Uint32(0);
		public Uint32 min = new Uint32(0);

		/**
		 * Stores the given Uint32 objects directly, replacing the zero defaults; a null argument
		 * leaves that field null.
		 */
		public MobileLiveReplayTypeMarshall(String appid, Uint32 max, Uint32 min) {
			this.appid = appid;
			this.max = max;
			this.min = min;
		}

		// 序列化
		@Override
		public void marshall(Pack pack) {
			// appid, max, min is the layout of one type entry inside the flow request.
			pack.push(appid);
			pack.push(max);
			pack.push(min);
		}

		// 反序列化
		@Override
		public void unmarshall(Unpack unpack) {

		}

		@Override
		public String toString() {
			return "MobileLiveReplayTypeMarshall { appid = " + appid + ", max = " + max + ", min = " + min + " }";
		}

	}

	/**
	 * flow 协议 res 中包含的flow的信息
	 */
	public static class MobileLiveReplayFlowMarshall implements Marshallable, Serializable {
		public String appid;
		public Uint32 max = new Uint32(0);
		public Uint32 min = new Uint32(0);
		/**
		 * content and ctime have no defaults and stay null until unmarshall runs.
		 */
		public byte[] content;
		public Uint32 ctime;
		public Map<String, String> extendInfo = new HashMap<String, String>();// 预留包。

		// 序列化
		@Override
		public void marshall(Pack pack) {

		}

		// 反序列化
		@Override
		public void unmarshall(Unpack unpack) {

			appid = unpack.popString();
			max = unpack.popUint32();
			min = unpack.popUint32();
			// Kept as raw bytes; nothing in this class interprets them.
			content = unpack.popBytes();
			ctime = unpack.popUint32();
			UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);

		}

		@Override
		public String toString() {
			// Leaves out content and extendInfo.
			return "MobileLiveReplayFlowMarshall { appid = " + appid + ", max = " + max + ", min = " + min
					+ ", ctime = " + ctime + " }";
		}

	}

	/**
	 * snap 协议 res 中包含的信息
	 */
	public static class MobileLiveReplaySnapMarshall implements Marshallable, Serializable {
		public Uint32 type = new Uint32(0);
		public String content;
		public Uint32 snapTime = new Uint32(0);

		@Override
		public void marshall(Pack pack) {}

		@Override
		public void unmarshall(Unpack unpack) {

			// Read order type, content, snapTime is the layout of one snapshot entry.
			type = unpack.popUint32();
			content = unpack.popString();
			snapTime = unpack.popUint32();

		}

		@Override
		public String toString() {
			return "MobileLiveReplaySnapMarshall{" + "type=" + type + ", content='" + content + '\'' + ", snapTime="
					+ snapTime + '}';
		}

	}

	/**
	 * 文本聊天 由于 yy1.0和2.0 有差异 所以1.0的有些字段我们不需要用到就不解析了 flow flow.content 中包含了文本聊天的信息
	 */
	public static class PTextChatServiceMarshall implements Marshallable, Serializable {
		public Uint32 from = new Uint32(0); // 聊天从哪里发过来 2:移动
		public Uint32 topsid = new Uint32(0);// 16进制后 left值，topsid
		public Uint32 sid = new Uint32(0); // 16进制后 right值，sid
		public TextChatMarshallable textChat = new TextChatMarshallable();// 文本聊天实体信息
		public byte[] reserver1;
		public byte[] reserver2;
		public String nick;// 用户昵称
		public Map<Uint16, byte[]> extendInfo = new HashMap<Uint16, byte[]>();

		@Override
		public void marshall(Pack pack) {

		}

		@Override
		public void unmarshall(Unpack unpack) {
			// 跳过不使用的头部字段
			unpack.popInt();
			unpack.popInt();
			unpack.popUint16();
			// Removing the three header pops above would make from start at the wrong offset and
			// shift every later field.
			from = unpack.popUint32();
			topsid = unpack.popUint32();
			sid = unpack.popUint32();
			// The chat entity arrives as one byte block decoded through its own Unpack, so the
			// outer cursor moves past the whole block whatever textChat reads, and textChat
			// swallows its own errors.
			Unpack textChatUnpack = new Unpack(unpack.popBytes());// 文本聊天实体信息
			textChat.unmarshall(textChatUnpack);

			// Both reserved blocks are read only to keep the cursor aligned for nick and the
			// extension map.
			reserver1 = unpack.popBytes();
			reserver2 = unpack.popBytes();
			nick = unpack.popString();// 用户昵称
			// Entries are keyed by Uint16 with byte array values; the map is not cleared first.
			UnmarshalContainer.unmarshalMapUint16Bytes(unpack, extendInfo);
		}

		@Override
		public String toString() {
			return "MobileLiveReplayFlowMarshall { from = " + from + ", topsid = " + topsid + ", sid = " + sid
					+ ", textChat = " + textChat + ", nick = " + nick + ", extendInfo = " + extendInfo + " }";

		}
	}

	/**
	 * Decodes the chat entity block that PTextChatServiceMarshall hands over.
	 */
	public static class TextChatMarshallable implements Marshallable, Serializable {
		public Uint32 effects = new Uint32(0);// msgtype
		public String name; // nick
		public Uint32 clr = new Uint32(0);// color
		public Uint32 height = new Uint32(0);
		public String msg;// content
		public Uint32 sd = new Uint32(0);// logininfo

		@Override
		public void marshall(Pack pack) {}

		@Override
		public void unmarshall(Unpack unpack) {
			// A failure partway leaves earlier fields decoded and later ones at their previous
			// values; every Throwable, OutOfMemoryError included, is logged and not rethrown, so
			// the caller sees no failure.
			try {
				effects = unpack.popUint32();
				// popBytes32 yields the raw bytes and utf16Decode turns them into text; for
				// example bytes 41 00 42 00 decode to "AB".
				name = utf16Decode(unpack.popBytes32());// 此处 由于是4个字节长度的utf-16 编码 所以用独立的解码方法
				clr = unpack.popUint32();
				height = unpack.popUint32();
				msg = utf16Decode(unpack.popBytes32());// 此处 由于是4个字节长度的utf-16 编码 所以用独立的解码方法
				sd = unpack.popUint32();
			} catch (OutOfMemoryError e) {
				// Passes this instance as a format argument, so its toString with the fields read
				// so far goes into the log.
				MLog.error("MobileLiveReplayProtocol", "Out of memory error: %s", this, e);
			} catch (Throwable e) {
				MLog.error("MobileLiveReplayProtocol", "printStackTrace", e);
			}
		}

		@Override
		public String toString() {
			return "MobileLiveReplayFlowMarshall { effects = " + effects + ", name = " + name + ", clr = " + clr
					+ ", height = " + height + ", msg = " + msg + ", sd = " + sd + " }";

		}
	}

	// 按 UTF-16 小端解码
	private static String utf16Decode(byte[] data) throws UnsupportedEncodingException {
		ByteBuffer stringBuffer = ByteBuffer.wrap(data);
		stringBuffer.order(ByteOrder.LITTLE_ENDIAN);
		// Decodes every byte of data as UTF-16LE; UnsupportedEncodingException goes to the caller,
		// which in TextChatMarshallable is caught and logged.
		return new String(stringBuffer.array(), "utf-16LE");
	}

	/**
	 * Registers only the four message classes, requests and responses in one call; the element and
	 * chat classes are not registered.
	 */
	public static void registerProtocols() {
		ProtosMapperV2 instanceByServiceApp = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);
		instanceByServiceApp.add(PMobileLiveReplayFlowReq.class, PMobileLiveReplayFlowRes.class,
				PMobileLiveReplaySnapReq.class, PMobileLiveReplaySnapRes.class);

	}
}
