/*
 * Lets protobuf nano messages travel as IEntProtocol objects. toString writes the message's
 * encoded bytes into a ByteString, and unString parses such bytes back into this instance. No
 * routing types are carried here, since both type getters return null.
 */
package com.garvato.core.ent.protos;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public abstract class EntMessageNano extends MessageNano
  implements IEntProtocol
{
  private static final String TAG = "EntMessageNano";

  public void toString(ByteString byteString)
  {
    byteString.setBytes(toByteArray(this));
  }

  public void unString(ByteString byteString)
  {
    try
    {
      // A decode failure is logged and rethrown unchecked, so the caller sees the failure.
      mergeFrom(CodedInputByteBufferNano.newInstance(byteString.getBytes()));
      return;
    }
    catch (IOException e)
    {
      MLog.error(TAG, "Decode message error: ", e, new Object[0]);
      // Wrapping the IOException in a RuntimeException keeps unString free of checked exceptions.
      throw new RuntimeException(e);
    }
  }

  @Override
  public Uint32 getMaxType()
  {
    return null;
  }

  @Override
  public Uint32 getMinType()
  {
    return null;
  }
}
