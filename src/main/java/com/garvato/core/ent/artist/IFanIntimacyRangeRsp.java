/*
 * Holds the string keys of one entry in this response: id, uid, nick, photoUrl, lv, qinmidu and
 * vote.
 */
package com.garvato.core.ent.artist;

public abstract interface IFanIntimacyRangeRsp
{
  public static final String ID = "id";
  public static final String LV = "lv";
  public static final String NICK = "nick";
  public static final String PHOTOURL = "photoUrl";
  public static final String QINMIDU = "qinmidu";
  public static final String UID = "uid";
  public static final String VOTE = "vote";
}
