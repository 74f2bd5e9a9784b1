package com.garvato.core;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the app in tests: registers small fakes of the I*Core interfaces with CoreFactory and
 * clears what ICoreManagerBase cached between tests.
 */
public final class TestCores {

    /** Answers a call from its arguments. */
    public interface Answer {
        /**
         * Java's Proxy passes on unchecked exceptions; a checked one that the interface method
         * doesn't declare arrives wrapped in UndeclaredThrowableException.
         */
        Object answer(Object[] args) throws Throwable;
    }

    /**
     * Keyed by the fake itself; fakes use identity equals and hashCode, so two fakes never share
     * an entry.
     */
    private static final Map<Object, List<Object[]>> CALLS = new HashMap<>();

    private TestCores() {
    }

    public static void reset() {
        // Must list every core that ICoreManagerBase caches below; one left registered would leak
        // into the next test.
        for (Class<?> c : new Class<?>[]{com.garvato.core.ent.IEntCore.class, com.garvato.core.user.IUserCore.class,
                com.garvato.core.vip.IVipCore.class, com.yy.mobile.bizmodel.login.ILoginCore.class,
                com.garvato.core.basechannel.IChannelLinkCore.class, com.garvato.core.media.IMediaCore.class}) {
            CoreFactory.unregisterCore(c);
        }
        // The typed getters cache their core, so unregistering alone would leave the old fake in
        // use.
        ICoreManagerBase.entCore = null;
        ICoreManagerBase.userCore = null;
        ICoreManagerBase.vipCore = null;
        ICoreManagerBase.loginCore = null;
        ICoreManagerBase.channelLinkCore = null;
        ICoreManagerBase.mediaCore = null;
        CALLS.clear();
    }

    /**
     * A fake of iface registered with CoreFactory. answers are pairs of a method name and either
     * an Answer or a fixed value; other methods give null, 0 or false. Every call is recorded.
     */
    public static <T> T register(Class<T> iface, Object... answers) {
        T fake = fake(iface, answers);
        CoreFactory.registerCore(iface, fake);
        return fake;
    }

    public static <T> T fake(Class<T> iface, Object... answers) {
        Map<String, Object> byName = new HashMap<>();
        // An odd number of answers throws: every name needs a value.
        for (int i = 0; i < answers.length; i += 2) {
            byName.put((String) answers[i], answers[i + 1]);
        }
        List<Object[]> calls = new ArrayList<>();
        Object fake = Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
            // Object methods are not recorded: equals and hashCode go by identity, and toString
            // gives the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : iface.getSimpleName();
            }
            // Recorded as the name followed by the arguments, e.g. send(a, b) becomes ["send", a,
            // b].
            Object[] call = new Object[(args == null ? 0 : args.length) + 1];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            Object answer = byName.get(method.getName());
            if (answer instanceof Answer) {
                return ((Answer) answer).answer(args == null ? new Object[0] : args);
            }
            // Object returns may be null; a primitive return with no answer gets a zero, because a
            // null would fail when unboxed.
            if (answer != null || !method.getReturnType().isPrimitive()) {
                return answer;
            }
            Class<?> type = method.getReturnType();
            return type == boolean.class ? Boolean.FALSE : type == void.class ? null
                    : type == long.class ? Long.valueOf(0) : type == float.class ? Float.valueOf(0)
                    : type == double.class ? Double.valueOf(0) : Integer.valueOf(0);
        });
        CALLS.put(fake, calls);
        return iface.cast(fake);
    }

    /** The recorded calls of fake: each is the method name followed by the arguments. */
    public static List<Object[]> calls(Object fake, String method) {
        List<Object[]> found = new ArrayList<>();
        // Throws for any object not made by fake, since CALLS has no list for it.
        for (Object[] call : CALLS.get(fake)) {
            if (call[0].equals(method)) {
                found.add(call);
            }
        }
        return found;
    }
}
