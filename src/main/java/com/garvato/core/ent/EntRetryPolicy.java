/*
 * Contract for a retry policy: report the current timeout and retry count, absorb or rethrow a
 * failure, and say whether receive timeouts apply.
 */
package com.garvato.core.ent;

public abstract interface EntRetryPolicy
{
  public abstract int getCurrentTimeout();

  public abstract int getCurrentRetryCount();

  public abstract void retry(EntError error)
    throws EntError;

  public abstract boolean timeoutReceive();
}
