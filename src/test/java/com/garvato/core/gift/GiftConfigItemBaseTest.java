/*
 * Checks GiftConfigItemBase.copyFrom. It must copy each display field onto the receiver and return
 * the receiver. A null source must give null, and a source built with another GiftConfigType must
 * be refused.
 */
package com.garvato.core.gift;

import static org.junit.Assert.*;

import org.junit.Test;

public class GiftConfigItemBaseTest {

    @Test
    public void copyFromSameTypeOnly() {
        GiftConfigItemBase from = new GiftConfigItemBase(GiftConfigType.Normal);
        // The type field (3) is an integer separate from the GiftConfigType passed to the
        // constructor; the same-type check compares the constructor type, because the target's
        // type field is still unset here.
        from.type = 3;
        from.name = "n";
        from.iconPath = "i";
        from.gifPath = "g";
        from.grade = 4;
        from.description = "d";
        GiftConfigItemBase to = new GiftConfigItemBase(GiftConfigType.Normal);
        // Returning the receiver lets a caller chain the copy onto construction.
        assertSame(to, to.copyFrom(from));
        assertEquals(Integer.valueOf(3), to.type);
        assertEquals("n", to.name);
        assertEquals("i", to.iconPath);
        assertEquals("g", to.gifPath);
        assertEquals(Integer.valueOf(4), to.grade);
        assertEquals("d", to.description);

        // A null source returns null rather than the receiver.
        assertNull(to.copyFrom(null));
        try {
            // A Noble item refuses a Normal source with IllegalArgumentException.
            new GiftConfigItemBase(GiftConfigType.Noble).copyFrom(from);
            fail("another type is refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
