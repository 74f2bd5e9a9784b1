/*
 * Checked base exception for request failures in this package; each constructor passes its message
 * and cause straight to Exception.
 */
package com.garvato.core.ent;

public class EntError extends Exception
{
  public EntError()
  {
  }

  public EntError(String detailMessage)
  {
    super(detailMessage);
  }

  public EntError(String detailMessage, Throwable throwable)
  {
    super(detailMessage, throwable);
  }

  public EntError(Throwable throwable)
  {
    super(throwable);
  }
}
