/*
 * Checks the Parcelable round trip of MenuInfo, including two levels of nested sub-tabs, and how
 * isHomePage treats ids. It also checks which missing or blank fields make AnchorLiveInfo.validate
 * fail.
 */
package com.garvato.core.live.gson;

import static com.garvato.core.ParcelTrip.roundTrip;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveGsonModelTest {

    /**
     * Derives each field from the id, so every tab has distinct values; for example, id 2 gets
     * templateId 20 and liveCount 200.
     */
    private static MenuInfo menu(int id, String name) {
        MenuInfo m = new MenuInfo();
        m.id = id;
        m.templateId = id * 10;
        m.dataCode = "d" + id;
        m.subDataCode = "s" + id;
        m.tabName = name;
        m.liveCount = id * 100;
        m.actionUrl = "a" + id;
        return m;
    }

    @Test
    public void menuInfoWithSubTabsSurvivesParcel() {
        // An id of -1 is the one the test expects isHomePage to accept.
        MenuInfo m = menu(-1, "home");
        MenuInfo sub = menu(2, "sub");
        // The leaf sits under a sub-tab so that the parcel must rebuild two levels of sub-tabs.
        sub.subTabs.add(menu(3, "leaf"));
        m.subTabs.add(sub);
        MenuInfo back = roundTrip(m, MenuInfo.CREATOR);
        assertEquals(m.toString(), back.toString());
        assertEquals(20, back.subTabs.get(0).templateId);
        assertTrue(back.isHomePage());
        assertFalse(back.subTabs.get(0).isHomePage());
        // HOTPAGEID is not treated as the home page.
        assertFalse(menu(MenuInfo.HOTPAGEID, "hot").isHomePage());
    }

    @Test
    public void anchorLiveInfoNeedsIdNameThumbAndSnapshot() {
        AnchorLiveInfo info = new AnchorLiveInfo();
        info.liveId = 1;
        info.liveName = "n";
        info.thumb = "t";
        info.snapshot = "s";
        // validate needs a nonzero liveId, a name that is not blank, a non-empty thumb and a
        // non-null snapshot; each following case breaks exactly one of these.
        assertTrue(info.validate());
        info.liveId = 0;
        assertFalse(info.validate());
        info.liveId = 1;
        // A name of only a space counts as blank.
        info.liveName = " ";
        assertFalse(info.validate());
        info.liveName = "n";
        info.thumb = "";
        assertFalse(info.validate());
        info.thumb = "t";
        info.snapshot = null;
        assertFalse(info.validate());
    }
}
