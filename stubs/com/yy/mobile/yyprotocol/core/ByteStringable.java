// Stand-in for the vendor's protocol codec (outside code, not available here): something that
// encodes itself into a ByteString and decodes itself from one.
package com.yy.mobile.yyprotocol.core;

public interface ByteStringable {
    void toString(ByteString byteString);

    void unString(ByteString byteString);
}
