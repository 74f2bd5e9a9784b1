/*
 * Checks the query parameters CommonParamUtil.fillCommonParam builds from the device, the login
 * state and the app metadata. Robolectric shadows supply the IMEI, Wi-Fi MAC, SIM operator, active
 * network and channel metadata. The cached device values are cleared by reflection in setUp, so
 * each test reads fresh values.
 */
package com.garvato.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.config.BasicConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonParamUtilTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        // Starts logged out, which is why uid is "0" in the first request.
        LoginUtil.setCurrentAccount(null);
        // Device values are cached for the process; start each test without them.
        Field cached = CommonParamUtil.class.getDeclaredField("sParamValues");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @After
    public void tearDown() {
        LoginUtil.setCurrentAccount(null);
    }

    /**
     * Installs a connected active network of the given ConnectivityManager type.
     */
    private void network(int type) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Sets the SIM operator code that getIspType reads.
     */
    private void operator(String mccMnc) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(mccMnc);
    }

    @Test
    public void fillsTheCommonParams() {
        // The IMEI check depends on this permission being granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei("imei-1");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        Bundle meta = new Bundle();
        meta.putString("UMENG_CHANNEL", "ch1");
        // The channel parameter is read from the UMENG_CHANNEL metadata entry of the app's own
        // package info.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        operator("46001");
        network(ConnectivityManager.TYPE_WIFI);

        Map<String, String> p = CommonParamUtil.fillCommonParam().getUrlParams();
        assertEquals("android", p.get("os"));
        assertEquals(Build.VERSION.RELEASE, p.get("osVersion"));
        assertEquals("1.0", p.get("yyVersion"));
        // Operator "46001" maps to ispType 2 and a Wi-Fi network to netType 2. ispAndNetTypeRules
        // covers the other cases.
        assertEquals("2", p.get("ispType"));
        assertEquals("2", p.get("netType"));
        assertEquals(Build.MODEL, p.get("model"));
        assertEquals("ch1", p.get("channel"));
        assertEquals("0", p.get("uid"));
        assertEquals("imei-1", p.get("imei"));
        assertEquals("1.0", p.get("sdkVersion"));
        assertEquals("aa:bb:cc:dd:ee:ff", p.get("mac"));
        assertEquals(HiidoSDK.instance().getHdid(app), p.get("hdid"));
        assertEquals("yym", p.get("appid"));
        // Exactly 13 entries, so any parameter added or dropped breaks this test.
        assertEquals(13, p.size());

        LoginUtil.setCurrentAccount(new Account(42, ThirdType.NONE));
        // uid follows the login made after the cache was filled, so it is not one of the cached
        // device values.
        assertEquals("42", CommonParamUtil.fillCommonParam().getUrlParams().get("uid"));
    }

    @Test
    public void ispAndNetTypeRules() {
        operator("46000");
        assertEquals(1, CommonParamUtil.getIspType());
        operator("46003");
        assertEquals(3, CommonParamUtil.getIspType());
        operator("99999");
        // An operator code outside the known ones falls back to 4.
        assertEquals(4, CommonParamUtil.getIspType());

        network(ConnectivityManager.TYPE_MOBILE);
        // A mobile network maps to 1 and Wi-Fi to 2.
        assertEquals(1, CommonParamUtil.getNetworkType());
        network(ConnectivityManager.TYPE_WIFI);
        assertEquals(2, CommonParamUtil.getNetworkType());
    }
}
