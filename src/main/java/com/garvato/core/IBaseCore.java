package com.garvato.core;

/**
 * Marker for the core interfaces that are registered in and looked up from {@link CoreFactory}.
 */
public interface IBaseCore {
}
