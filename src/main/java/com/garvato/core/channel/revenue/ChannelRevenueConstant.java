/*
 * Map keys for medal and activity data, plus a mutable static width that starts at zero.
 */
package com.garvato.core.channel.revenue;

public class ChannelRevenueConstant {
    public static final String MEDAL_ID = "medalId";
    public static final String MEDAL_URL = "medalUrl";
    public static final String HEAD_URL = "headUrl";
    public static final String ACT_ID = "actId";
    public static int actWidth = 0;
}
