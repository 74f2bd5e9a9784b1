/*
 * Checks the text helpers of play-together categories and orders. They cover duration and charge
 * formatting, the combined description, building the replay action from extend info, and the
 * fallbacks used when status or extend keys are missing.
 */
package com.garvato.core.playtogether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryOrderTextTest {

    /**
     * Builds a category with the given duration in seconds and charge, and the unit "局".
     */
    private static CategoryBean category(int duration, int charge) {
        CategoryBean bean = new CategoryBean();
        bean.duration = duration;
        bean.charge = charge;
        bean.uint = "局";
        return bean;
    }

    @Test
    public void durationAndChargeText() {
        assertEquals("45秒", category(45, 0).getDuration());
        assertEquals("2分钟", category(120, 0).getDuration());
        // Whole minutes drop the seconds part: 120 gives "2分钟", while 125 gives "2分钟 5秒".
        assertEquals("2分钟 5秒", category(125, 0).getDuration());
        assertEquals("3", category(0, 300).getCharge());
        // The charge is shown divided by 100, with trailing zeros dropped: 300 gives "3" and 250
        // gives "2.5".
        assertEquals("2.5", category(0, 250).getCharge());
    }

    @Test
    public void descriptionHoldsChargeUnitAndDuration() {
        CharSequence des = category(125, 250).getDes(RuntimeEnvironment.getApplication());
        // The description combines the charge, "元/", the unit and the duration in full-width
        // brackets: 250 and 125 s give "2.5元/局（2分钟 5秒）".
        assertEquals("2.5元/局（2分钟 5秒）", des.toString());
    }

    @Test
    public void replayActionNeedsPidAndUrl() {
        OrderDetail order = new OrderDetail();
        order.aid = 9;
        order.extendInfo.put("pid", "p1");
        // A replay action needs both pid and videoUrl; if either is missing the result is null.
        assertNull(order.getReplayAction());
        order.extendInfo.put("videoUrl", "http://a/b");
        // The action string contains pid, the encoded video URL and the aid, in that order.
        assertEquals("garvato://MobileLive/Replay/p1/http%2a%2f%2fa%2fb/9", order.getReplayAction());
        order.extendInfo.remove("pid");
        assertNull(order.getReplayAction());
    }

    @Test
    public void orderTextsAndTheirDefaults() {
        OrderDetail order = new OrderDetail();
        order.categoryBean.duration = 600;
        order.number = 3;
        // Service time is the category duration times the number of rounds: 600 × 3 = 1800.
        assertEquals(1800, order.getServiceTime());
        assertEquals("0", order.getRealPay());
        assertEquals("", order.getRefundReason());
        // Missing keys fall back differently: real pay to "0", refund reason to "", and service
        // description to null.
        assertNull(order.getSrvDesc());
        order.statusInfo.put("realPay", "12");
        order.statusInfo.put("refundReason", "late");
        order.extendInfo.put("srvDesc", "two rounds");
        assertEquals("12", order.getRealPay());
        assertEquals("late", order.getRefundReason());
        assertEquals("two rounds", order.getSrvDesc());
        order.extendInfo = null;
        // Once the whole extend map is null, the service description returns "" instead of null.
        assertEquals("", order.getSrvDesc());
    }
}
