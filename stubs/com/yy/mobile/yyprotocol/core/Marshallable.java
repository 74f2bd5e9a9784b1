// Stand-in for the vendor's protocol codec (outside code, not available here): a structure that
// writes itself to a Pack and reads itself back from an Unpack in the same field order.
// UnmarshalContainer.unmarshalColMarshallable creates implementers through their public no-arg
// constructor.
package com.yy.mobile.yyprotocol.core;

public interface Marshallable {
    void marshall(Pack pack);

    void unmarshall(Unpack unpack);
}
