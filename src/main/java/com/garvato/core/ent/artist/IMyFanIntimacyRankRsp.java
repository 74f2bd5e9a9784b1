/*
 * Holds the same seven string keys as IFanIntimacyRangeRsp plus an eighth, isfans, for entries of
 * this response.
 */
package com.garvato.core.ent.artist;

public abstract interface IMyFanIntimacyRankRsp
{
  public static final String ID = "id";
  public static final String ISFANS = "isfans";
  public static final String LV = "lv";
  public static final String NICK = "nick";
  public static final String PHOTOURL = "photoUrl";
  public static final String QINMIDU = "qinmidu";
  public static final String UID = "uid";
  public static final String VOTE = "vote";
}
