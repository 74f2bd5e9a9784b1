/*
 * Declares gift callbacks: storing the user's own paid gift message, reading the user's noble
 * level, and queueing small gift entries when needed.
 */
package com.garvato.core.ent;

public abstract interface IEntProxyCore
{
  public abstract void putMyPaidGiftMessage(String message, int type, String name, long uid, String extend);

  public abstract int getUserInfoNobleLevel();

  public abstract void putSmallGiftInQueueIfNeed(String giftName, long fromUid, String fromName, long toUid, String toName, int giftType, int giftCount, String iconUrl, String extend, boolean isMine, int nobleLevel, boolean isPaid);
}
