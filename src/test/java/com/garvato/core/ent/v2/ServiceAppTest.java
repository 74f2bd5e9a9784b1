/*
 * Pins the app id that DefaultServiceApp reports for each pairing of build flavor and server
 * environment, and the id of the shared MobileServers instance. Each case uses a fresh app, so
 * setters from one case never leak into the next.
 */
package com.garvato.core.ent.v2;

import static org.junit.Assert.assertEquals;

import com.garvato.core.BaseEnv.SvcFlavorSetting;
import com.garvato.core.BaseEnv.SvcSetting;
import com.garvato.core.MobileServers;

import org.junit.Test;

public class ServiceAppTest {

    /**
     * Sets the flavor before the environment and then reads the id that this pair selects.
     */
    private static int appId(SvcFlavorSetting flavor, SvcSetting env) {
        DefaultServiceApp app = new DefaultServiceApp();
        app.setCurrentFlavor(flavor);
        app.setCurrentEnvironment(env);
        return app.getAppId();
    }

    @Test
    public void appIdFollowsFlavorAndEnvironment() {
        // The static mobile server reports 15013 without any setup in this test.
        assertEquals(15013, MobileServers.sMobileSrv.getAppId());
        assertEquals(60005, appId(SvcFlavorSetting.YY, SvcSetting.Dev));
        assertEquals(60035, appId(SvcFlavorSetting.YY, SvcSetting.Test));
        assertEquals(15048, appId(SvcFlavorSetting.VIVO, SvcSetting.Product));
        // VIVO uses the same id, 60422, for both Dev and Test, while Product gets 15048.
        assertEquals(60422, appId(SvcFlavorSetting.VIVO, SvcSetting.Dev));
        assertEquals(60422, appId(SvcFlavorSetting.VIVO, SvcSetting.Test));
    }
}
