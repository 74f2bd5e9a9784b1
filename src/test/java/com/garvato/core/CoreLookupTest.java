/*
 * Checks how ICoreManagerBase finds cores. An instance registered with CoreFactory comes back from
 * both the typed getter and getCore. A class registered with registerCoreClass is created on its
 * first lookup, and that same object is returned afterwards. addClient and removeClient fire an
 * EventCompat client's bind and unbind callbacks. setUp resets registered and cached cores.
 */
package com.garvato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.media.IMediaCore;
import com.garvato.core.user.IUserCore;
import com.garvato.core.vip.IVipCore;
import com.yy.mobile.bizmodel.login.ILoginCore;
import com.yy.android.sniper.api.event.EventCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreLookupTest {

    /**
     * A concrete Runnable that CoreFactory can create from its class; run does nothing, since only
     * the type and identity are checked.
     */
    public static class Task implements Runnable {
        @Override
        public void run() {
        }
    }

    @Before
    public void setUp() {
        TestCores.reset();
    }

    @Test
    public void registeredCoreIsFoundOnceRegisteredAndStaysTheSame() {
        // Before registration the lookup gives null rather than throwing.
        assertNull(ICoreManagerBase.getEntCore());
        IEntCore ent = TestCores.register(IEntCore.class);
        assertSame(ent, ICoreManagerBase.getEntCore());
        assertSame(ent, ICoreManagerBase.getCore(IEntCore.class));

        CoreFactory.registerCoreClass(Runnable.class, Task.class);
        Runnable created = ICoreManagerBase.getCore(Runnable.class);
        assertEquals(Task.class, created.getClass());
        // A second lookup returns the first instance, so the created core is kept and not built
        // again.
        assertSame(created, ICoreManagerBase.getCore(Runnable.class));
    }

    @Test
    public void typedGettersReturnTheRegisteredCores() {
        IUserCore user = TestCores.register(IUserCore.class);
        IVipCore vip = TestCores.register(IVipCore.class);
        ILoginCore login = TestCores.register(ILoginCore.class);
        IChannelLinkCore link = TestCores.register(IChannelLinkCore.class);
        IMediaCore media = TestCores.register(IMediaCore.class);
        assertSame(user, ICoreManagerBase.getUserCore());
        assertSame(vip, ICoreManagerBase.getVipCore());
        assertSame(login, ICoreManagerBase.getLoginCore());
        assertSame(link, ICoreManagerBase.getChannelLinkCore());
        assertSame(media, ICoreManagerBase.getMediaCore());
    }

    @Test
    public void addAndRemoveClientBindAndUnbindEvents() {
        List<String> seen = new ArrayList<>();
        EventCompat client = new EventCompat() {
            @Override
            public void onEventBind() {
                seen.add("bind");
            }

            @Override
            public void onEventUnBind() {
                seen.add("unbind");
            }
        };
        ICoreManagerBase.addClient(client);
        ICoreManagerBase.removeClient(client);
        // An object that is not an EventCompat is accepted without error and records no event, so
        // seen holds one bind and one unbind.
        ICoreManagerBase.addClient("not a client");
        assertEquals(List.of("bind", "unbind"), seen);
    }
}
