// Stand-in for the vendor's protocol codec (outside code, not available here): writes
// collections and maps to a Pack. A collection is a u32 count followed by its elements; a map is a
// u32 count followed by key, value pairs, in the map's iteration order. A null container is
// written as an empty one (count 0). UnmarshalContainer reads these back.
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.Map;

public final class MarshalContainer {
    private MarshalContainer() {
    }

    public static void marshalMapStringString(Pack pack, Map<String, String> map) {
        pack.push(sizeOf(map));
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                pack.push(e.getKey());
                pack.push(e.getValue());
            }
        }
    }

    public static void marshalMapUint16String(Pack pack, Map<Uint16, String> map) {
        pack.push(sizeOf(map));
        if (map != null) {
            for (Map.Entry<Uint16, String> e : map.entrySet()) {
                pack.push(e.getKey());
                pack.push(e.getValue());
            }
        }
    }

    public static void marshalColUint32(Pack pack, Collection<Uint32> col) {
        pack.push(sizeOf(col));
        if (col != null) {
            for (Uint32 v : col) {
                pack.push(v);
            }
        }
    }

    public static void marshalColUint64(Pack pack, Collection<Uint64> col) {
        pack.push(sizeOf(col));
        if (col != null) {
            for (Uint64 v : col) {
                pack.push(v);
            }
        }
    }

    public static void marshalColString(Pack pack, Collection<String> col) {
        pack.push(sizeOf(col));
        if (col != null) {
            for (String v : col) {
                pack.push(v);
            }
        }
    }

    public static void marshalColMarshallable(Pack pack, Collection<? extends Marshallable> col) {
        pack.push(sizeOf(col));
        if (col != null) {
            for (Marshallable v : col) {
                v.marshall(pack);
            }
        }
    }

    private static Uint32 sizeOf(Collection<?> col) {
        return new Uint32(col == null ? 0 : col.size());
    }

    private static Uint32 sizeOf(Map<?, ?> map) {
        return new Uint32(map == null ? 0 : map.size());
    }
}
