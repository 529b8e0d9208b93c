/*
 * Sends a request and returns its raw response or throws VolleyError; RequestQueue passes it the
 * delivery when the queue is constructed.
 */
package unnamed;

import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.VolleyError;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;

    void setResponseDelivery(ResponseDelivery responseDelivery);
}
