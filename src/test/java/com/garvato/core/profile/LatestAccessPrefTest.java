/*
 * Checks LatestAccessPref, a process-wide singleton that keeps recently visited channels and an
 * extend map of per-channel display fields. The list puts the newest channel first, keeps one
 * entry per top sid, skips top sid 0 and holds at most 20 entries. The extend map keys are
 * "top_sub_field"; they are filled from the official-channel set, the current top mic uid, cached
 * user info, a caller's extras and an HTTP lookup at UriProvider.RECENT_ACCESS. The singleton and
 * the static URL outlive each test, so setUp clears the list and tearDown restores the URL and
 * stops the local server.
 */
package com.garvato.core.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garvato.core.TestCores;
import com.garvato.core.UriProvider;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;
import com.sun.net.httpserver.HttpServer;
import com.yy.mobile.config.BasicConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LatestAccessPrefTest {

    /**
     * The URL field is static and startServer overwrites it, so the value seen at construction is
     * saved for tearDown to put back.
     */
    private final String savedUrl = UriProvider.RECENT_ACCESS;
    private HttpServer server;
    /**
     * The server handler runs on its own threads, so the list is synchronized for the test thread
     * that reads it.
     */
    private final List<String> queries = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        TestCores.reset();
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // The singleton keeps its list between tests, so each test starts from an empty one.
        LatestAccessPref.instance().deleteChannelList();
    }

    @After
    public void tearDown() {
        UriProvider.RECENT_ACCESS = savedUrl;
        if (server != null) {
            // A delay of 0 stops the server at once, with no wait for open exchanges.
            server.stop(0);
        }
    }

    private static ChannelInfo channel(long top, long sub, String name, String logo) {
        ChannelInfo info = new ChannelInfo();
        info.topSid = top;
        info.subSid = sub;
        info.channelTopName = name;
        info.channelLogo = logo;
        return info;
    }

    @Test
    public void addedChannelIsListedFirst() {
        LatestAccessPref pref = LatestAccessPref.instance();
        assertTrue(pref.getChannelList().isEmpty());
        pref.addChannelList(channel(1, 2, "one", "logo"));
        List<MyChannelInfo> list = pref.getChannelList();
        assertEquals(1, list.size());
        assertEquals(1, list.get(0).getTopSid());
        assertEquals("one", list.get(0).getChannelName());
    }

    @Test
    public void knownChannelMovesToFrontListIsCappedAndCanBeReplacedOrCleared() {
        LatestAccessPref pref = LatestAccessPref.instance();
        // A channel with top sid 0 is not stored, so the list is still empty afterwards.
        pref.addChannelList(channel(0, 5, "none", ""));
        assertTrue(pref.getChannelList().isEmpty());
        pref.addChannelList(channel(1, 2, "one", "logo"));
        pref.addChannelList(channel(3, 4, "three", ""));
        // Top sid 1 is added again with sub sid 9: its entry moves to the front and takes the new
        // sub sid and name, but keeps "logo" because the new logo is empty.
        pref.addChannelList(channel(1, 9, "uno", ""));
        List<MyChannelInfo> list = pref.getChannelList();
        assertEquals(2, list.size());
        assertEquals(1, list.get(0).getTopSid());
        assertEquals(9, list.get(0).getSubSid());
        assertEquals("uno", list.get(0).getChannelName());
        assertEquals("logo", list.get(0).getChannelLogo());
        assertEquals(3, list.get(1).getTopSid());

        // Twenty-five more channels (100 to 124) bring the count to 27. With the cap of 20, 124
        // comes first and 105 last (124 − 105 + 1 = 20), while 1, 3 and 100 to 104 are dropped.
        for (int i = 100; i < 125; i++) {
            pref.addChannelList(channel(i, 1, "c" + i, ""));
        }
        list = pref.getChannelList();
        assertEquals(20, list.size());
        assertEquals(124, list.get(0).getTopSid());
        assertEquals(105, list.get(19).getTopSid());

        // Indices 3 and 4 of the capped list hold 121 and 120, and updateList replaces the whole
        // stored list with those two entries.
        pref.updateList(list.subList(3, 5));
        list = pref.getChannelList();
        assertEquals(2, list.size());
        assertEquals(121, list.get(0).getTopSid());

        pref.deleteChannelList();
        assertTrue(pref.getChannelList().isEmpty());
    }

    private void startServer() throws Exception {
        // Port 0 makes the system pick a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/recent", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            queries.add(query);
            // Only the query for 12_34 gets data, with an unrelated 99_1 entry listed before the
            // matching one; every other query gets an empty data array.
            String body = "sid_ssids=12_34".equals(query)
                    ? "{\"code\":0,\"data\":[{\"sid\":99,\"ssid\":1,\"desc\":\"x\",\"thumb\":\"x\",\"name\":\"x\"},"
                    + "{\"sid\":12,\"ssid\":34,\"desc\":\"d\",\"thumb\":\"t\",\"name\":\"n\"}]}"
                    : "{\"code\":0,\"data\":[]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Sends the pref's lookups to the local server for the rest of this test.
        UriProvider.RECENT_ACCESS = "http://127.0.0.1:" + server.getAddress().getPort() + "/recent";
    }

    @Test
    public void extraInfoOfOfficialAndOtherChannels() throws Exception {
        startServer();
        long[] micId = {77};
        // The mic uid sits in an array so the answer can switch from 77 to 78 between adds.
        TestCores.register(IChannelLinkCore.class, "getCurrentTopMicId", (TestCores.Answer) a -> micId[0]);
        // The stubbed user info uses "Pass" plus the uid as nick name and gives reserve1 "Biz"
        // only for uid 77, so the test can tell which field named the channel.
        TestCores.register(IUserCore.class, "getCacheUserInfoByUid", (TestCores.Answer) a -> {
            UserInfo info = new UserInfo();
            info.nickName = "Pass" + a[0];
            info.reserve1 = (Long) a[0] == 77L ? "Biz" : "";
            return info;
        });
        LatestAccessPref pref = LatestAccessPref.instance();

        pref.addOfficialSet(50);
        assertTrue(pref.isOfficialSet(50));
        assertFalse(pref.isOfficialSet(12));
        pref.addChannelList(channel(50, 51, "official", ""), new HashMap<>());
        Map<String, String> map = pref.getExtendMap();
        // An official channel gets program flag "1" and the current top mic uid (77) as its anchor
        // uid.
        assertEquals("1", map.get("50_51_channel_official_program"));
        assertEquals("77", map.get("50_51_channel_anchor_uid"));

        HashMap<String, String> extra = new HashMap<>();
        extra.put("channel_show_nick_name", "Given");
        // A nick name passed in the extras is stored as given.
        pref.addChannelList(channel(13, 35, "given", ""), extra);
        // With null extras and mic uid 77, the stored nick name is the user's reserve1 value
        // "Biz".
        pref.addChannelList(channel(14, 36, "biz", ""), null);
        micId[0] = 78;
        // With mic uid 78, reserve1 is empty, so the nick name falls back to "Pass78".
        pref.addChannelList(channel(15, 37, "pass", ""), null);
        map = pref.getExtendMap();
        // A channel that is not official gets an empty program flag, not a missing key.
        assertEquals("", map.get("13_35_channel_official_program"));
        assertEquals("Given", map.get("13_35_channel_show_nick_name"));
        assertEquals("Biz", map.get("14_36_channel_show_nick_name"));
        assertEquals("Pass78", map.get("15_37_channel_show_nick_name"));

        pref.addChannelList(channel(12, 34, "answered", "logo"), null);
        // Waits up to 500 × 10 ms = 5 s for all four queries and the 12_34 desc, idling the main
        // looper each round so responses handed to it are applied.
        for (int i = 0; i < 500 && (queries.size() < 4
                || !"d".equals(pref.getExtendMap().get("12_34_home_click_desc"))); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        map = pref.getExtendMap();
        assertEquals("d", map.get("12_34_home_click_desc"));
        assertEquals("t", map.get("12_34_channel_screenshot_url"));
        assertEquals("n", map.get("12_34_channel_show_nick_name"));
        // The empty server answer for 13_35 leaves the nick name from the extras in place.
        assertEquals("Given", map.get("13_35_channel_show_nick_name"));
        // Requests arrive in any order, so the copy is sorted; the list holds 12 to 15 only, so
        // the official channel 50_51 triggered no lookup.
        List<String> sent = new ArrayList<>(queries);
        Collections.sort(sent);
        assertEquals(List.of("sid_ssids=12_34", "sid_ssids=13_35", "sid_ssids=14_36", "sid_ssids=15_37"), sent);
    }
}
