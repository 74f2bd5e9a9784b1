package com.garvato.core;

/**
 * Implemented by BaseEnv, the owner of the environment preference keys.
 */
public interface PrefKeys {
}
