/*
 * Checks that each ent request overload of AbstractBaseCore hands its call to the registered
 * IEntCore, adding a no-retry policy whenever a header map is given. It also checks that an
 * anchor's pts header is merged into the caller's header map. A recording proxy of IEntCore stores
 * every call, so each test reads back the exact arguments. setUp clears registered and cached
 * cores between tests.
 */
package com.garvato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garvato.core.ent.EntNoRetryPolicy;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.garvato.core.ent.protos.IEntProtocol;
import com.yy.mobile.RxBus;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

@RunWith(RobolectricTestRunner.class)
public class AbstractBaseCoreTest {

    /**
     * An empty subclass is enough, because only members inherited from AbstractBaseCore are
     * called.
     */
    static class Core extends AbstractBaseCore {
    }

    private final Core core = new Core();
    /**
     * One fixed request object, so the tests can check by identity that it reaches the ent core
     * unchanged.
     */
    private final IEntProtocol req = new EntProtocolAdapter(new Uint32(1), new Uint32(2));

    @Before
    public void setUp() {
        TestCores.reset();
    }

    /**
     * Builds a Uint16-keyed header from alternating int keys and string values, so header(1, "a")
     * gives {1: "a"}; it needs an even number of arguments.
     */
    private static Map<Uint16, String> header(Object... pairs) {
        Map<Uint16, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(new Uint16((Integer) pairs[i]), (String) pairs[i + 1]);
        }
        return map;
    }

    /**
     * getPtsExtendHeader answers {21: "99"} only for anchor id 99 and null for any other id; send
     * answers "ctx-1"; getEntBus and registerBroadcast answer the given objects.
     */
    private IEntCore registerEnt(RxBus bus, Flowable<?> broadcast) {
        return TestCores.register(IEntCore.class,
                "getPtsExtendHeader", (TestCores.Answer) a -> (Long) a[0] == 99L ? header(21, "99") : null,
                "send", "ctx-1", "getEntBus", bus, "registerBroadcast", broadcast);
    }

    @Test
    public void ptsRequestMergesTheAnchorHeaderIntoTheCallersMap() {
        IEntCore ent = registerEnt(null, null);
        Map<Uint16, String> m = header(1, "a");
        // After the call, both the map handed to sendAsFlowable and the caller's own m hold {1:
        // "a", 21: "99"}.
        core.sendEntRequest(EntProtocolAdapter.class, req, m, 99);

        // Each recorded call starts with the method name, so the class is at index 1, the request
        // at 2, the policy at 3 and the header at 4.
        Object[] call = TestCores.calls(ent, "sendAsFlowable").get(0);
        assertSame(EntProtocolAdapter.class, call[1]);
        assertSame(req, call[2]);
        assertTrue(call[3] instanceof EntNoRetryPolicy);
        assertEquals(header(1, "a", 21, "99"), call[4]);
        assertEquals(header(1, "a", 21, "99"), m);
    }

    @Test
    public void everyOverloadRoutesThroughTheRegisteredCoreWithoutRetry() {
        // With no IEntCore registered, the call returns null instead of throwing.
        assertNull(core.sendEntRequest(req));

        RxBus bus = new RxBus();
        Flowable<IEntProtocol> broadcast = Flowable.empty();
        IEntCore ent = registerEnt(bus, broadcast);
        assertEquals("ctx-1", core.sendEntRequest(req));
        assertEquals("ctx-1", core.sendEntRequest(req, header(1, "a")));
        // no base header: the anchor's pts header is sent as it is
        assertEquals("ctx-1", core.sendEntRequest(req, null, 99L));
        core.sendEntRequest(EntProtocolAdapter.class, req);
        core.sendEntRequest(EntProtocolAdapter.class, req, header(2, "b"));
        assertSame(bus, core.getEntBus());
        assertSame(broadcast, core.registerBroadcast(EntProtocolAdapter.class));

        List<Object[]> sends = TestCores.calls(ent, "send");
        // The three overloads without a class all use send; the first recorded only its name and
        // the request, so it passed no policy and no header.
        assertEquals(3, sends.size());
        assertEquals(2, sends.get(0).length);
        assertTrue(sends.get(1)[2] instanceof EntNoRetryPolicy);
        assertEquals(header(1, "a"), sends.get(1)[3]);
        assertTrue(sends.get(2)[2] instanceof EntNoRetryPolicy);
        assertEquals(header(21, "99"), sends.get(2)[3]);

        List<Object[]> flows = TestCores.calls(ent, "sendAsFlowable");
        // The class overload without a header passes only the class and the request.
        assertEquals(3, flows.get(0).length);
        assertTrue(flows.get(1)[3] instanceof EntNoRetryPolicy);
        assertEquals(header(2, "b"), flows.get(1)[4]);
        assertSame(EntProtocolAdapter.class, TestCores.calls(ent, "registerBroadcast").get(0)[1]);
    }
}
