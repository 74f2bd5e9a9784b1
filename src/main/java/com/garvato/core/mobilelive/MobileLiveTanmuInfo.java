package com.garvato.core.mobilelive;

/**
 * 直播回放弹幕信息: one replay comment, kept per time key in TapeDataInfo.discussMap.
 */
public class MobileLiveTanmuInfo {
}
