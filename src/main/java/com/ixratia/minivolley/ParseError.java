package com.ixratia.minivolley;

/**
 * The response arrived but could not be turned into a result.
 */
public class ParseError extends VolleyError {
    public ParseError(NetworkResponse response) {
        super(response);
    }

    public ParseError(Throwable cause) {
        super(cause);
    }
}
