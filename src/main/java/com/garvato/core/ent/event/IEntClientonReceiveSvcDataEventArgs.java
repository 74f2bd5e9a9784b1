/*
 * Carries one received service payload: its service type and the byte array, stored by reference
 * without copying.
 */
package com.garvato.core.ent.event;

public class IEntClientonReceiveSvcDataEventArgs
{
  public byte[] mData;
  public int mSvcType;

  public IEntClientonReceiveSvcDataEventArgs(int svcType, byte[] data)
  {
    this.mSvcType = svcType;
    this.mData = data;
  }
}
