// Stand-in for the vendor's protocol codec (outside code, not available here): an unsigned
// 64-bit value, written as 8 little-endian bytes by Pack; equal by value; toString() is unsigned.
package com.yy.mobile.yyprotocol.core;

public class Uint64 extends Number {
    private static final long serialVersionUID = 1L;

    /** The 64 raw bits. */
    private final long value;

    public Uint64(long value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return (float) doubleValue();
    }

    @Override
    public double doubleValue() {
        double d = (double) (value >>> 1) * 2.0;
        return d + (value & 1L);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint64 && ((Uint64) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(value);
    }
}
