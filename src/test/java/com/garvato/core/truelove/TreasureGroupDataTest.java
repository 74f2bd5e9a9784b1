/*
 * Builds a TreasureGroupData from a string map and checks its toString, its public fields and the
 * defaults it uses for absent keys. It then sends the object through a parcel with roundTrip and
 * the class's CREATOR and checks which fields come back.
 */
package com.garvato.core.truelove;

import static com.garvato.core.ParcelTrip.roundTrip;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TreasureGroupDataTest {

    @Test
    public void builtFromMapThenParcelled() {
        Map<String, String> m = new HashMap<>();
        // Keys alternate with their values, so the array must have an even length.
        String[] kv = {"groupNick", "g", "groupLevel", "2", "groupMedalName", "medal", "vitality", "3", "nextLevel", "4",
                "maxLevel", "5", "notice", "no", "groupPic", "pic", "groupRank", "6", "joinTime", "jt", "scoreRank", "7",
                "endTime", "et", "aid", "8", "numb", "9", "score", "10", "usrRank", "11", "fstlogin", "fl", "fstgift", "fg",
                "bglevel", "bg", "actualMedal", "am", "actualFansLevel", "afl", "anchor_type", "1", "v5fansLv", "v5",
                "v5FansMURLM", "mm", "v5FansMURLP", "mp", "v5duanweiLv", "dw", "showDuanweiLevel", "sdw",
                "pcDwAnMedalUrl", "pm", "pcDwAnBkPicUrl", "pb", "nick", "n", "dressAnchorid", "da"};
        // The loop steps by 2, reading the key at i and its value at i + 1. An odd-length array
        // would make kv[i + 1] throw.
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        TrueLoveInfo.TreasureGroupData d = new TrueLoveInfo.TreasureGroupData(m);
        // Numeric keys are parsed into ints such as groupLevel=2, and anchor_type "1" shows up as
        // type='true'. result and uid print 0 because the map never sets them.
        assertEquals("TreasureGroupData{result=0, uid=0, groupNick='g', groupLevel=2, groupMedalName='medal', vitality=3,"
                + " nextLevel=4, maxLevel=5, numb=9, aid=8, notice='no', groupPic='pic', score=10, groupRank=6, joinTime='jt',"
                + " scoreRank=7, endTime='et', usrRank=11, fstLogin='fl', fstGift='fg', bgLevel='bg', actualMedal='am',"
                + " actualFansLevel='afl', type='true', v5fansLv='v5', v5FansMURLM='mm', v5FansMURLP='mp', v5duanweiLv='dw',"
                + " showDuanweiLevel='sdw', v5duanweiLv='dw', v5duanweiLv='dw', nick='n'}", d.toString());
        assertEquals("pm", d.pcDwAnMedalUrl);
        assertEquals("pb", d.pcDwAnBkPicUrl);
        assertEquals("da", d.dressAnchorid);

        // Only anchor_type changes and the other entries stay in the map, so the false isCBA comes
        // from the "2" alone.
        m.put("anchor_type", "2");
        assertFalse(new TrueLoveInfo.TreasureGroupData(m).isCBA);
        m.clear();
        m.put("groupLevel", "3");
        // Only groupLevel is present here. The absent string keys do not all default alike:
        // groupNick and bgLevel become "", while notice stays null.
        TrueLoveInfo.TreasureGroupData few = new TrueLoveInfo.TreasureGroupData(m);
        assertEquals(3, few.groupLevel);
        assertEquals("", few.groupNick);
        assertEquals("", few.bgLevel);
        assertNull(few.notice);
        assertFalse(few.isCBA);

        // The map constructor does not fill result and uid, so they are set by hand to show that
        // the parcel carries them.
        d.result = 12;
        d.uid = 13;
        // Every field checked on back comes from the parcel, not from d.
        TrueLoveInfo.TreasureGroupData back = roundTrip(d, TrueLoveInfo.TreasureGroupData.CREATOR);
        assertEquals("12 13 g 2 11 et", back.result + " " + back.uid + " " + back.groupNick + " " + back.groupLevel + " "
                + back.usrRank + " " + back.endTime);
        // not carried by the parcel
        assertFalse(back.isCBA);
        assertNull(back.fstLogin);
        // String concatenation turns null into "null", so this "" proves that each of the four
        // fields is exactly "" after unparcelling.
        assertEquals("", back.bgLevel + back.actualMedal + back.v5fansLv + back.nick);
        // The flag is lost only on the copy. The original object still has the true it read from
        // anchor_type "1".
        assertTrue(d.isCBA);
    }
}
