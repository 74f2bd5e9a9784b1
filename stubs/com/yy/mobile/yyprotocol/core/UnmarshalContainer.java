// Stand-in for the vendor's protocol codec (outside code, not available here): reads back what
// MarshalContainer writes (a u32 count, then the elements or the key, value pairs). Every method
// adds into the container it is given and keeps what is already there; nested maps are created
// as LinkedHashMaps, in wire order.
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UnmarshalContainer {
    private UnmarshalContainer() {
    }

    public static void unmarshalMapStringString(Unpack unpack, Map<String, String> out) {
        for (long n = count(unpack); n > 0; n--) {
            String key = unpack.popString();
            out.put(key, unpack.popString());
        }
    }

    public static void unmarshalMapUint16String(Unpack unpack, Map<Uint16, String> out) {
        for (long n = count(unpack); n > 0; n--) {
            Uint16 key = unpack.popUint16();
            out.put(key, unpack.popString());
        }
    }

    /** Values have a u16 length, as Unpack.popBytes reads them. */
    public static void unmarshalMapUint16Bytes(Unpack unpack, Map<Uint16, byte[]> out) {
        for (long n = count(unpack); n > 0; n--) {
            Uint16 key = unpack.popUint16();
            out.put(key, unpack.popBytes());
        }
    }

    public static void unmarshalMapUint32String(Unpack unpack, Map<Uint32, String> out) {
        for (long n = count(unpack); n > 0; n--) {
            Uint32 key = unpack.popUint32();
            out.put(key, unpack.popString());
        }
    }

    public static void unmarshalMapUint32Uint32(Unpack unpack, Map<Uint32, Uint32> out) {
        for (long n = count(unpack); n > 0; n--) {
            Uint32 key = unpack.popUint32();
            out.put(key, unpack.popUint32());
        }
    }

    public static void unmarshalMapUint32MapStringString(Unpack unpack, Map<Uint32, Map<String, String>> out) {
        for (long n = count(unpack); n > 0; n--) {
            Uint32 key = unpack.popUint32();
            Map<String, String> value = new LinkedHashMap<>();
            unmarshalMapStringString(unpack, value);
            out.put(key, value);
        }
    }

    /**
     * The parameter is a plain Map because a Kotlin caller passes a map typed read-only
     * (Map<String, Map<String, String>>); the keys put are Strings and the values
     * Map<String, String>.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void unmarshalMapStringMapStringString(Unpack unpack, Map out) {
        for (long n = count(unpack); n > 0; n--) {
            String key = unpack.popString();
            Map<String, String> value = new LinkedHashMap<>();
            unmarshalMapStringString(unpack, value);
            out.put(key, value);
        }
    }

    public static void unmarshalColString(Unpack unpack, Collection<String> out) {
        for (long n = count(unpack); n > 0; n--) {
            out.add(unpack.popString());
        }
    }

    public static void unmarshalColUint32(Unpack unpack, Collection<Uint32> out) {
        for (long n = count(unpack); n > 0; n--) {
            out.add(unpack.popUint32());
        }
    }

    public static void unmarshalColMapStringString(Unpack unpack, Collection<Map<String, String>> out) {
        for (long n = count(unpack); n > 0; n--) {
            Map<String, String> value = new LinkedHashMap<>();
            unmarshalMapStringString(unpack, value);
            out.add(value);
        }
    }

    public static void unmarshalColMapUint32String(Unpack unpack, Collection<Map<Uint32, String>> out) {
        for (long n = count(unpack); n > 0; n--) {
            Map<Uint32, String> value = new LinkedHashMap<>();
            unmarshalMapUint32String(unpack, value);
            out.add(value);
        }
    }

    /**
     * Creates each element with clazz's public no-arg constructor and lets it unmarshall itself.
     * A class that cannot be created gives an IllegalArgumentException.
     */
    public static <T extends Marshallable> void unmarshalColMarshallable(Unpack unpack, Collection<T> out, Class<T> clazz) {
        for (long n = count(unpack); n > 0; n--) {
            T value;
            try {
                value = clazz.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
            }
            value.unmarshall(unpack);
            out.add(value);
        }
    }

    private static long count(Unpack unpack) {
        return unpack.popUint32().longValue();
    }
}
