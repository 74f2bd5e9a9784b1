/*
 * Checks that setPts stores its argument as an unsigned 32-bit value, while the constructor keeps
 * its value unchanged.
 */
package com.garvato.core.media.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VideoPtsEventArgsTest {

    @Test
    public void setPtsKeepsTheLow32BitsUnsigned() {
        VideoPtsEventArgs args = new VideoPtsEventArgs(1, -1);
        // The constructor keeps -1 as given.
        assertEquals(-1, args.getPts());
        args.setPts(-1);
        // setPts keeps only the low 32 bits, so -1 becomes 0xFFFFFFFF, which is 4294967295.
        assertEquals(4294967295L, args.getPts());
        args.setPts(0xFFFFFFFF00000005L);
        // The high word is dropped, which leaves 5.
        assertEquals(5, args.getPts());
    }
}
