// Stand-in for the vendor's protocol codec (outside code, not available here): the holder of a
// message's encoded bytes, filled by toString(ByteString) and read by unString(ByteString).
package com.yy.mobile.yyprotocol.core;

public class ByteString {
    private byte[] bytes = new byte[0];

    public ByteString() {
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
