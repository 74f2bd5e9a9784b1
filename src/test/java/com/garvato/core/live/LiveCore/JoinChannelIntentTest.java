/*
 * Checks the JoinChannelIntent builder. The bundle it produces must hold keys for the template or
 * query type, the sids, the anchor and the extend info. A generated or caller-supplied token must
 * land in the extend info. The sid check must log when the build is not debuggable and throw when
 * it is, unless a query type is given. toPostcard must route to the template page through ARouter,
 * and joinChannel must start an activity only when a context is given.
 */
package com.garvato.core.live.LiveCore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.config.BasicConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class JoinChannelIntentTest {

    @Before
    public void setUp() {
        // The builds start as non-debuggable so that a zero sid is logged rather than thrown; the
        // second test switches this on partway through.
        BasicConfig.getInstance().setDebuggable(false);
    }

    @Test
    public void bundleCarriesTemplateSidsAnchorAndExtendInfo() {
        // When a template id is set, the bundle carries the template id and no query type.
        Bundle b = JoinChannelIntent.instance(123, 456).templateId("789").anchorUid(42).biz("ent").build().toBundle();
        assertEquals("789", b.getString("channel_templateId"));
        assertFalse(b.containsKey("channel_mobile_query"));
        // Without a caller value, the from field is the string "0".
        assertEquals("0", b.getString("channel_from"));
        assertEquals(123L, b.getLong("channel_sid"));
        assertEquals(456L, b.getLong("channel_ssid"));
        assertEquals(42L, b.getLong("channel_anchor_uid"));
        // The extend info is stored as a serializable map.
        Map<?, ?> extend = (Map<?, ?>) b.getSerializable("channel_mobile_extend_info");
        assertEquals("ent", extend.get("channel_biz"));
        // When no token is supplied, a 32-character lowercase hex token is generated.
        assertTrue(((String) extend.get("token")).matches("[0-9a-f]{32}"));
    }

    @Test
    public void queryTypeWithoutTemplateCallerTokenAndSidCheck() {
        // Without a template id, the bundle carries query type 1 instead.
        Bundle b = JoinChannelIntent.instance(1, 2).token("mine").build().toBundle();
        assertEquals(1, b.getInt("channel_mobile_query", -1));
        assertFalse(b.containsKey("channel_templateId"));
        // A caller-supplied token replaces the generated one.
        assertEquals("mine", ((Map<?, ?>) b.getSerializable("channel_mobile_extend_info")).get("token"));

        // Clears earlier logs so that only the following build is checked.
        ShadowLog.clear();
        // A top sid of 0 in a non-debuggable build logs an error and still builds.
        JoinChannelIntent.instance(0, 1).build();
        assertTrue(ShadowLog.getLogsForTag("JoinChannelIntent").stream().anyMatch(l -> l.type == Log.ERROR));
        JoinChannelIntent.instance(0, 1).queryType(2).build();
        BasicConfig.getInstance().setDebuggable(true);
        // With query type 2, even a debuggable build accepts a top sid of 0.
        JoinChannelIntent.instance(0, 1).queryType(2).build();
        try {
            // Without a query type, a debuggable build rejects a top sid of 0 with
            // IllegalArgumentException.
            JoinChannelIntent.instance(0, 1).build();
            fail("a debuggable build checks the sid");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void postcardRoutesToTemplateAndJoinChannelNavigates() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's state at start-up: its generated route table is in ARouter's cache, then ARouter.init.
        Set<String> routes = new HashSet<>();
        routes.add("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        routes.add("com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        routes.add("com.alibaba.android.arouter.routes.ARouter$$Root$$coretest");
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().putString("LAST_VERSION_NAME", "1.0")
                .putInt("LAST_VERSION_CODE", 1).putStringSet("ROUTER_MAP", routes).commit();
        ARouter.init(app);

        JoinChannelIntent intent = JoinChannelIntent.instance(123, 456).templateId("789").token("t").build();
        Postcard card = intent.toPostcard();
        // A template intent routes to "/Live/Template" and adds FLAG_ACTIVITY_NEW_TASK.
        assertEquals("/Live/Template", card.getPath());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, card.getFlags());
        // The postcard extras must match toBundle exactly, compared through their toString output.
        assertEquals(intent.toBundle().toString(), card.getExtras().toString());

        // A null context starts no activity and does not throw.
        intent.joinChannel(null);
        assertNull(shadowOf(app).getNextStartedActivity());
        intent.joinChannel(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Only the new-task bit is checked, because the started intent may carry other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("789", started.getStringExtra("channel_templateId"));
        assertEquals(456L, started.getLongExtra("channel_ssid", 0));
    }
}
