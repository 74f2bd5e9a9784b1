// Stand-in for the vendor's protocol codec (outside code, not available here): an unsigned
// 32-bit value, written as 4 little-endian bytes by Pack. longValue() and toString() are unsigned
// (0xFFFFFFFF gives 4294967295); equal by value; Serializable through Number.
package com.yy.mobile.yyprotocol.core;

public class Uint32 extends Number {
    private static final long serialVersionUID = 1L;

    /** The 32 raw bits. */
    private final int value;

    public Uint32(int value) {
        this.value = value;
    }

    /** Keeps the low 32 bits. */
    public Uint32(long value) {
        this.value = (int) value;
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public long longValue() {
        return value & 0xFFFFFFFFL;
    }

    @Override
    public float floatValue() {
        return longValue();
    }

    @Override
    public double doubleValue() {
        return longValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint32 && ((Uint32) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(longValue());
    }
}
