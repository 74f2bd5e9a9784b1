/*
 * Checks FixThirdNickNameEmptyUtils. It refills a QQ, WeChat or Sina user's nickname and gender
 * from that platform's profile, sends them to the user core through requestEditUser, and uploads
 * the avatar only while portrait update is on. A ShareApi registered with CoreApiManager supplies
 * each platform's profile or error. LoginUtil holds the current account, and a recording proxy of
 * IUserCore keeps the edit and upload calls. A local HTTP server serves the avatar bytes.
 */
package com.garvato.core.auth.bind;

import static org.junit.Assert.*;

import com.garvato.core.TestCores;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;
import com.sun.net.httpserver.HttpServer;
import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.share.ShareApi;
import com.yy.mobile.share.SharePlatform;
import com.yy.mobile.ylink.bridge.CoreApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FixThirdNickNameEmptyUtilsTest {

    /**
     * A single shared instance, so its portrait flag carries across tests; tearDown turns it off
     * again.
     */
    private final FixThirdNickNameEmptyUtils utils = FixThirdNickNameEmptyUtils.INSTANCE;
    private final ShareApi share = new ShareApi();
    private IUserCore userCore;
    private HttpServer server;

    @Before
    public void setUp() {
        TestCores.reset();
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        CoreApiManager.getInstance().register(ShareApi.class, share);
        userCore = TestCores.register(IUserCore.class);
    }

    @After
    public void tearDown() {
        // Unregisters the share api, clears the account and stops the server, so nothing carries
        // into the next test.
        CoreApiManager.getInstance().register(ShareApi.class, null);
        LoginUtil.setCurrentAccount(null);
        utils.setUpdatePortrait(false);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Returns the field map of the latest requestEditUser call, with each byte array value turned
     * into a string, or null if no edit was sent; in the asserts, key 2 holds the nickname and key
     * 5 the gender.
     */
    private Map<Integer, String> lastEdit() {
        List<Object[]> calls = TestCores.calls(userCore, "requestEditUser");
        if (calls.isEmpty()) {
            return null;
        }
        Map<Integer, String> fields = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) calls.get(calls.size() - 1)[1]).entrySet()) {
            fields.put((Integer) e.getKey(), new String((byte[]) e.getValue()));
        }
        return fields;
    }

    private void login(ThirdType type) {
        // Account id 42 is the user id that the upload check expects later.
        LoginUtil.setCurrentAccount(new Account(42, type));
    }

    @Test
    public void onlyQqWechatAndSinaAccountsAreThirdParty() {
        assertTrue(utils.isThirdPartyLogin(new Account(1, ThirdType.QQ)));
        assertTrue(utils.isThirdPartyLogin(new Account(1, ThirdType.WECHAT)));
        assertTrue(utils.isThirdPartyLogin(new Account(1, ThirdType.SINA)));
        assertFalse(utils.isThirdPartyLogin(new Account(1, ThirdType.NONE)));
        assertFalse(utils.isThirdPartyLogin(null));
    }

    @Test
    public void wechatProfileRefillsNickAndGender() {
        login(ThirdType.WECHAT);
        share.setUserProfile(SharePlatform.Wechat, new HashMap<>(Map.of("nickname", "Bob", "sex", 1)));
        utils.getThirdPartyUserInfo();
        // WeChat sex 1 is sent as gender "1".
        assertEquals(Map.of(2, "Bob", 5, "1"), lastEdit());
    }

    @Test
    public void eachPlatformReadsItsOwnKeysAndGenderCodes() {
        login(ThirdType.SINA);
        share.setUserProfile(SharePlatform.Sina_Weibo, new HashMap<>(Map.of("name", "Ann", "gender", "f")));
        utils.getThirdPartyUserInfo();
        // Sina reads name and gender, and "f" is sent as "0".
        assertEquals(Map.of(2, "Ann", 5, "0"), lastEdit());

        login(ThirdType.QQ);
        // QQ gender equal to the app's own male string gives "1"; "female" gives "0".
        String male = RuntimeEnvironment.getApplication().getString(com.garvato.baseapi.R.string.str_male);
        share.setUserProfile(SharePlatform.QQ, new HashMap<>(Map.of("nickname", "Qi", "gender", male)));
        utils.getThirdPartyUserInfo();
        assertEquals(Map.of(2, "Qi", 5, "1"), lastEdit());
        share.setUserProfile(SharePlatform.QQ, new HashMap<>(Map.of("nickname", "Qa", "gender", "female")));
        utils.getThirdPartyUserInfo();
        assertEquals(Map.of(2, "Qa", 5, "0"), lastEdit());

        login(ThirdType.WECHAT);
        // A WeChat profile without sex still edits the nickname, and the gender goes out as "2".
        share.setUserProfile(SharePlatform.Wechat, new HashMap<>(Map.of("nickname", "Wu")));
        utils.getThirdPartyUserInfo();
        assertEquals(Map.of(2, "Wu", 5, "2"), lastEdit());
    }

    @Test
    public void nothingIsEditedWithoutAUsableAccountOrProfile() {
        // No account, a NONE account, and a share error are each followed by no edit at all.
        utils.getThirdPartyUserInfo();
        login(ThirdType.NONE);
        utils.getThirdPartyUserInfo();
        login(ThirdType.WECHAT);
        // The share api reports an error for WeChat instead of a profile.
        share.setUserError(SharePlatform.Wechat, new RuntimeException("denied"));
        utils.getThirdPartyUserInfo();
        // A QQ profile without a gender is dropped whole.
        login(ThirdType.QQ);
        share.setUserProfile(SharePlatform.QQ, new HashMap<>(Map.of("nickname", "Qi")));
        utils.getThirdPartyUserInfo();
        assertTrue(TestCores.calls(userCore, "requestEditUser").isEmpty());
    }

    @Test
    public void avatarIsFetchedAndUploadedOnlyWithPortraitUpdateOn() throws Exception {
        byte[] image = {1, 2, 3, 4};
        int[] hits = {0};
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Counts requests, so the test can show that the avatar was never fetched while the flag
        // is off.
        server.createContext("/avatar.png", exchange -> {
            hits[0]++;
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/avatar.png";
        HashMap<String, Object> wechat = new HashMap<>(Map.of("nickname", "Bob", "sex", 1, "headimgurl", url));
        utils.setUpdatePortrait(false);

        // Calls the listener directly with the flag off; the sleep gives any background fetch time
        // to happen, and none may.
        new ThirdPartyUserInfoListener(RuntimeEnvironment.getApplication(), 42, ThirdType.WECHAT)
                .onComplete(null, 8, wechat);
        Thread.sleep(300);
        assertEquals(0, hits[0]);
        assertTrue(TestCores.calls(userCore, "reqUploadPortrait").isEmpty());

        login(ThirdType.WECHAT);
        share.setUserProfile(SharePlatform.Wechat, wechat);
        utils.getThirdPartyUserInfo();
        // The upload happens off the test thread, so this polls every 10 ms for up to about five
        // seconds.
        for (int i = 0; i < 500 && TestCores.calls(userCore, "reqUploadPortrait").isEmpty(); i++) {
            Thread.sleep(10);
        }
        List<Object[]> uploads = TestCores.calls(userCore, "reqUploadPortrait");
        assertEquals(1, uploads.size());
        // The uploaded bytes are exactly those the server sent, and the user info carries the
        // logged-in account id 42.
        assertArrayEquals(image, (byte[]) uploads.get(0)[1]);
        assertEquals(42, ((UserInfo) uploads.get(0)[2]).userId);
    }
}
