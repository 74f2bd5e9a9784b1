package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.ByteStringable;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * An Ent message: the max/min type pair that routes it, and its body encoded into and decoded
 * from a ByteString. Implementers need a public no-arg constructor, because ProtosMapper creates
 * them with newInstance().
 */
public abstract interface IEntProtocol
  extends ByteStringable
{
  /**
   * Together with getMinType, this forms the pair that ProtosMapper.get looks a class up by.
   */
  public abstract Uint32 getMaxType();

  public abstract Uint32 getMinType();

  /**
   * Writes the fields in the order the receiving side reads them. Changing the order breaks
   * decoding.
   */
  public abstract void toString(ByteString byteString);

  public abstract void unString(ByteString byteString);
}
