package com.garvato.core.channel.audience;

/**
 * 观众列表条目的基类
 */
public class AudienceInfo {
}
