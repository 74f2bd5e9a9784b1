/*
 * Checks the settings that BaseEnv.instance() gives. A release build returns the product values
 * and ignores whatever is stored in CommonPref. A debuggable build reads the svc setting and the
 * video encoder from CommonPref. The svc flavor follows the current Spdt flavor annotation, and
 * the live frame rate follows the registered media core. setUp and tearDown set the debuggable
 * flag back to false and the flavor back to null, so no test leaks its settings into the next.
 */
package com.garvato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvato.core.BaseEnv.SvcFlavorSetting;
import com.garvato.core.BaseEnv.SvcSetting;
import com.garvato.core.BaseEnv.TurnTableSetting;
import com.garvato.core.media.IMediaCore;
import com.garvato.core.media.VideoCodecType;
import com.garvato.core.utils.EnvUtil;
import com.garvato.core.webview.BaseEnvContants;
import com.unionyy.mobile.spdt.Spdt;
import com.unionyy.mobile.spdt.annotation.ANCHORVIVO;
import com.unionyy.mobile.spdt.annotation.VIVO;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.pref.CommonPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseEnvTest {

    /**
     * Carries a VIVO annotation only so that a real annotation instance can be passed to
     * Spdt.setCurrentFlavor.
     */
    @VIVO
    static class VivoBuild {
    }

    /**
     * The same idea for ANCHORVIVO.
     */
    @ANCHORVIVO
    static class AnchorVivoBuild {
    }

    private final BaseEnv env = BaseEnv.instance();

    @Before
    public void setUp() {
        TestCores.reset();
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        BasicConfig.getInstance().setDebuggable(false);
        Spdt.setCurrentFlavor(null);
    }

    @After
    public void tearDown() {
        BasicConfig.getInstance().setDebuggable(false);
        Spdt.setCurrentFlavor(null);
    }

    @Test
    public void releaseBuildUsesProductValuesAndIgnoresPrefs() {
        // The shared instance is the Env subclass.
        assertTrue(env instanceof Env);
        // These stored values all differ from the product defaults; the asserts below show that a
        // release build ignores every one of them.
        CommonPref.instance().putString("PREF_SVC_SETTING", "2");
        CommonPref.instance().putString("PREF_VIDEO_ENCODER_TYPE", VideoCodecType.SOFT_CODEC_H264.name());
        CommonPref.instance().putString("PRE_MOBILE_LIVE_REVOLUTION_HEIGHT", "99");
        CommonPref.instance().putString("PRE_CAMERA_RECORD_CUSTOM_LONGITUDE", "1.5");

        assertEquals(SvcSetting.Product, env.getSvcSetting());
        assertFalse(env.shouldUseTestEnv());
        // EnvUtil.getValue(test, product) returns its product argument here, because the test
        // environment is off.
        assertEquals("p", EnvUtil.INSTANCE.getValue("t", "p"));
        assertEquals(BaseEnvContants.UDB_SETTING_VIVO, env.getUdbSetting());
        assertEquals(TurnTableSetting.Product, env.getTurnTableSetting());
        // Product defaults: 1280 by 720 video, a maximum bit rate of 2000, hardware H264 and fixed
        // camera coordinates.
        assertEquals(1280, env.getMobileLiveRevolutionHeight());
        assertEquals(720, env.getMobileLiveRevolutionWidth());
        assertEquals(2000, env.getMobileLiveBitRateMax());
        assertEquals(VideoCodecType.HARD_CODEC_H264, env.getMobileLiveVideoEncoderType());
        assertEquals(113.270793, env.getCameraVideoLongitude(), 0);
        assertEquals(23.135308, env.getCameraVideoLatitude(), 0);

        // With no flavor set the svc flavor is YY; both the VIVO and the ANCHORVIVO annotation map
        // to VIVO.
        assertEquals(SvcFlavorSetting.YY, env.getSvcFlavor());
        Spdt.setCurrentFlavor(VivoBuild.class.getAnnotation(VIVO.class));
        assertEquals(SvcFlavorSetting.VIVO, env.getSvcFlavor());
        Spdt.setCurrentFlavor(AnchorVivoBuild.class.getAnnotation(ANCHORVIVO.class));
        assertEquals(SvcFlavorSetting.VIVO, env.getSvcFlavor());
    }

    @Test
    public void frameRateFollowsTheMediaCoresEncoder() {
        // With no media core registered the rate is 20; it is 24 only while the core reports a
        // hardware or new soft encoder.
        assertEquals(20, env.getMobileLiveFrameRate());
        TestCores.register(IMediaCore.class, "getHardwareOrNewSoftEncoderLive", true);
        assertEquals(24, env.getMobileLiveFrameRate());
        // reset drops the first registration and any cached core before a core that answers false
        // is registered.
        TestCores.reset();
        TestCores.register(IMediaCore.class, "getHardwareOrNewSoftEncoderLive", false);
        assertEquals(20, env.getMobileLiveFrameRate());
    }

    @Test
    public void debuggableBuildReadsTheChosenSettings() {
        BasicConfig.getInstance().setDebuggable(true);
        // In a debuggable build the stored "2" selects the Test svc setting and turns the test
        // environment on.
        CommonPref.instance().putString("PREF_SVC_SETTING", "2");
        assertEquals(SvcSetting.Test, env.getSvcSetting());
        assertTrue(env.shouldUseTestEnv());
        assertEquals("t", EnvUtil.INSTANCE.getValue("t", "p"));

        // A value it does not recognise, such as "7", falls back to Product.
        CommonPref.instance().putString("PREF_SVC_SETTING", "7");
        assertEquals(SvcSetting.Product, env.getSvcSetting());
        assertEquals("p", EnvUtil.INSTANCE.getValue("t", "p"));

        CommonPref.instance().putString("PREF_VIDEO_ENCODER_TYPE", VideoCodecType.SOFT_CODEC_H264.name());
        assertEquals(VideoCodecType.SOFT_CODEC_H264, env.getMobileLiveVideoEncoderType());
        // An unknown encoder name falls back to hardware H264, and that name is written back into
        // CommonPref in place of the bad value.
        CommonPref.instance().putString("PREF_VIDEO_ENCODER_TYPE", "BOGUS");
        assertEquals(VideoCodecType.HARD_CODEC_H264, env.getMobileLiveVideoEncoderType());
        assertEquals("HARD_CODEC_H264", CommonPref.instance().getString("PREF_VIDEO_ENCODER_TYPE"));
    }
}
