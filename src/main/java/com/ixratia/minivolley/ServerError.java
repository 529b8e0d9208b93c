package com.ixratia.minivolley;

/**
 * The server answered with an error status.
 */
public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) {
        super(response);
    }
}
