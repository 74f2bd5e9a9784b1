/*
 * Registers the VIP protocol family, encodes a query request for uid 42 that also asks for bubble
 * info, and reads the first uid back from the encoded bytes. It then builds a server reply by hand
 * with Pack in wire order. It resolves the response class from ProtosMapper by its max/min type
 * pair, creates it through its no-arg constructor and decodes the reply into it. Registration
 * comes before the lookup.
 */
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.vip.VipProtocol;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** What an app does first: register a protocol family, encode a request, decode a reply. */
public class VipExample {
    public static void main(String[] args) throws Exception {
        VipProtocol.registerProtocols();

        VipProtocol.PQueryVipInfoCliReq req = new VipProtocol.PQueryVipInfoCliReq();
        req.uids.add(new Uint32(42));
        req.reqBubbleInfo = true;
        ByteString request = new ByteString();
        req.toString(request);
        System.out.println("request " + req + " -> " + request.getBytes().length + " bytes, first uid "
                + readFirstUid(request.getBytes()));

        // The server's reply, in the wire order: result, uidsInfo, bubbleInfo, extendInfo.
        Pack pack = new Pack();
        pack.push(new Uint32(0));
        // uidsInfo: an entry count of 1, then the key uid 42, followed on the next line by that
        // uid's string map.
        pack.push(new Uint32(1)).push(new Uint32(42));
        MarshalContainer.marshalMapStringString(pack, Collections.singletonMap("vipLevel", "3"));
        // bubbleInfo: an entry count of 1, then the key "42" as a string, followed on the next
        // line by its list of two strings.
        pack.push(new Uint32(1)).push("42");
        MarshalContainer.marshalColString(pack, Arrays.asList("gold", "star"));
        MarshalContainer.marshalMapStringString(pack, Collections.<String, String>emptyMap());
        ByteString reply = new ByteString();
        reply.setBytes(pack.toBytes());

        Class<? extends IEntProtocol> type = ProtosMapper.get(0x2281, 2);
        VipProtocol.PQueryVipInfoCliRsp rsp = (VipProtocol.PQueryVipInfoCliRsp) type.getDeclaredConstructor().newInstance();
        rsp.unString(reply);
        System.out.println("decoded " + type.getSimpleName() + ": result=" + rsp.result);
        for (Map.Entry<Uint32, Map<String, String>> e : rsp.uidsInfo.entrySet()) {
            System.out.println("  uid " + e.getKey() + " info " + e.getValue());
        }
        System.out.println("  bubbles " + rsp.bubbleInfo);
    }

    private static Uint32 readFirstUid(byte[] bytes) {
        Unpack unpack = new Unpack(bytes);
        // The request begins with the uid count, so here it pops 1 and the next uint32, 42, is the
        // first uid; a count of 0 gives null.
        return unpack.popUint32().longValue() > 0 ? unpack.popUint32() : null;
    }
}
