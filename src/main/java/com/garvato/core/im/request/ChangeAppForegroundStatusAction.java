package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

public class ChangeAppForegroundStatusAction implements ReqAction<Void> {
    private final boolean foreground;

    public ChangeAppForegroundStatusAction(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isForeground() {
        return foreground;
    }
}
