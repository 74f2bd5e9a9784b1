/*
 * Checked EntError subtype for a timed-out request; unlike EntNoConnectionError it keeps normal
 * stack trace capture.
 */
package com.garvato.core.ent;

public class EntTimeoutError extends EntError
{
  public EntTimeoutError()
  {
  }

  public EntTimeoutError(String detailMessage)
  {
    super(detailMessage);
  }

  public EntTimeoutError(String detailMessage, Throwable throwable)
  {
    super(detailMessage, throwable);
  }

  public EntTimeoutError(Throwable throwable)
  {
    super(throwable);
  }
}
