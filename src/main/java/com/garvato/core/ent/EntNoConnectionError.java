/*
 * Checked EntError subtype for a missing connection, so code that catches EntError handles it too.
 */
package com.garvato.core.ent;

public class EntNoConnectionError extends EntError
{
  public EntNoConnectionError()
  {
  }

  public EntNoConnectionError(String detailMessage)
  {
    super(detailMessage);
  }

  public EntNoConnectionError(String detailMessage, Throwable throwable)
  {
    super(detailMessage, throwable);
  }

  public EntNoConnectionError(Throwable throwable)
  {
    super(throwable);
  }

  /**
   * Returning this without recording frames leaves instances with no stack trace, which makes
   * creating them cheaper.
   */
  @Override
  public Throwable fillInStackTrace()
  {
    return this;
  }
}
