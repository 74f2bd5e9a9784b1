/*
 * Checks the cost samplers handed out by StatisticUtil, one per key. begin and end measure the
 * elapsed ms; end then queues a separate copy of the sampler that carries key, current account
 * uid, network type, eventtime and cost. A cost of 0 or of 30000 ms or more is not queued, and
 * neither is a run that was cancelled or timed out. setUp fakes a connected wifi network and an
 * account with uid 77, and it notes the queue size, because the queue is shared between tests.
 */
package com.garvato.core.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.garvato.core.moment.statistic.MomentDetailLoadCostSampling;
import com.garvato.core.moment.statistic.MomentListLoadCostSampling;
import com.garvato.core.moment.statistic.MomentNextPageLoadCostSampling;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.statistic.StatisticDataModelBase;
import com.yy.mobile.statistic.StatisticNewDataContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CostCommonOptionSamplingTest {

    private int before;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        // An active wifi network is what makes the records report "wifi".
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        // Account 77 supplies the uid in each queued record; tearDown clears it so other tests see
        // no account.
        LoginUtil.setCurrentAccount(new Account(77, null));
        before = queued().size();
    }

    @After
    public void tearDown() {
        LoginUtil.setCurrentAccount(null);
    }

    private static List<StatisticDataModelBase> queued() {
        return StatisticUtil.instance().get(StatisticNewDataContainer.class).getDataList();
    }

    private static JsonObject json(Object model) {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(model).getAsJsonObject();
    }

    private JsonObject last() {
        List<StatisticDataModelBase> all = queued();
        return json(all.get(all.size() - 1));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void endQueuesACloneWithKeyUidNetworkTimeAndCost() {
        StatisticUtil util = StatisticUtil.instance();
        CostCommonOptionSampling s = util.getCostStatistic("feed_cost");
        // Asking for the same key returns the same sampler, and another key gets a different one.
        assertSame(s, util.getCostStatistic("feed_cost"));
        assertNotSame(s, util.getCostStatistic("other_cost"));
        assertSame(util.get(StatisticNewDataContainer.class), util.get(StatisticNewDataContainer.class));

        s.begin();
        idle(250);
        // t0 and t1 bracket end(), so eventtime must fall between them; it is then removed because
        // its value varies.
        long t0 = System.currentTimeMillis();
        s.end();
        long t1 = System.currentTimeMillis();
        assertEquals(before + 1, queued().size());
        JsonObject first = last();
        long eventtime = first.get("eventtime").getAsLong();
        assertTrue(eventtime >= t0 && eventtime <= t1);
        first.remove("eventtime");
        assertEquals("{\"key\":\"feed_cost\",\"uid\":77,\"network\":\"wifi\",\"cost\":250}", first.toString());

        s.begin();
        idle(40);
        s.end();
        // The first record still shows 250 after the sampler ran again with 40, so each end queues
        // its own copy.
        assertEquals(250, json(queued().get(before)).get("cost").getAsLong());
        assertEquals(40, last().get("cost").getAsLong());
    }

    @Test
    public void costOutsideTheWindowTimeoutAndCancelQueueNothing() {
        CostCommonOptionSampling s = StatisticUtil.instance().getCostStatistic("bounds_cost");
        s.begin();
        // The cost here is 0 ms, and nothing is queued for it.
        s.end();
        s.begin();
        // The clock is advanced without running the looper, so end sees a cost of 30000 ms, which
        // is also not queued.
        ShadowSystemClock.advanceBy(Duration.ofMillis(30000));
        s.end();
        s.begin();
        idle(5);
        s.cancel();
        // end after cancel queues nothing.
        s.end();
        assertEquals(before, queued().size());

        s.begin();
        ShadowSystemClock.advanceBy(Duration.ofMillis(29999));
        s.end();
        // 29999 ms is just inside the window and is queued.
        assertEquals(29999, last().get("cost").getAsLong());

        s.begin();
        // Idling the looper for 30000 ms lets the timeout run, and the sampler then reports not
        // running.
        idle(30000);
        assertFalse(s.isRunning());
        s.end();
        // The count is unchanged apart from the 29999 record, so the timed-out run queued nothing,
        // yet the sampler's own fields still hold cost 30000, key, network and eventtime.
        assertEquals(before + 1, queued().size());
        JsonObject filled = json(s);
        assertEquals(30000, filled.get("cost").getAsLong());
        assertEquals("bounds_cost", filled.get("key").getAsString());
        assertEquals("wifi", filled.get("network").getAsString());
        assertTrue(filled.get("eventtime").getAsLong() > 0);
    }

    @Test
    public void momentSamplersQueueTheirOwnKeys() {
        // Each moment sampler has a fixed key, which is checked against both its getKey and the
        // record it queues.
        CostCommonOptionSampling[] samplers = {new MomentListLoadCostSampling(), new MomentNextPageLoadCostSampling(),
                new MomentDetailLoadCostSampling()};
        for (CostCommonOptionSampling s : samplers) {
            s.begin();
            idle(10);
            s.end();
            assertEquals(s.getKey(), last().get("key").getAsString());
        }
        assertEquals(before + 3, queued().size());
        assertEquals("moment_list_load_timecost", samplers[0].getKey());
        assertEquals("moment_next_page_load_timecost", samplers[1].getKey());
        assertEquals("moment_detail_load_timecost", samplers[2].getKey());
    }
}
