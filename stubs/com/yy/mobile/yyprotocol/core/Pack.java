// Stand-in for the vendor's protocol codec (outside code, not available here): the writer of the
// little-endian wire format that Unpack reads.
//   Uint16 = 2 bytes; Uint32, int, Integer = 4; Uint64, long, Long = 8; boolean = 1 (0 or 1);
//   String = u16 byte length + UTF-8 bytes; byte[] = u16 length + bytes.
// A null String or byte[] is written empty and a null number as 0. Every push returns this Pack,
// so pushes chain. (Kotlin callers push inside Pack().apply{}, so this class keeps no member or
// getter named like their fields: uid, version, extend, result, config...)
package com.yy.mobile.yyprotocol.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Pack {
    private byte[] buf = new byte[64];
    private int count;

    public Pack() {
    }

    public Pack push(Uint16 val) {
        return putLE(val == null ? 0 : val.intValue(), 2);
    }

    public Pack push(Uint32 val) {
        return putLE(val == null ? 0 : val.intValue(), 4);
    }

    public Pack push(Uint64 val) {
        return putLE(val == null ? 0 : val.longValue(), 8);
    }

    public Pack push(int val) {
        return putLE(val, 4);
    }

    public Pack push(Integer val) {
        return push(val == null ? 0 : val.intValue());
    }

    public Pack push(long val) {
        return putLE(val, 8);
    }

    public Pack push(Long val) {
        return push(val == null ? 0L : val.longValue());
    }

    public Pack push(boolean val) {
        return putLE(val ? 1 : 0, 1);
    }

    public Pack push(String val) {
        return push(val == null ? null : val.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * u16 length, then the bytes. Throws IllegalArgumentException above 65535 bytes, which the
     * u16 length cannot carry.
     */
    public Pack push(byte[] val) {
        byte[] data = val == null ? new byte[0] : val;
        if (data.length > 0xFFFF) {
            throw new IllegalArgumentException("too long for a u16 length: " + data.length + " bytes");
        }
        putLE(data.length, 2);
        return putRaw(data);
    }

    /** A copy of everything pushed so far. */
    public byte[] toBytes() {
        return Arrays.copyOf(buf, count);
    }

    private Pack putLE(long val, int width) {
        ensure(width);
        for (int i = 0; i < width; i++) {
            buf[count++] = (byte) (val >>> (8 * i));
        }
        return this;
    }

    private Pack putRaw(byte[] data) {
        ensure(data.length);
        System.arraycopy(data, 0, buf, count, data.length);
        count += data.length;
        return this;
    }

    private void ensure(int more) {
        if (count + more > buf.length) {
            buf = Arrays.copyOf(buf, Math.max(buf.length * 2, count + more));
        }
    }
}
