/*
 * Checks CommonOptionSampling. requestSent starts a 30 s timer; responseReceived then sends one
 * record with succ, dur and err_code, and if no response comes, a timeout record with succ 0, dur
 * 30000 and err_code 1002 is sent. A new request restarts the timer, and cancle drops the pending
 * request. Records collect in a shared StatisticNewDataContainer, so each test reads only those
 * added after its own setUp.
 */
package com.garvato.core.statistic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.yy.mobile.statistic.StatisticDataModelBase;
import com.yy.mobile.statistic.StatisticNewDataContainer;
import com.yy.mobile.statistic.StatisticService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonOptionSamplingTest {

    private int before;
    private final CommonOptionSampling sampling = new CommonOptionSampling();

    @Before
    public void setUp() {
        // The container outlives tests, so its size is noted here and sent() skips everything
        // before it.
        before = container().getDataList().size();
    }

    private static StatisticNewDataContainer container() {
        return StatisticService.instance().get(StatisticNewDataContainer.class);
    }

    /** The exposed fields of each record sent since setUp. */
    private List<JsonObject> sent() {
        List<JsonObject> out = new ArrayList<>();
        List<StatisticDataModelBase> all = container().getDataList();
        for (StatisticDataModelBase m : all.subList(before, all.size())) {
            // Only @Expose fields are serialized, so the JSON holds just the reported values.
            out.add(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(m).getAsJsonObject());
        }
        return out;
    }

    private static void idle(long ms) {
        // idleFor advances the main looper clock and runs whatever falls due, including the
        // sampler's timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void responseSendsOneRecordWithItsResultAndDuration() {
        sampling.requestSent();
        idle(120);
        sampling.responseReceived(true, 0);
        assertEquals("[{\"succ\":1,\"dur\":120,\"err_code\":0}]", sent().toString());

        // There is no request pending, so this response sends nothing, and 30 s later no timeout
        // has fired either.
        sampling.responseReceived(false, 7);
        idle(30000);
        assertEquals(1, sent().size());
    }

    @Test
    public void restartTimesOutFromTheLatestRequestAndCancelSendsNothing() {
        sampling.requestSent();
        idle(10000);
        // The second request restarts the timer, so the first 10000 ms do not count and nothing
        // has timed out after 29999 ms more.
        sampling.requestSent();
        idle(29999);
        assertEquals(0, sent().size());
        idle(1);
        // At exactly 30000 ms after the latest request, the timeout record is sent with dur 30000
        // and err_code 1002.
        assertEquals("[{\"succ\":0,\"dur\":30000,\"err_code\":1002}]", sent().toString());
        // A response after the timeout sends nothing more.
        sampling.responseReceived(true, 0);
        assertEquals(1, sent().size());

        sampling.requestSent();
        idle(50);
        // After cancel, neither the response nor another 30 s sends anything.
        sampling.cancle();
        sampling.responseReceived(true, 0);
        idle(30000);
        assertEquals(1, sent().size());
    }
}
