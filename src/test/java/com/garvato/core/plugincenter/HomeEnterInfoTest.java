/*
 * Checks the home entry item's Parcelable support and the reset of insert flags. An item is read
 * from a hand-written parcel in field order, survives round trips with its insert flag either set
 * or cleared, and the info object clears the flag on every item. Reset does not fail on a fresh
 * info that has no item list.
 */
package com.garvato.core.plugincenter;

import static com.garvato.core.ParcelTrip.roundTrip;
import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeEnterInfoTest {

    @Test
    public void itemSurvivesParcelAndResetClearsInsertFlags() {
        // The parcel is written in the order CREATOR reads it: id, name, type, subType, moduleId,
        // sort, thumb, actionUrl, then one byte for hadInsert.
        Parcel p = Parcel.obtain();
        p.writeString("i");
        p.writeString("n");
        p.writeInt(1);
        p.writeInt(2);
        p.writeInt(3);
        p.writeInt(4);
        p.writeString("t");
        p.writeString("u");
        p.writeByte((byte) 1);
        // The position is rewound so that reading starts from the first field.
        p.setDataPosition(0);
        HomeEnterInfo.HomeEnterItemInfo item = HomeEnterInfo.HomeEnterItemInfo.CREATOR.createFromParcel(p);
        assertEquals("HomeEnterItemInfo{, id='i', name='n', type=1, subType=2, moduleId=3, sort=4, thumb='t', actionUrl='u'}",
                item.toString());
        // A flag byte of 1 is read as hadInsert true.
        assertTrue(item.hadInsert);
        HomeEnterInfo.HomeEnterItemInfo back = roundTrip(item, HomeEnterInfo.HomeEnterItemInfo.CREATOR);
        assertTrue(back.hadInsert);
        back.hadInsert = false;
        // A cleared flag must also survive the round trip, so the flag is really written rather
        // than fixed on read.
        assertFalse(roundTrip(back, HomeEnterInfo.HomeEnterItemInfo.CREATOR).hadInsert);

        HomeEnterInfo info = new HomeEnterInfo();
        // Reset runs before any item list is assigned and is expected not to throw.
        info.resetInsertSates();
        info.homeEnterItemInfos = Arrays.asList(item, back);
        back.hadInsert = true;
        info.resetInsertSates();
        // After reset, every item in the list has its insert flag cleared.
        assertFalse(item.hadInsert || back.hadInsert);
    }
}
