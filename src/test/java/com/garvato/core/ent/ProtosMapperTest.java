/*
 * Tests the static ProtosMapper registry, which maps a max/min type pair to a protocol class. A
 * and B share the pair (MAX, 1) and C has (MAX, 2). These let the test register, clash, skip and
 * free pairs.
 */
package com.garvato.core.ent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProtosMapperTest {

    /**
     * All test classes share this max type, so only the min type tells them apart.
     */
    private static final int MAX = 0x7A01;

    public static class A extends EntProtocolAdapter {
        public A() {
            super(new Uint32(MAX), new Uint32(1));
        }
    }

    public static class B extends EntProtocolAdapter {
        public B() {
            super(new Uint32(MAX), new Uint32(1));
        }
    }

    public static class C extends EntProtocolAdapter {
        public C() {
            super(new Uint32(MAX), new Uint32(2));
        }
    }

    /**
     * Without a no-arg constructor, this class cannot be created by add to read its pair.
     */
    public static class NoDefaultCtor extends EntProtocolAdapter {
        public NoDefaultCtor(int min) {
            super(new Uint32(MAX), new Uint32(min));
        }
    }

    @After
    public void tearDown() {
        // The registry is static, so each test removes its classes. Otherwise a leftover entry
        // would clash in the next test.
        ProtosMapper.remove(A.class, B.class, C.class);
    }

    @Test
    public void classesAreFoundByTheirTypePair() {
        ProtosMapper.add(A.class);
        assertSame(A.class, ProtosMapper.get(MAX, 1));
        assertNull(ProtosMapper.get(MAX, 2));
    }

    @Test
    public void takenPairsClashAndRemovedPairsAreFreed() {
        ProtosMapper.add(A.class);
        // Adding the same class again for its own pair is accepted.
        ProtosMapper.add(A.class);
        ProtosMapper.add(A.class, MAX, 1);
        try {
            // A different class on a pair that is already taken throws IllegalStateException and
            // leaves A in place.
            ProtosMapper.add(B.class, MAX, 1);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertSame(A.class, ProtosMapper.get(MAX, 1));

        // add skips NoDefaultCtor with one log under "ProtosMapperV2". It still registers C from
        // the same call.
        ProtosMapper.add(NoDefaultCtor.class, C.class);
        assertSame(C.class, ProtosMapper.get(MAX, 2));
        assertEquals(1, ShadowLog.getLogsForTag("ProtosMapperV2").size());

        ProtosMapper.remove(A.class);
        assertNull(ProtosMapper.get(MAX, 1));
        // After remove, B can take the pair that A held.
        ProtosMapper.add(B.class);
        assertSame(B.class, ProtosMapper.get(MAX, 1));
    }
}
