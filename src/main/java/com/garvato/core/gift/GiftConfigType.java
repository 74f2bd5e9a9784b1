package com.garvato.core.gift;

/**
 * Kind of a gift config item; two items can only be copied into each other when the kinds match.
 */
public enum GiftConfigType {
    /**
     * The default kind. Under the matching rule it can only be copied with another None.
     */
    None,
    /**
     * 普通礼物
     */
    Normal,
    /**
     * 贵族礼物
     */
    Noble
}
