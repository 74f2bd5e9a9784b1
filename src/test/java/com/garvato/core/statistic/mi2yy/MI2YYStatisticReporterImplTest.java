/*
 * Checks MI2YYStatisticReporterImpl, which forwards an event id and label to
 * IHiidoStatisticNewCore.sendEventStatistic and returns true. Properties are passed only when the
 * map is non-empty, and then as a copy of the caller's map. An empty id or a null label returns
 * false and sends nothing. getYYDeviceId returns the core's hdid, or an empty string when no core
 * is registered.
 */
package com.garvato.core.statistic.mi2yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.garvato.core.CoreFactory;
import com.garvato.core.TestCores;
import com.garvato.core.statistic.IHiidoStatisticNewCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MI2YYStatisticReporterImplTest {

    private static final MI2YYStatisticReporterImpl REPORTER = MI2YYStatisticReporterImpl.INSTANCE;

    @Before
    public void setUp() {
        TestCores.reset();
        // Removes any core an earlier test registered, so the device id check starts with no core.
        CoreFactory.unregisterCore(IHiidoStatisticNewCore.class);
    }

    @Test
    public void recordSendsThroughTheCoreWithOrWithoutProps() {
        // The stub answers getHdid with "hdid-9", which getYYDeviceId must pass through.
        IHiidoStatisticNewCore core = TestCores.register(IHiidoStatisticNewCore.class, "getHdid", "hdid-9");
        Map<String, String> props = new HashMap<>();
        props.put("k", "v");
        assertTrue(REPORTER.record("52501", "0016", null));
        assertTrue(REPORTER.record("52501", "0017", Collections.emptyMap()));
        assertTrue(REPORTER.record("52501", "0018", props));
        assertEquals("hdid-9", REPORTER.getYYDeviceId());

        List<Object[]> calls = TestCores.calls(core, "sendEventStatistic");
        assertEquals(3, calls.size());
        // The calls for null and empty maps carry only id and label, while the call with one entry
        // adds the map as a fourth element.
        assertEquals(Arrays.asList("sendEventStatistic", "52501", "0016"), Arrays.asList(calls.get(0)));
        assertEquals(Arrays.asList("sendEventStatistic", "52501", "0017"), Arrays.asList(calls.get(1)));
        assertEquals(Arrays.asList("sendEventStatistic", "52501", "0018", props), Arrays.asList(calls.get(2)));
        // The forwarded map equals props but is not the same object.
        assertNotSame(props, calls.get(2)[3]);
    }

    @Test
    public void emptyIdsSendNothingAndNoCoreGivesAnEmptyDeviceId() {
        // No core is registered yet, so the device id is empty.
        assertEquals("", REPORTER.getYYDeviceId());
        IHiidoStatisticNewCore core = TestCores.register(IHiidoStatisticNewCore.class);
        assertFalse(REPORTER.record("", "0016", null));
        // An empty id or a null label returns false even with a core present, and no call reaches
        // it.
        assertFalse(REPORTER.record("52501", null, Collections.singletonMap("k", "v")));
        assertEquals(0, TestCores.calls(core, "sendEventStatistic").size());
    }
}
