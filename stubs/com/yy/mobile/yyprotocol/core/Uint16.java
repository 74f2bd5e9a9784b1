// Stand-in for the vendor's protocol codec (outside code, not available here): an unsigned
// 16-bit value, written as 2 little-endian bytes by Pack; equal by value, so it can be a map key.
package com.yy.mobile.yyprotocol.core;

public class Uint16 extends Number {
    private static final long serialVersionUID = 1L;

    private final int value;

    public Uint16(int value) {
        this.value = value & 0xFFFF;
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint16 && ((Uint16) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
