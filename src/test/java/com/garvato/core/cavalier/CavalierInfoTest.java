/*
 * Checks CavalierInfo.hasReward over combinations of its four inputs. A helper sets them on a
 * fresh instance, and the test asserts each outcome. Case one shows that promote 1 does not block
 * a draw reward. Case three shows that promote 1 does block the full-level reward.
 */
package com.garvato.core.cavalier;

import static org.junit.Assert.*;

import org.junit.Test;

public class CavalierInfoTest {

    private static boolean reward(boolean knight, boolean draw, boolean full, int promote) {
        CavalierInfo info = new CavalierInfo();
        info.knight = knight;
        info.isdraw = draw;
        info.fullLevel = full;
        info.ispromote = promote;
        return info.hasReward();
    }

    @Test
    public void rewardNeedsKnightAndDrawOrFullLevelNotPromoted() {
        assertTrue(reward(true, true, false, 1));
        assertTrue(reward(true, false, true, 0));
        assertFalse(reward(true, false, true, 1));
        assertFalse(reward(true, false, false, 0));
        assertFalse(reward(false, true, true, 0));
    }
}
