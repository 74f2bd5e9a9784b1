/*
 * Covers the mobile-live models. AnchorReplayInfo must survive the parcel with its page list, and
 * its first-page and last-page checks must follow the page fields. Sound-effect info parcels only
 * part of its state. MobileLiveInfo.reset clears most of a session, and AnchorAuthParam handles
 * titles, sid pairs and a timestamp in its own way. Robolectric's main looper advances the clock
 * that AnchorAuthParam reads.
 */
package com.garvato.core.mobilelive;

import static com.garvato.core.ParcelTrip.roundTrip;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MobileLiveModelTest {

    /**
     * Builds a page that differs only in live id and anchor uid, so equality can be checked
     * against those two fields.
     */
    private static AnchorReplayInfo.AnchorReplayPageInfo page(String liveId, long uid) {
        AnchorReplayInfo.AnchorReplayPageInfo p = new AnchorReplayInfo.AnchorReplayPageInfo();
        p.liveId = liveId;
        p.anchorUid = uid;
        p.ballotCount = 2;
        p.guestCount = 3;
        p.recordViewer = 4;
        p.location = "loc";
        p.title = "ti";
        p.startTime = 5;
        p.endTime = 6;
        p.videoUrl = "v";
        p.imageUrl = "i";
        p.flag = 7;
        p.vr = 8;
        return p;
    }

    @Test
    public void replayInfoWithPagesSurvivesParcel() {
        AnchorReplayInfo info = new AnchorReplayInfo();
        // With page 1 and isLastPage 1, the info counts as both the first page and the last page.
        info.isLastPage = 1;
        info.page = 1;
        info.replayList.add(page("L1", 9));
        info.replayList.add(page("L2", 10));
        AnchorReplayInfo back = roundTrip(info, AnchorReplayInfo.CREATOR);
        assertTrue(back.isFirstPage());
        assertTrue(back.isLastPage());
        assertEquals(2, back.replayList.size());
        AnchorReplayInfo.AnchorReplayPageInfo p = back.replayList.get(0);
        assertEquals("L1", p.liveId);
        assertEquals(9, p.anchorUid);

        info.page = 2;
        // Setting the page to 2 and isLastPage to 2 makes both checks false.
        info.isLastPage = 2;
        assertFalse(info.isFirstPage());
        assertFalse(info.isLastPage());
        // Pages that differ only in anchorUid are equal, so anchorUid plays no part in equality.
        assertEquals(page("L1", 1), page("L1", 2));
        // Pages with different live ids are not equal.
        assertNotEquals(page("L1", 1), page("L2", 1));
    }

    @Test
    public void soundEffectCarriesNameUrlAndIsNewOnly() {
        MobileLiveSoundEffectInfo info = new MobileLiveSoundEffectInfo();
        info.name = "n";
        info.url = "u";
        info.isNew = 1;
        // state and isPlaying are both set to true in one chained assignment.
        info.state = info.isPlaying = true;
        info.filePath = "f";
        info.urlMd5 = "m";
        MobileLiveSoundEffectInfo back = roundTrip(info, MobileLiveSoundEffectInfo.CREATOR);
        // toString reports only the name, the URL and isNew.
        assertEquals("[ name = n, url = u, isNew = 1]", back.toString());
        // state, isPlaying, filePath and urlMd5 are not parceled; they come back false and empty,
        // as in a newly built object.
        assertFalse(back.state || back.isPlaying);
        assertEquals("", back.filePath + back.urlMd5);
    }

    @Test
    public void resetClearsTheSessionButKeepsProgramStartAndRecordFlag() {
        MobileLiveInfo info = new MobileLiveInfo();
        info.state = MobileLiveInfo.State.Live;
        info.streamType = MobileLiveInfo.StreamType.PCLive;
        info.isAnchor = true;
        // The chained assignment gives every numeric field the same nonzero value, so reset must
        // clear each one.
        info.anchorUid = info.cid = info.authCid = info.timeLength = info.heartCount = info.guestCount = 5;
        info.recorddelay = info.recordseconds = 6;
        info.location = info.title = info.horizontalStreamMeta = info.verticalStreamMeta = "x";
        info.start = 7;
        info.programId = "p";
        info.liveStartTime = 8;
        info.recordFlag = false;
        // reset keeps programId, liveStartTime and recordFlag. It sets start to -1 and the state
        // and stream type to Unknown. It clears location and title to empty strings but sets the
        // two stream metas to null.
        info.reset();
        assertEquals("MobileLiveInfo{state=Unknown, isAnchor=false, anchorUid=0, cid=0, timeLength=0, heartCount=0,"
                + " guestCount=0, programId='p', start=-1, streamType=Unknown, authCid=0, recordFlag=false, recorddelay=0,"
                + " recordseconds=0, horizontalStreamMeta='null', verticalStreamMeta='null', liveStartTime='8',"
                + " location='', title=''}", info.toString());
    }

    @Test
    public void authParamKeepsTitleFillsSidPairsAndStampsElapsedTime() {
        // Running the main looper forward for 12345 ms moves SystemClock, so elapsedRealtime is no
        // longer zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12345));
        AnchorAuthParam param = new AnchorAuthParam(null, "photo");
        assertNull(param.getTitle());
        // lastTimesTamp holds elapsedRealtime, as a string, from the moment of construction.
        assertEquals(String.valueOf(SystemClock.elapsedRealtime()), param.lastTimesTamp);
        // The constructor keeps a null title, but setTitle(null) stores an empty string.
        param.setTitle(null);
        assertEquals("", param.getTitle());
        assertEquals("t", new AnchorAuthParam("t", "").getTitle());

        // setSid and setDescantSid each return the param, so they chain, and they fill the top and
        // sub sids in argument order.
        param.setSid(1, 2).setDescantSid(3, 4);
        assertEquals("1 2 3 4", param.topSid + " " + param.subSid + " " + param.descantTopSid + " " + param.descantSubSid);
    }
}
