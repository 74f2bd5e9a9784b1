/*
 * Registry of rn-opened root fragments keyed by string, with put, get, remove by key and clear
 * all.
 */
package com.garvato.core.rn;

import android.support.v4.app.Fragment;

/**
 * rn引擎打开的Fragment 管理core
 */
public interface IRnFragmentCore {
    void putRnRootFragment(String key, Fragment fragment);

    Fragment getRnRootFragment(String key);

    void removeRnRootFragment(String key);

    void clearRnFragment();
}
