/*
 * Checks that every MessageNotifyCenterInfo field survives the parcel, comparing toString output
 * before and after. A second part reads the raw parcel to pin where messageTime and messageXml sit
 * in the written order.
 */
package com.garvato.core.messagenotifycenter;

import static com.garvato.core.ParcelTrip.roundTrip;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageNotifyCenterInfoTest {

    @Test
    public void everyFieldSurvivesParcelWithTimeBeforeXml() {
        MessageNotifyCenterInfo in = new MessageNotifyCenterInfo();
        in.messageId = 1;
        in.classifyId = 2;
        in.templateId = 3;
        in.messageStatus = MessageNotifyCenterInfo.MESSAGE_READ;
        in.messageTime = 5;
        in.messageXml = "<x/>";
        in.messageSeverDeleteStatus = 6;
        in.messageNativeDeleteStatus = 7;
        in.ismerger = 8;
        in.mergertext = "m";
        in.title = "t";
        in.reserve1 = "r1";
        in.reserve2 = "r2";
        in.reserve3 = "r3";
        in.reserve4 = "r4";
        in.reserve5 = "r5";
        in.reserve6 = "r6";
        // Every field, including the six reserve strings, must come back equal through toString.
        assertEquals(in.toString(), roundTrip(in, MessageNotifyCenterInfo.CREATOR).toString());

        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        // The position is rewound so that the values can be read from the start in the order they
        // were written.
        p.setDataPosition(0);
        // Two longs and two ints come first; only their count and types matter here, not their
        // values.
        p.readLong();
        p.readLong();
        p.readInt();
        p.readInt();
        // messageTime is the fifth value and is written before the XML string.
        assertEquals(5, p.readLong());
        assertEquals("<x/>", p.readString());
        // The parcel is returned to the pool, because Parcel.obtain reuses instances.
        p.recycle();
    }
}
