/*
 * An IEntProtocol that carries only a fixed max and min type pair and no body: toString writes
 * nothing and unString reads nothing, so the pair alone identifies the message.
 */
package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

public class EntProtocolAdapter
  implements IEntProtocol
{
  private final Uint32 maxType;
  private final Uint32 minType;

  public EntProtocolAdapter(Uint32 maxType, Uint32 minType)
  {
    this.maxType = maxType;
    this.minType = minType;
  }

  @Override
  public Uint32 getMaxType()
  {
    return this.maxType;
  }

  @Override
  public Uint32 getMinType()
  {
    return this.minType;
  }

  public void toString(ByteString byteString)
  {
  }

  public void unString(ByteString byteString)
  {
  }
}
