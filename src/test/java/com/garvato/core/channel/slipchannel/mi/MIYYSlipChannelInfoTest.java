package com.garvato.core.channel.slipchannel.mi;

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
}
