/*
 * Drives H5PushManager against a fake ent core whose registerBroadcast returns a PublishProcessor.
 * Each test emits decoded H5PushRsp values into that processor, and the manager filters them by
 * biz. Callbacks are delivered only after the main looper runs. The tests also check that
 * unRegister disposes the subscription, leaves the processor with no subscribers and tolerates
 * repeated calls. A third test pins the order in which H5PushRsp reads its fields.
 */
package com.garvato.core.h5push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garvato.core.TestCores;
import com.garvato.core.ent.IEntCore;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.processors.PublishProcessor;

@RunWith(RobolectricTestRunner.class)
public class H5PushManagerTest {

    /**
     * Stands in for the broadcast stream: whatever is pushed here reaches any subscriber the
     * manager attached through registerBroadcast.
     */
    private final PublishProcessor<H5PushRsp> pushes = PublishProcessor.create();
    /**
     * Collects the results that the registered callback receives, in arrival order.
     */
    private final List<H5PushResult> got = new ArrayList<>();
    private IEntCore ent;

    @Before
    public void setUp() {
        // Clears any fakes and recorded calls left by an earlier test, because the manager is a
        // shared singleton.
        TestCores.reset();
        // Every call to registerBroadcast on the fake core returns the same processor.
        ent = TestCores.register(IEntCore.class, "registerBroadcast", (TestCores.Answer) a -> pushes);
    }

    /**
     * Builds a push the way the server sends it: the biz string, then the JSON string, then a
     * string-to-string map, decoded through H5PushRsp.unString so the helper depends on that field
     * order.
     */
    private static H5PushRsp push(String biz, String json, Map<String, String> extend) {
        Pack pack = new Pack().push(biz).push(json);
        MarshalContainer.marshalMapStringString(pack, extend);
        ByteString bytes = new ByteString();
        bytes.setBytes(pack.toBytes());
        H5PushRsp rsp = new H5PushRsp();
        rsp.unString(bytes);
        return rsp;
    }

    @Test
    public void registeredBizGetsItsPushOnTheMainThreadWrapped() {
        H5PushRegisterInfo info = new H5PushRegisterInfo("game", got::add);
        H5PushManager.getInstance().register(info);
        // A push for another biz is emitted first; the callback must skip it and receive only the
        // "game" push.
        pushes.onNext(push("other", "{\"x\":2}", null));
        pushes.onNext(push("game", "{\"x\":1}", null));
        // Nothing arrives before the looper runs, so delivery is posted to the main thread rather
        // than made inline.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // The manager must subscribe with H5PushRsp.class as the second argument of
        // registerBroadcast.
        assertEquals(H5PushRsp.class, TestCores.calls(ent, "registerBroadcast").get(0)[1]);
        assertEquals(1, got.size());
        assertEquals("game", got.get(0).biz);
        assertEquals("{\"x\":1}", got.get(0).json);
        // wrappedJson puts the biz next to the raw JSON, which is escaped as a string value under
        // "rspJson".
        assertEquals("{\"biz\":\"game\",\"rspJson\":\"{\\\"x\\\":1}\"}", got.get(0).wrappedJson);
    }

    @Test
    public void unRegisterStopsPushesAndIsSafeBeforeAndTwice() {
        H5PushRegisterInfo info = new H5PushRegisterInfo("game", got::add);
        // Unregistering before any register must not throw.
        H5PushManager.getInstance().unRegister(info);
        H5PushManager.getInstance().register(info);
        H5PushManager.getInstance().unRegister(info);
        // A second unRegister after the first must also not throw.
        H5PushManager.getInstance().unRegister(info);
        pushes.onNext(push("game", "{}", null));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(info.disposable.isDisposed());
        assertTrue(got.isEmpty());
        // Once the processor has no subscribers, later pushes cannot reach the callback.
        assertFalse(pushes.hasSubscribers());
    }

    @Test
    public void unStringDecodesBizJsonAndMapInOrder() {
        // A one-entry map checks that the map is read after the two strings.
        H5PushRsp rsp = push("game", "{\"a\":1}", Collections.singletonMap("k", "v"));
        assertEquals("game", rsp.biz);
        assertEquals("{\"a\":1}", rsp.json);
        assertEquals(Collections.singletonMap("k", "v"), rsp.extendInfo);
    }
}
