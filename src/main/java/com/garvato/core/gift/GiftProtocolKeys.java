package com.garvato.core.gift;

/**
 * Type: Interface  <br/>
 * Desc: gift protocol keys  <br/>
 */
public interface GiftProtocolKeys {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant.
     */
    final String NOBLE_KEY = "noble";
}
