/*
 * Tracks one request's retry state: a timeout that grows on each retry and a retry counter checked
 * against a maximum. Callers read getCurrentTimeout for each attempt and pass each failure to
 * retry, which counts it, grows the timeout and rethrows the error once attempts run out. The
 * counters change in place, so each request needs its own instance. The shorter constructors chain
 * into the four-argument one with timeoutReceive set to true.
 */
package com.garvato.core.ent;

public class DefaultEntRetryPolicy
  implements EntRetryPolicy
{
  public static final float DEFAULT_BACKOFF_MULT = 0.5F;
  public static final int DEFAULT_MAX_RETRIES = 1;
  public static final int DEFAULT_TIMEOUT_MS = 5000;
  protected final float mBackoffMultiplier;
  protected int mCurrentRetryCount;
  protected int mCurrentTimeoutMs;
  protected final int mMaxNumRetries;
  protected boolean mTimeoutReceive;

  public DefaultEntRetryPolicy()
  {
    this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
  }

  public DefaultEntRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier)
  {
    this(initialTimeoutMs, maxNumRetries, backoffMultiplier, true);
  }

  public DefaultEntRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier, boolean timeoutReceive)
  {
    this.mCurrentTimeoutMs = initialTimeoutMs;
    this.mMaxNumRetries = maxNumRetries;
    this.mBackoffMultiplier = backoffMultiplier;
    this.mTimeoutReceive = timeoutReceive;
  }

  @Override
  public int getCurrentTimeout()
  {
    return this.mCurrentTimeoutMs;
  }

  @Override
  public int getCurrentRetryCount()
  {
    return this.mCurrentRetryCount;
  }

  @Override
  public void retry(EntError error) throws EntError
  {
    this.mCurrentRetryCount = (1 + this.mCurrentRetryCount);
    // The timeout grows before the limit check, so even the call that throws changes it. With the
    // defaults, 5000 + 5000 × 0.5 = 7500 ms, then 11250 ms; the int cast drops any fraction.
    this.mCurrentTimeoutMs = ((int)(this.mCurrentTimeoutMs + this.mCurrentTimeoutMs * this.mBackoffMultiplier));
    // With the default maximum of 1, the first retry leaves the count at 1 and returns; the second
    // makes it 2 and throws the given error.
    if (!hasAttemptRemaining())
      throw error;
  }

  @Override
  public boolean timeoutReceive()
  {
    return this.mTimeoutReceive;
  }

  protected boolean hasAttemptRemaining()
  {
    return this.mCurrentRetryCount <= this.mMaxNumRetries;
  }
}
