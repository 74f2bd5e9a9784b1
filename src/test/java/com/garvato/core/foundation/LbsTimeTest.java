/*
 * Checks that LbsTime.marshall and LbsTime.unmarshall agree on field order and wire types by
 * packing one value and unpacking it into a fresh object.
 */
package com.garvato.core.foundation;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;

public class LbsTimeTest {

    @Test
    public void marshallWritesWhatUnmarshallReads() {
        LbsTime t = new LbsTime();
        t.distanceDesc = "1km";
        t.timeDesc = "2min";
        t.distance = 1000L;
        t.time = 120L;
        Pack pack = new Pack();
        t.marshall(pack);
        // The Unpack reads the exact bytes that Pack produced, so the reader and writer see the
        // same layout.
        Unpack u = new Unpack(pack.toBytes());
        LbsTime back = new LbsTime();
        back.unmarshall(u);
        // assertEnd fails if bytes are left over, which catches a field that is written but never
        // read.
        assertEnd(u);
        // Both sides are compared as lists so that a single assertion shows every mismatched field
        // at once.
        assertEquals(list("1km", "2min", 1000L, 120L), list(back.distanceDesc, back.timeDesc, back.distance, back.time));
    }
}
