package com.ixratia.minivolley;

/**
 * The server refused the request's credentials (401 or 403), or the request could not build its
 * headers or body.
 */
public class AuthFailureError extends VolleyError {
    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
