/*
 * Checks how Gson fills MIYYSlipChannelInfo from JSON.
 */
package com.garvato.core.channel.slipchannel.mi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class MIYYSlipChannelInfoTest {

    @Test
    public void gsonFillsNameAndYyNum() {
        MIYYSlipChannelInfo info = new Gson().fromJson("{\"name\":\"n\",\"yyNum\":123}", MIYYSlipChannelInfo.class);
        assertEquals("n", info.name);
        assertEquals(Long.valueOf(123), info.yyNum);
    }

    @Test
    public void gsonKeepsDefaultsOfMissingFields() {
        // Fields missing from the JSON keep the defaults they have after construction: "" for the
        // strings and 0 for yyNum. JSON values do not replace them.
        MIYYSlipChannelInfo info = new Gson().fromJson("{\"users\":5}", MIYYSlipChannelInfo.class);
        assertEquals(5, info.users);
        assertEquals(asList("", "", "", ""), asList(info.name, info.img, info.tag, info.site));
        assertEquals(Long.valueOf(0), info.yyNum);
    }
}
