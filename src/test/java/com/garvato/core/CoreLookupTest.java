package com.garvato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.garvato.core.ent.IEntCore;
import com.yy.android.sniper.api.event.EventCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreLookupTest {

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
        assertNull(ICoreManagerBase.getEntCore());
        IEntCore ent = TestCores.register(IEntCore.class);
        assertSame(ent, ICoreManagerBase.getEntCore());
        assertSame(ent, ICoreManagerBase.getCore(IEntCore.class));

        CoreFactory.registerCoreClass(Runnable.class, Task.class);
        Runnable created = ICoreManagerBase.getCore(Runnable.class);
        assertEquals(Task.class, created.getClass());
        assertSame(created, ICoreManagerBase.getCore(Runnable.class));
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
        ICoreManagerBase.addClient("not a client");
        assertEquals(List.of("bind", "unbind"), seen);
    }
}
