/*
 * Shared Uint32 constants naming the item fields of one entry in a user fans list response; as
 * static finals, each is created once and reused.
 */
package com.garvato.core.ent.artist;

import com.yy.mobile.yyprotocol.core.Uint32;

public abstract interface IPQueryUserFansListRsp
{
  public static final Uint32 ITEM_FRIEND_AUTH_V = new Uint32(6);
  public static final Uint32 ITEM_FRIEND_IS_ANCHOR = new Uint32(5);
  public static final Uint32 ITEM_FRIEND_NICK_NAME = new Uint32(2);
  public static final Uint32 ITEM_FRIEND_RESERVE = new Uint32(7);
  public static final Uint32 ITEM_FRIEND_UID = new Uint32(1);
}
