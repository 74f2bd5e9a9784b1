/*
 * Checks SceneBehaveLiveData against a fake ILiveConfigCore. Its first value comes from
 * getLiveType, and writing it during construction must not reach the config. Each later setValue
 * reaches observers and is written to the live config through setType, and a null value is written
 * as Normal. The core is unregistered after each test so that later tests get a fresh one.
 */
package com.garvato.core.media;

import static org.junit.Assert.*;

import com.garvato.core.CoreFactory;
import com.garvato.core.TestCores;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SceneBehaveLiveDataTest {

    @Before
    public void setUp() {
        TestCores.reset();
    }

    @After
    public void tearDown() {
        // The core is registered with the shared CoreFactory, so it must be removed here or it
        // would outlive this test.
        CoreFactory.unregisterCore(ILiveConfigCore.class);
    }

    @Test
    public void startsFromLiveTypeAndWritesSetValuesToTheConfig() {
        ILiveConfig config = TestCores.fake(ILiveConfig.class);
        // getLiveType answers LianMai, and getLiveConfig answers with the fake config that records
        // the setType calls.
        TestCores.register(ILiveConfigCore.class, "getLiveType", LiveConfigType.LianMai, "getLiveConfig", config);
        SceneBehaveLiveData data = new SceneBehaveLiveData();
        assertEquals(LiveConfigType.LianMai, data.getValue());
        // The initial value is not written to the config.
        assertEquals(0, TestCores.calls(config, "setType").size());

        List<LiveConfigType> seen = new ArrayList<>();
        // observeForever delivers the current value right away, so LianMai is the first value
        // seen.
        data.observeForever(seen::add);
        data.setValue(LiveConfigType.CrossLianMai);
        data.setValue(null);
        assertEquals(Arrays.asList(LiveConfigType.LianMai, LiveConfigType.CrossLianMai, null), seen);
        List<Object[]> sets = TestCores.calls(config, "setType");
        assertArrayEquals(new Object[]{"setType", LiveConfigType.CrossLianMai}, sets.get(0));
        assertArrayEquals(new Object[]{"setType", LiveConfigType.Normal}, sets.get(1));
    }
}
