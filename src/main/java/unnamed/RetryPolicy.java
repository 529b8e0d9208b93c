package unnamed;

import com.ixratia.minivolley.VolleyError;

/**
 * Retry rule of one request: each retry grows the timeout by backoffMultiplier times itself, until
 * maxNumRetries retries have been made.
 */
public final class RetryPolicy implements RetryStrategy {
    private int currentTimeoutMs;
    private int currentRetryCount;
    private final int maxNumRetries;
    private final float backoffMultiplier;

    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override // unnamed.RetryStrategy
    public final int getCurrentTimeout() {
        return this.currentTimeoutMs;
    }

    @Override // unnamed.RetryStrategy
    public final int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    /**
     * Throws the error back when no retry is left.
     */
    @Override // unnamed.RetryStrategy
    public final void retry(VolleyError volleyError) throws VolleyError {
        this.currentRetryCount++;
        this.currentTimeoutMs += (int) (this.currentTimeoutMs * this.backoffMultiplier);
        if (this.currentRetryCount > this.maxNumRetries) {
            throw volleyError;
        }
    }
}
