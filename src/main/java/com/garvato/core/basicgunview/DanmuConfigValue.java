package com.garvato.core.basicgunview;

/**
 * 当前频道的弹幕配置，由 IDanmuConfigCore.judgeDanmuFlg 返回
 */
public class DanmuConfigValue {
}
