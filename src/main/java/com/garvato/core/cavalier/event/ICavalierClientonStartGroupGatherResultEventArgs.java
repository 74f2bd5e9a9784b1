/*
 * Event payload holding one integer result code, set by its constructor.
 */
package com.garvato.core.cavalier.event;

public class ICavalierClientonStartGroupGatherResultEventArgs {

    public int result;

    public ICavalierClientonStartGroupGatherResultEventArgs(int ret) {
        this.result = ret;
    }

}
