/*
 * Tests the AppBasicsConfig$Parser. It reads a map of config keys to JSON strings into
 * AppBasicsData fields. Missing or malformed entries leave the defaults and are logged.
 * AppBasicsData$$Initializer registers the config under its data class.
 */
package com.garvato.core.config.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.configcenter.BaseConfig;
import com.example.configcenterannotation.BssConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppBasicsConfigTest {

    /**
     * Each value is a JSON string, read under the key it is stored at.
     */
    private static Map<String, String> sample() {
        Map<String, String> map = new HashMap<>();
        map.put("HappyCampTip", "{\"visible\":\"1\"}");
        map.put("FreeTrafficAreaConfig", "{\"gridTitle\":\"T\"}");
        map.put("Web_Redirect_Config", "{\"WebBlackListConfig\":[\"a\",\"b\"]}");
        map.put("live_game_config", "{\"exclude_game_host\":[1],\"error_tips_host\":\"h\","
                + "\"exclude_game_user\":[2,3],\"error_tips_user\":\"u\",\"playoneid_pluginid_mapping\":{\"12\":34}}");
        return map;
    }

    @Test
    public void parseFillsTheConfiguredValues() {
        AppBasicsData data = new AppBasicsConfig$Parser().parse(sample());
        // The string "1" under visible becomes the int 1.
        assertEquals(1, data.mShowHappyCampTip);
        assertEquals("T", data.mGridTitle);
        assertNull(data.mGridIconUrl);
        assertEquals(2, data.mBlackNameList.size());
        assertEquals("a", data.mBlackNameList.get(0));
        assertEquals("b", data.mBlackNameList.get(1));
        assertEquals(List.of(1L), data.mHostExcludeGames);
        assertEquals("h", data.mHostErrorTips);
        assertEquals(List.of(2L, 3L), data.mUserExcludeGames);
        assertEquals("u", data.mUserErrorTips);
        // The JSON object key "12" becomes the Integer 12, and 34 becomes a Long.
        assertEquals(Collections.singletonMap(12, 34L), data.mPluginIdPlayoneIdMapping);
    }

    @Test
    public void emptyOrBadValuesKeepTheDefaults() {
        AppBasicsData empty = new AppBasicsConfig$Parser().parse(new HashMap<>());
        // Unset int settings default to -1, not 0.
        assertEquals(-1, empty.mShowHappyCampTip);
        assertEquals(-1, empty.mBingPhoneSkipCount);
        assertNull(empty.mGridTitle);
        assertEquals(0, empty.mBlackNameList.size());
        assertTrue(empty.mPluginIdPlayoneIdMapping.isEmpty());

        Map<String, String> bad = new HashMap<>();
        bad.put("HappyCampTip", "not json");
        // An object without the expected field counts as bad, just like text that is not JSON.
        bad.put("bindingPhoneSkipCount", "{}");
        bad.put("FreeTrafficAreaConfig", "[");
        bad.put("Web_Redirect_Config", "{}");
        AppBasicsData data = new AppBasicsConfig$Parser().parse(bad);
        assertEquals(-1, data.mShowHappyCampTip);
        assertEquals(-1, data.mBingPhoneSkipCount);
        assertNull(data.mGridTitle);
        assertEquals(0, data.mBlackNameList.size());
        // Each of the four bad entries is logged once under the tag "Publess".
        assertEquals(4, ShadowLog.getLogsForTag("Publess").size());
    }

    @Test
    public void initializerRegistersTheConfigUnderItsDataClass() {
        Map<Class<?>, BaseConfig<?>> map = new HashMap<>();
        // loadInto puts the config into the map under AppBasicsData.class.
        new AppBasicsData$$Initializer().loadInto(map);
        AppBasicsConfig config = (AppBasicsConfig) map.get(AppBasicsData.class);
        assertEquals(AppBasicsData.class.getAnnotation(BssConfig.class).bssCode(), config.getBssCode());
        // The registered config's parser gives the same result as using the parser directly.
        assertEquals("T", config.dataParser().parse(sample()).mGridTitle);
    }
}
