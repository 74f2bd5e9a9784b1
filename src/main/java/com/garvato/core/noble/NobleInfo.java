package com.garvato.core.noble;

/**
 * A user's cached noble level, returned by ILivePluginCore.getCachedUserNobleLevel.
 */
public class NobleInfo {
}
