/*
 * Key and value constants for the termType field of this sign-in request.
 */
package com.garvato.core.ent.protos;

public abstract interface IPCliSignin2Req extends IEntProtocol
{
  public static final String TERM_TYPE = "termType";
  public static final String TERM_TYPE_WEB_ANDROID = "1";
}
