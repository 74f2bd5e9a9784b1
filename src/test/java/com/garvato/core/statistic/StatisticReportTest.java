/*
 * Checks two reporting paths. VivoHiidoReport forwards an event to IHiidoStatisticNewCore only
 * when the Spdt flavor is VIVO. YY2MIStatisticReporterProxy builds a property JSON, drops empty
 * property values, joins a room id as "sid_ssid" or leaves it empty when both ids are 0, and hands
 * the type and JSON to the reporter registered on ApiBridge. The flavor and the reporter are
 * global, so tearDown resets both.
 */
package com.garvato.core.statistic;

import static org.junit.Assert.assertEquals;

import com.garvato.core.CoreFactory;
import com.garvato.core.TestCores;
import com.unionyy.mobile.spdt.Spdt;
import com.unionyy.mobile.spdt.annotation.VIVO;
import com.yy.mobile.miapi.YY2MIStatisticReporter;
import com.yy.mobile.replugin.ApiBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticReportTest {

    /**
     * Carries a VIVO annotation so the test can get an instance of it to set as the current
     * flavor.
     */
    @VIVO
    private static class VivoBuild {
    }

    @Before
    public void setUp() {
        TestCores.reset();
        // Makes sure no core from an earlier test is still registered.
        CoreFactory.unregisterCore(IHiidoStatisticNewCore.class);
    }

    @After
    public void tearDown() {
        Spdt.setCurrentFlavor(null);
        ApiBridge.INSTANCE.register(YY2MIStatisticReporter.class, null);
    }

    @Test
    public void vivoReportSendsOnlyOnTheVivoFlavor() {
        IHiidoStatisticNewCore core = TestCores.register(IHiidoStatisticNewCore.class);
        // No flavor is set yet, so this report must not reach the core.
        VivoHiidoReport.hiidoReport("10103", "0005");
        Spdt.setCurrentFlavor(VivoBuild.class.getAnnotation(VIVO.class));
        VivoHiidoReport.hiidoReport("10104", "0003");
        List<Object[]> calls = TestCores.calls(core, "sendEventStatistic");
        assertEquals(1, calls.size());
        assertEquals(Arrays.asList("sendEventStatistic", "10104", "0003"), Arrays.asList(calls.get(0)));

        CoreFactory.unregisterCore(IHiidoStatisticNewCore.class);
        // The core has been removed, so the only check is that reporting finishes without an
        // exception.
        VivoHiidoReport.hiidoReport("10104", "0004");
    }

    @Test
    public void reportRecordsTheTypeAndNonEmptyProperties() {
        List<String> records = new ArrayList<>();
        ApiBridge.INSTANCE.register(YY2MIStatisticReporter.class, (type, json) -> records.add(type + " " + json));
        // The empty value for "x" is dropped, and the room ids 123 and 456 become "123_456".
        YY2MIStatisticReporterProxy.with(5).addProperty("oid", "42").addProperty("x", "")
                .addRoomId("room_id", 123, 456).report();
        // Room ids 0 and 0 still add the key, with an empty value.
        YY2MIStatisticReporterProxy.with(6).addRoomId("room_id", 0, 0).report();
        assertEquals(Arrays.asList("5 {\"oid\":\"42\",\"room_id\":\"123_456\"}", "6 {\"room_id\":\"\"}"), records);

        ApiBridge.INSTANCE.register(YY2MIStatisticReporter.class, null);
        // With no reporter registered, this report is not recorded and nothing fails.
        YY2MIStatisticReporterProxy.with(5).addProperty("oid", "42").report();
        assertEquals(2, records.size());
    }
}
