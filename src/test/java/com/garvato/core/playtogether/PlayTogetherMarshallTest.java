/*
 * Round-trips categories and orders through Pack and Unpack. It checks that every field comes back
 * in place and that the reader ends exactly at the end of the bytes. Categories read the senior
 * flag from their extend map. Orders carry long values above the int range, a nested category,
 * tags and two string maps, and tags that are left unset or empty both decode as an empty list.
 */
package com.garvato.core.playtogether;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;

import java.util.List;

public class PlayTogetherMarshallTest {

    /**
     * Every field gets a distinct value, so a swapped or skipped field shows up as a mismatch.
     */
    private static CategoryBean category() {
        CategoryBean c = new CategoryBean();
        c.id = 1; c.name = "n"; c.icon = 4; c.url = "u"; c.img = "i"; c.duration = 125; c.chargeId = 6;
        c.charge = 250; c.uint = "U"; c.discount = 7; c.discountPrice = 8; c.rule = "r"; c.owned = 1;
        c.inService = 1; c.group = 2;
        c.extendInfo.put("senior", "1");
        return c;
    }

    /**
     * Gathers every category field into one list, so two beans can be compared in a single
     * assertion.
     */
    private static List<Object> fields(CategoryBean c) {
        return list(c.id, c.name, c.icon, c.url, c.img, c.duration, c.chargeId, c.charge, c.uint, c.discount,
                c.discountPrice, c.rule, c.owned, c.inService, c.group, c.extendInfo);
    }

    @Test
    public void categoryRoundTripsAndReadsAsSeniors() {
        Pack pack = new Pack();
        category().marshall(pack);
        Unpack u = new Unpack(pack.toBytes());
        CategoryBean back = new CategoryBean();
        back.unmarshall(u);
        // The unpacker must be fully consumed, which shows marshall and unmarshall agree on the
        // field count.
        assertEnd(u);
        assertEquals(fields(category()), fields(back));
        // The extend entry senior = "1" makes the decoded category a seniors category.
        assertTrue(back.isSeniorsCategory());
    }

    @Test
    public void orderRoundTripsFieldByField() {
        OrderDetail o = new OrderDetail();
        // 1L << 40 and 3000000000 are outside the int range (or above its maximum), so these check
        // that ids and uids survive as full longs.
        o.id = 1L << 40; o.aid = 3000000000L; o.anchorAvarter = "aa"; o.anchorNickName = "an"; o.anchorSex = 2;
        o.anchorAge = 20; o.uid = 4000000000L; o.userAvarter = "ua"; o.userNickName = "un"; o.userSex = 1;
        o.userAge = 30; o.anchorType = 1; o.categoryBean = category(); o.number = 3; o.total = "7.5";
        o.status = 4; o.isLive = 1; o.sid = 5000000000L; o.ssid = 6L; o.decription = "d";
        o.createTime = 100L; o.beginTime = 200L; o.endTime = 300L; o.star = 5; o.refundable = 1;
        o.appealable = 1; o.anchorInvited = 1; o.commentType = 2; o.commentTime = "ct";
        o.tags = list("t1", "t2");
        o.statusInfo.put("realPay", "9");
        o.extendInfo.put("pid", "p");
        Pack pack = new Pack();
        o.marshall(pack);
        Unpack u = new Unpack(pack.toBytes());
        OrderDetail b = new OrderDetail();
        b.unmarshall(u);
        assertEnd(u);
        assertEquals(list(1L << 40, 3000000000L, "aa", "an", 2, 20, 4000000000L, "ua", "un", 1, 30, 1),
                list(b.id, b.aid, b.anchorAvarter, b.anchorNickName, b.anchorSex, b.anchorAge, b.uid,
                        b.userAvarter, b.userNickName, b.userSex, b.userAge, b.anchorType));
        assertEquals(fields(category()), fields(b.categoryBean));
        assertEquals(list(3, "7.5", 4, 1, 5000000000L, 6L, "d", 100L, 200L, 300L, 5, 1, 1, 1, 2, "ct"),
                list(b.number, b.total, b.status, b.isLive, b.sid, b.ssid, b.decription, b.createTime, b.beginTime,
                        b.endTime, b.star, b.refundable, b.appealable, b.anchorInvited, b.commentType, b.commentTime));
        assertEquals(list("t1", "t2"), b.tags);
        assertEquals(map("realPay", "9"), b.statusInfo);
        assertEquals(map("pid", "p"), b.extendInfo);
    }

    @Test
    public void orderWithoutTagsOrExtendInfoRoundTrips() {
        OrderDetail noTags = new OrderDetail();
        noTags.statusInfo.put("orderContent", "sing");
        OrderDetail emptyTags = new OrderDetail();
        emptyTags.tags = list();
        emptyTags.extendInfo.put("x", "y");
        // Tags left at their default and an explicitly empty list must both decode to an empty
        // list. Whichever map was filled must come back unchanged.
        for (OrderDetail o : list(noTags, emptyTags)) {
            Pack pack = new Pack();
            o.marshall(pack);
            Unpack u = new Unpack(pack.toBytes());
            OrderDetail b = new OrderDetail();
            b.unmarshall(u);
            assertEnd(u);
            assertEquals(list(), b.tags);
            assertEquals(o.statusInfo, b.statusInfo);
            assertEquals(o.extendInfo, b.extendInfo);
        }
    }
}
