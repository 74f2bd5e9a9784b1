/*
 * Checks that a SuggestClassify sent through a Parcel keeps its category, placeholder and the
 * title and description of its SuggestInfo list, while the tips text comes back empty and sms
 * comes back as 0. Building from a null Parcel must give empty strings and an empty list, not
 * nulls.
 */
package com.garvato.core.setting;

import static com.garvato.core.ParcelTrip.roundTrip;
import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SuggestClassifyTest {

    @Test
    public void classifyAndItsInfosSurviveParcelWithoutTipsAndSms() {
        SuggestInfo info = new SuggestInfo();
        info.title = "t";
        info.description = "d";
        info.sms = 1;
        ArrayList<SuggestInfo> list = new ArrayList<>();
        list.add(info);
        // The classify is built with tips "tips" and an info whose sms is 1, so the empty tips and
        // the 0 below show that the parcel form leaves both out.
        SuggestClassify back = roundTrip(new SuggestClassify("super", "tips", list, "hint"), SuggestClassify.CREATOR);
        assertEquals("super", back.getSuperClassify());
        assertEquals("hint", back.getPlaceholder());
        assertEquals("", back.getSuperMessageTips());
        SuggestInfo i = back.getmClassify().get(0);
        assertEquals("t d 0", i.title + " " + i.description + " " + i.sms);

        // A null Parcel must not throw, and every getter below must still return a non-null value.
        SuggestClassify empty = new SuggestClassify((Parcel) null);
        assertEquals("", empty.getSuperClassify() + empty.getPlaceholder() + empty.getSuperMessageTips());
        assertTrue(empty.getmClassify().isEmpty());
    }
}
