/*
 * Checks when each medal entry type reports canUse. The noble entry depends on its three levels,
 * and the tail entry on its level or an activity medal with a URL. The true-love entry depends on
 * a name paired with a level, and the role entry on whether the channel core returns admin roles
 * for the uid. TestCores is reset before each test so that the fake channel core does not leak
 * into other tests.
 */
package com.garvato.core.medal;

import static org.junit.Assert.*;

import com.garvato.core.TestCores;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.channel.AdminInfo;
import com.yy.mobile.ui.actmedal.core.ActMedalInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MedalEntryTest {

    @Before
    public void setUp() {
        TestCores.reset();
    }

    @Test
    public void nobleAndTailEntriesAreUsableByTheirLevels() {
        // Any one positive level among the three makes a noble entry usable.
        assertTrue(new MedalNobleEntry(1, 0, 0).canUse());
        assertTrue(new MedalNobleEntry(0, 1, 0).canUse());
        assertTrue(new MedalNobleEntry(0, 0, 1).canUse());
        assertFalse(new MedalNobleEntry(0, 0, 0).canUse());
        // Negative levels count the same as zero.
        assertFalse(new MedalNobleEntry(-1, -1, -1).canUse());

        ActMedalInfo act = new ActMedalInfo();
        // A positive tail level is enough even without an activity medal.
        assertTrue(new MedalTailEntry(1, null).canUse());
        assertFalse(new MedalTailEntry(0, null).canUse());
        // An activity medal with no URL does not make the entry usable.
        assertFalse(new MedalTailEntry(0, act).canUse());
        act.url = "u";
        assertTrue(new MedalTailEntry(0, act).canUse());
    }

    /**
     * Builds a true-love entry from a treasure-group name and level, a group name and level, and a
     * V2 level string.
     */
    private static MedalTrueLoveEntry trueLove(String name, int level, String group, int groupLevel, String v2) {
        MedalTrueLoveEntry e = new MedalTrueLoveEntry();
        e.treasureGroupMedalName = name;
        e.trueLoveLevel = level;
        e.paoSaoGroupName = group;
        e.paoSaoGroupLevel = groupLevel;
        e.treasureGroupLevelV2 = v2;
        return e;
    }

    @Test
    public void trueLoveEntryNeedsANameWithALevel() {
        // Each usable case pairs a name with a level: a treasure name with level 1, a group name
        // with level 1, or a treasure name with a non-empty V2 level.
        assertTrue(trueLove("x", 1, "", 0, "").canUse());
        assertFalse(trueLove("x", 0, "", 0, "").canUse());
        // A level without a name is not usable.
        assertFalse(trueLove("", 1, "", 0, "").canUse());
        assertTrue(trueLove("", 0, "g", 1, "").canUse());
        assertFalse(trueLove("", 0, "g", 0, "").canUse());
        assertTrue(trueLove("x", 0, "", 0, "3").canUse());
        // A V2 level alone is not enough without the treasure name.
        assertFalse(trueLove("", 0, "", 0, "3").canUse());
    }

    @Test
    public void roleEntryIsUsableWhileTheChannelCoreHasAdminRoles() {
        // The fake returns an AdminInfo only for uid 1 and null for any other uid.
        TestCores.register(IChannelLinkCore.class, "getChannelAdminRoles",
                (TestCores.Answer) a -> (Long) a[0] == 1L ? new AdminInfo() : null);
        assertTrue(new MedalRoleEntry(1).canUse());
        assertFalse(new MedalRoleEntry(2).canUse());
    }
}
