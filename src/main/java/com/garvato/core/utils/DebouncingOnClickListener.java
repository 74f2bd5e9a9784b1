/*
 * Debounces clicks across every subclass instance, because the enabled flag is static. A click
 * runs doClick, and all other clicks on any listener are ignored until the posted runnable
 * re-enables after delay ms.
 */
package com.garvato.core.utils;

import android.view.View;

/**
 * 防抖动功能
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {

    public DebouncingOnClickListener (long delay){
        this.delay = delay;
    }

    static boolean enabled = true;

    long delay = 200l;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override public void run() {
            enabled = true;
        }
    };

    @Override public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.postDelayed(ENABLE_AGAIN, delay);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
