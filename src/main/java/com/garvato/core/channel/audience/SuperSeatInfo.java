/*
 * Audience entry for super-admin and VIP seats, adding a score, display settings and honour to
 * AudienceInfo.
 */
package com.garvato.core.channel.audience;

/**
 *
 * @description: 超级管理座位和贵宾座位数据
 */
public class SuperSeatInfo extends AudienceInfo {

    public static int SUPER_SEAT_TEXT_ID = -3;

    public static int SUPER_SEAT_AUDIENCE_TEXT_ID = -4;

    public String jifen;

    public int showInChn;

    public int showTime;

    public long honour;
}
