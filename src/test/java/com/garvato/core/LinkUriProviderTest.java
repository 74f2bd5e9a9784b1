/*
 * Checks that LinkUriProvider.init rewrites its static search URL, recommend URL and app id for
 * the chosen environment. tearDown puts Product back, so later tests see the product values.
 */
package com.garvato.core;

import static org.junit.Assert.assertEquals;

import com.garvato.core.domain.DomainManager;

import org.junit.After;
import org.junit.Test;

public class LinkUriProviderTest {

    @After
    public void tearDown() {
        LinkUriProvider.init(EnvUriSetting.Product);
    }

    private static void assertUrls(String dataDomain, String recommendHost, int appId) {
        assertEquals("http://" + dataDomain + "/shake2/search", LinkUriProvider.SLIP_CHANNEL_SEARCH_URL);
        assertEquals("http://" + recommendHost + "/shake/live/all", LinkUriProvider.SLIP_CHANNEL_RECOMMEND_URL);
        assertEquals(appId, LinkUriProvider.DIRECT_SEEDING_ROOM_STAYUS_APP_ID);
    }

    @Test
    public void initSwitchesTheUrlsToTheChosenEnvironment() {
        LinkUriProvider.init(EnvUriSetting.Test);
        assertUrls(EnvUriSetting.Test.getDataDomain(), DomainManager.getWUnionChannelTestYyCom(), 60108);
        // A null setting leaves the values from the previous init in place.
        LinkUriProvider.init(null);
        assertUrls(EnvUriSetting.Test.getDataDomain(), DomainManager.getWUnionChannelTestYyCom(), 60108);
        LinkUriProvider.init(EnvUriSetting.Product);
        assertUrls(EnvUriSetting.Product.getDataDomain(), DomainManager.getWUnionChannelYyCom(), 133);
        LinkUriProvider.init(EnvUriSetting.Dev);
        // Dev uses its own data domain but the test recommend host, together with the product app
        // id 133.
        assertUrls(EnvUriSetting.Dev.getDataDomain(), DomainManager.getWUnionChannelTestYyCom(), 133);
    }
}
