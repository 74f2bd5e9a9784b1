/*
 * Reads a TrueLoveUserData from a packed buffer: five Uint32 fields in order, then the desc string
 * map. Marshalling it writes no bytes.
 */
package com.garvato.core.truelove;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;

public class TrueLoveUserDataTest {

    @Test
    public void unmarshallsFiveUint32sAndDescAndMarshallsNothing() {
        // Fields are packed in the order level, leftday, xufeiClick, roomid, cid, followed by the
        // desc map keyed by EXPIRE_DATE.
        Unpack u = new Unpack(pack(u32(1), u32(2), u32(3), u32(4), u32(5),
                map(TrueLoveInfo.TrueLoveUserData.EXPIRE_DATE, "2020-01-01")).toBytes());
        TrueLoveInfo.TrueLoveUserData d = new TrueLoveInfo.TrueLoveUserData();
        d.unmarshall(u);
        // Fails if unmarshall left any bytes unread.
        assertEnd(u);
        assertEquals(list(u32(1), u32(2), u32(3), u32(4), u32(5)), list(d.level, d.leftday, d.xufeiClick, d.roomid, d.cid));
        assertEquals(map("expire_date", "2020-01-01"), d.desc);

        Pack out = new Pack();
        d.marshall(out);
        // An empty output shows that marshall writes nothing, so the type can only be read, never
        // sent.
        assertEquals(0, out.toBytes().length);
    }
}
