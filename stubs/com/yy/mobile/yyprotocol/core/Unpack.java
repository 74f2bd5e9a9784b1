// Stand-in for the vendor's protocol codec (outside code, not available here): the reader of the
// little-endian wire format that Pack writes (see Pack for the layout). popBytes32 and
// popBytesUint32 read a u32 length instead of a u16 one. Reading past the end throws
// java.nio.BufferUnderflowException. (Kotlin callers pop inside Unpack(...).apply{}, so this class
// keeps no member or getter named like their fields: uid, version, extend, result, config...)
package com.yy.mobile.yyprotocol.core;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class Unpack {
    private final ByteBuffer in;

    public Unpack(byte[] bytes) {
        in = ByteBuffer.wrap(bytes == null ? new byte[0] : bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Bytes left to read. */
    public int size() {
        return in.remaining();
    }

    public Uint16 popUint16() {
        return new Uint16(in.getShort());
    }

    public Uint32 popUint32() {
        return new Uint32(in.getInt());
    }

    public Uint64 popUint64() {
        return new Uint64(in.getLong());
    }

    public int popInt() {
        return in.getInt();
    }

    public long popLong() {
        return in.getLong();
    }

    public boolean popBoolean() {
        return in.get() != 0;
    }

    public String popString() {
        return new String(popBytes(), StandardCharsets.UTF_8);
    }

    /** u16 length, then the bytes. */
    public byte[] popBytes() {
        return popRaw(in.getShort() & 0xFFFF);
    }

    /** u32 length, then the bytes. */
    public byte[] popBytes32() {
        return popRaw(in.getInt() & 0xFFFFFFFFL);
    }

    /** Same as popBytes32. */
    public byte[] popBytesUint32() {
        return popBytes32();
    }

    private byte[] popRaw(long length) {
        // Checked before allocating, so a corrupt length cannot ask for gigabytes.
        if (length > in.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] out = new byte[(int) length];
        in.get(out);
        return out;
    }
}
