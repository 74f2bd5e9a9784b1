package com.garvato.core.ent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garvato.core.ent.protos.IEntProtocol;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Test side of the protocol families: builds wire bytes value by value with Pack (a map or a
 * collection as a u32 count and its entries), encodes requests and decodes responses through the
 * class that ProtosMapper gives for a max/min pair.
 */
public final class Wire {
    private Wire() {
    }

    /**
     * Pushes each value by its type: Integer is 4 bytes, Long 8; a Map or Collection gets a u32
     * count first; an Object[] is a struct, its values pushed in turn with no count.
     */
    public static Pack pack(Object... values) {
        Pack p = new Pack();
        for (Object v : values) {
            put(p, v);
        }
        return p;
    }

    private static void put(Pack p, Object v) {
        if (v instanceof Uint16) p.push((Uint16) v);
        else if (v instanceof Uint32) p.push((Uint32) v);
        else if (v instanceof Uint64) p.push((Uint64) v);
        else if (v instanceof Integer) p.push((int) (Integer) v);
        else if (v instanceof Long) p.push((long) (Long) v);
        else if (v instanceof Boolean) p.push((boolean) (Boolean) v);
        else if (v instanceof String) p.push((String) v);
        else if (v instanceof byte[]) p.push((byte[]) v);
        else if (v instanceof Object[]) {
            for (Object o : (Object[]) v) {
                put(p, o);
            }
        }
        else if (v instanceof Map) {
            // The count is the map size, followed by key and value in turn. Bytes follow the map's
            // iteration order, so map() gives a fixed order.
            p.push(new Uint32(((Map<?, ?>) v).size()));
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                put(p, e.getKey());
                put(p, e.getValue());
            }
        } else if (v instanceof Collection) {
            p.push(new Uint32(((Collection<?>) v).size()));
            for (Object o : (Collection<?>) v) {
                put(p, o);
            }
        } else throw new IllegalArgumentException("no wire form for " + v);
    }

    /**
     * Writes the message through its own toString(ByteString) and returns the bytes.
     */
    public static byte[] encode(IEntProtocol msg) {
        ByteString bs = new ByteString();
        msg.toString(bs);
        return bs.getBytes();
    }

    /** Decodes the values through a new instance of the class registered for (max, min). */
    @SuppressWarnings("unchecked")
    public static <T extends IEntProtocol> T decode(int max, int min, Object... values) throws Exception {
        Class<? extends IEntProtocol> c = ProtosMapper.get(max, min);
        // Names the pair when nothing is registered, instead of failing later on a null class.
        assertNotNull("nothing registered for " + max + "/" + min, c);
        // The registered class needs a public no-argument constructor.
        T msg = (T) c.getConstructor().newInstance();
        ByteString bs = new ByteString();
        bs.setBytes(pack(values).toBytes());
        msg.unString(bs);
        return msg;
    }

    /**
     * Asserts that every public IEntProtocol class nested in holder (except those left out) has a
     * max type among maxTypes and is what ProtosMapper gives for its pair; returns how many.
     */
    public static int assertMapped(Class<?> holder, List<Class<?>> leftOut, int... maxTypes) throws Exception {
        int n = 0;
        for (Class<?> c : holder.getDeclaredClasses()) {
            // Skips nested classes that are not protocols, abstract ones and those left out.
            if (!IEntProtocol.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers()) || leftOut.contains(c)) {
                continue;
            }
            // Each class is built only to read its max and min types.
            IEntProtocol msg = (IEntProtocol) c.getConstructor().newInstance();
            int max = msg.getMaxType().intValue();
            assertTrue(c + " max " + max, Arrays.stream(maxTypes).anyMatch(m -> m == max));
            assertSame(c, ProtosMapper.get(max, msg.getMinType().intValue()));
            n++;
        }
        return n;
    }

    /** Key, value, key, value... in this order. */
    public static <K, V> Map<K, V> map(Object... kv) {
        // LinkedHashMap keeps the argument order, and pack writes entries in that order.
        Map<K, V> m = new LinkedHashMap<>();
        // An odd number of arguments throws ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < kv.length; i += 2) {
            @SuppressWarnings("unchecked") K k = (K) kv[i];
            @SuppressWarnings("unchecked") V v = (V) kv[i + 1];
            m.put(k, v);
        }
        return m;
    }

    public static <T> List<T> list(T... items) {
        // Returns a resizable copy, so tests can add to it.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static Uint32 u32(long v) {
        return new Uint32(v);
    }

    public static byte[] bytes(int... b) {
        byte[] out = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            // Values above 127 wrap: 0xFF becomes -1.
            out[i] = (byte) b[i];
        }
        return out;
    }

    public static void assertEnd(Unpack u) {
        // Fails when decoding left bytes unread.
        assertEquals("bytes left", 0, u.size());
    }
}
