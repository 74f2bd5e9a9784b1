package com.garvato.core.ent;

/**
 * A single attempt with the default timeout: maxNumRetries is 0, so the first retry() throws the
 * given error, and the backoff multiplier is 0, so the timeout never grows.
 */
public class EntNoRetryPolicy
  extends DefaultEntRetryPolicy
{
  public EntNoRetryPolicy()
  {
    // The arguments are the timeout, the maximum number of retries, and the backoff multiplier.
    super(DEFAULT_TIMEOUT_MS, 0, 0.0F);
  }
}
