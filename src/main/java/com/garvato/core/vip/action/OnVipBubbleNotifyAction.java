/*
 * Wraps one Vip as an action; the reference is fixed, but the Vip stays mutable.
 */
package com.garvato.core.vip.action;

import com.garvato.core.vip.Vip;

public class OnVipBubbleNotifyAction {

    private final Vip vip;

    public OnVipBubbleNotifyAction(Vip vip) {
        this.vip = vip;
    }

    public Vip getVip() {
        return vip;
    }
}
