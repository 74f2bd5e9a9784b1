/*
 * Checks how DemandLoadPluginCoreImpl connects bus events, activity starts and protocol resends.
 * An IEntClient_onReceiveWithOutTarget event with max type 7114 and non-null data starts exactly
 * one activity, whose action is the type as a string and whose extras carry the data and the min
 * type. reSendProtocols turns an intent back into an ISvcDataClient_onSvcDataNotify event, but
 * only while IEntCore reports the protocol as registered. Events are posted right after
 * construction with no other binding call, so the tests rely on a new instance already listening.
 */
package com.garvato.core.plugins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garvato.core.TestCores;
import com.garvato.core.ent.IEntCore;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.main.events.IEntClient_onReceiveWithOutTarget_EventArgs;
import com.yy.mobile.plugin.main.events.ISvcDataClient_onSvcDataNotify_EventArgs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class DemandLoadPluginCoreImplTest {

    private Application app;
    private DemandLoadPluginCoreImpl impl;

    @Before
    public void setUp() {
        // Clears stubbed cores left by other tests, so IEntCore answers only what this test
        // registers.
        TestCores.reset();
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        // A fresh instance per test; tearDown unbinds it, so events from one test never reach an
        // earlier instance.
        impl = new DemandLoadPluginCoreImpl();
    }

    @After
    public void tearDown() {
        impl.onEventUnBind();
    }

    @Test
    public void protocolOfAPluginTypeStartsThePluginAction() {
        byte[] data = {1};
        // Max type 7114 with min type 3 and a one-byte payload is the case that must start an
        // activity.
        RxBus.getDefault().post(new IEntClient_onReceiveWithOutTarget_EventArgs(7114, 3, data));

        // getNextStartedActivity pops the oldest started intent, so the null check below proves
        // that exactly one activity was started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("7114", started.getAction());
        assertArrayEquals(data, started.getByteArrayExtra(DemandLoadPluginApi.EXTRA_PROTOCOL_DATA));
        assertEquals(3, started.getIntExtra(DemandLoadPluginApi.EXTRA_PROTOCOL_MIN_TYPE, -1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void otherTypeOrNullDataStartsNothing() {
        // 7115 differs from 7114 by one, and no activity must start for it.
        RxBus.getDefault().post(new IEntClient_onReceiveWithOutTarget_EventArgs(7115, 3, new byte[]{1}));
        // The right type with null data must also start nothing.
        RxBus.getDefault().post(new IEntClient_onReceiveWithOutTarget_EventArgs(7114, 3, null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void reSendPostsSvcDataOnlyWhenTheProtocolIsRegistered() {
        // A one-element array lets the stubbed answer read a flag that the test flips between the
        // two resend calls.
        boolean[] registered = {true};
        TestCores.register(IEntCore.class, "isProtocolRegistered", (TestCores.Answer) a -> registered[0]);
        List<ISvcDataClient_onSvcDataNotify_EventArgs> posted = new ArrayList<>();
        Disposable d = RxBus.getDefault().register(ISvcDataClient_onSvcDataNotify_EventArgs.class, false)
                .subscribe(posted::add);
        byte[] data = {9};
        // The intent's action carries the protocol type as text, the same form the started
        // activity used above.
        Intent intent = new Intent("7114").putExtra(DemandLoadPluginApi.EXTRA_PROTOCOL_DATA, data);

        impl.reSendProtocols(intent);
        registered[0] = false;
        // This second resend runs while the protocol reads as unregistered, so it must post
        // nothing.
        impl.reSendProtocols(intent);
        // Disposing before the asserts stops any later post from changing the list.
        d.dispose();

        assertEquals(1, posted.size());
        assertEquals(15013, posted.get(0).getAppId());
        // assertSame shows the resent event holds the very array from the intent extra.
        assertSame(data, posted.get(0).getData());
    }
}
