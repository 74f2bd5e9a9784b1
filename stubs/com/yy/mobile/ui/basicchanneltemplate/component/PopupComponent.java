// Stand-in for the vendor's channel-template component module (outside code, not available here).
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.yy.android.sniper.api.event.EventCompat;

/**
 * A popup component: a DialogFragment whose bus events are bound while it exists. It calls
 * {@link #onEventBind()} when it is created and {@link #onEventUnBind()} when it is destroyed (in the
 * vendor's build a plug-in inserts these calls); subclasses add their own binders and call super.
 */
public class PopupComponent extends DialogFragment implements EventCompat {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onEventBind();
    }

    @Override
    public void onDestroy() {
        onEventUnBind();
        super.onDestroy();
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }
}
