/*
 * Checks PMobcli's MobPacket and MobHead. A packet's max type, min type, sub-cid, extend map and
 * body bytes must all survive toString followed by unString. The helpers that read and write
 * values in the head's extend map must also behave as expected, and getPlatformEnum must map
 * integer codes to PlatformEnum constants.
 */
package com.garvato.core.ent.protos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvato.core.ent.protos.PMobcli.MobHead;
import com.garvato.core.ent.protos.PMobcli.MobHead.PlatformEnum;
import com.garvato.core.ent.protos.PMobcli.MobPacket;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint16;

import org.junit.Test;

public class PMobcliTest {

    @Test
    public void packetEncodesAndDecodesHeadAndBody() {
        MobPacket packet = new MobPacket();
        packet.head.maxType = new Uint16(3);
        packet.head.minType = new Uint16(5);
        packet.head.setSubCid(42);
        packet.data = new byte[]{1, 2, 3};
        ByteString bytes = new ByteString();
        packet.toString(bytes);

        MobPacket back = new MobPacket();
        back.unString(bytes);
        assertEquals(3, back.head.maxType.intValue());
        assertEquals(5, back.head.minType.intValue());
        assertEquals(42, back.head.getSubCid());
        assertEquals(packet.head.extend, back.head.extend);
        // The body is raw bytes after the head and must come back byte for byte.
        assertArrayEquals(new byte[]{1, 2, 3}, back.data);
    }

    @Test
    public void headExtendHelpers() {
        MobHead head = new MobHead();
        // A fresh head has no sub-cid entry and reports 0.
        assertEquals(0, head.getSubCid());
        // Storing the non-numeric "x" under the Subcid key must still read back as 0, not throw.
        head.setExtend(MobHead.KeyEnum.Subcid_Key.getValue(), "x");
        assertEquals(0, head.getSubCid());

        // setAppData and isReceiveTimeout share one flag: writing false reads false, and writing
        // true reads true.
        head.setAppData(false);
        assertFalse(head.isReceiveTimeout());
        head.setAppData(true);
        assertTrue(head.isReceiveTimeout());

        // A negative code maps to Invalid_Platform, 2 to IPhone_Platform and 9 to WPhone_Platform.
        assertEquals(PlatformEnum.Invalid_Platform, PlatformEnum.getPlatformEnum(-3));
        assertEquals(PlatformEnum.IPhone_Platform, PlatformEnum.getPlatformEnum(2));
        assertEquals(PlatformEnum.WPhone_Platform, PlatformEnum.getPlatformEnum(9));
    }
}
