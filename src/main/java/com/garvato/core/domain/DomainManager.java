package com.garvato.core.domain;

/**
 * Hosts (no scheme) shared by several URLs. Dev and Test both use the test variants.
 */
public class DomainManager {
    private static final String W_UNION_CHANNEL = "w-unionchannel.liveapp.example";
    /**
     * Dev and Test both resolve to this host. Only Product uses W_UNION_CHANNEL.
     */
    private static final String W_UNION_CHANNEL_TEST = "wtest-unionchannel.liveapp.example";

    /**
     * Returns a fixed host; choosing between this and the test host is left to the caller.
     */
    public static String getWUnionChannelYyCom() {
        return W_UNION_CHANNEL;
    }

    public static String getWUnionChannelTestYyCom() {
        return W_UNION_CHANNEL_TEST;
    }
}
