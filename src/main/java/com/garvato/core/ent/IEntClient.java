/*
 * Holds the service connection state enum, whose constants are declared in the same order as their
 * numeric codes 0 to 5.
 */
package com.garvato.core.ent;

public abstract interface IEntClient
{
  public static enum SvcConnectState
  {
    STATE_INIT(0),
    STATE_CONNECTING(1),
    STATE_READY(2),
    STATE_ERROR(3),
    STATE_UNKNOW_ERROR(4),
    STATE_CONNECTED(5);

    private int mState;

    private SvcConnectState(int state)
    {
      this.mState = state;
    }

    /**
     * Looks the state up by ordinal, which works because declaration order matches the codes;
     * anything outside 0..5, such as 6 or -1, maps to STATE_UNKNOW_ERROR.
     */
    public static SvcConnectState toSvcConnectState(int state)
    {
      if ((state < 0) || (state > 5))
        return STATE_UNKNOW_ERROR;
      return values()[state];
    }
  }
}
