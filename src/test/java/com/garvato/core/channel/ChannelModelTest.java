/*
 * Checks that ChatMedalInfo converts from a string map, back to a map, and through a Parcel. It
 * also checks that AdminInfo equality depends on uid alone.
 */
package com.garvato.core.channel;

import static com.garvato.core.ParcelTrip.roundTrip;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ChannelModelTest {

    @Test
    public void medalFromMapBackToMapAndThroughParcel() {
        Map<String, String> in = new HashMap<>();
        in.put("imgKey", "k");
        in.put("pos", "2");
        in.put("imgWidth", "30");
        in.put("imgHeight", "40");
        in.put("priority", "1");
        // The map constructor parses the numeric strings into int fields.
        ChatMedalInfo medal = new ChatMedalInfo(in);
        medal.extend = new HashMap<>();
        medal.extend.put("x", 1);
        // extend is left out of medalInfoToMap, so the output equals the input map.
        assertEquals(in, medal.medalInfoToMap());

        ChatMedalInfo back = roundTrip(medal, ChatMedalInfo.CREATOR);
        assertEquals(in, back.medalInfoToMap());
        // extend does not survive the parcel round trip.
        assertNull(back.extend);

        Map<String, String> bad = new HashMap<>();
        bad.put("pos", "x");
        // An unparseable pos falls back to 0, and a missing imgKey becomes "".
        ChatMedalInfo defaults = new ChatMedalInfo(bad);
        assertEquals("", defaults.imgKey);
        assertEquals(0, defaults.pos);
    }

    @Test
    public void adminsAreEqualByUid() {
        AdminInfo a = new AdminInfo();
        a.uid = 5;
        a.role = 1;
        AdminInfo b = new AdminInfo();
        b.uid = 5;
        b.role = 2;
        AdminInfo c = new AdminInfo();
        c.uid = 6;
        Set<AdminInfo> set = new HashSet<>();
        set.add(a);
        set.add(b);
        // a and b differ only in role, yet the set keeps one of them. Both equals and hashCode
        // therefore depend on uid alone.
        assertEquals(1, set.size());
        assertNotEquals(a, c);
    }
}
