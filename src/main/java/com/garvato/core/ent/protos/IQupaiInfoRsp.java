/*
 * Holds the string keys count, desc, past and title for this response type, which extends
 * IEntProtocol.
 */
package com.garvato.core.ent.protos;

public abstract interface IQupaiInfoRsp extends IEntProtocol
{
  public static final String KEY_COUNT = "count";
  public static final String KEY_DESC = "desc";
  public static final String KEY_PAST = "past";
  public static final String KEY_TITLE = "title";
}
