/*
 * Exposes a request's current retry count and timeout; retry takes the latest error and may throw
 * VolleyError.
 */
package unnamed;

import com.ixratia.minivolley.VolleyError;

public interface RetryStrategy {
    int getCurrentRetryCount();

    int getCurrentTimeout();

    void retry(VolleyError volleyError) throws VolleyError;
}
