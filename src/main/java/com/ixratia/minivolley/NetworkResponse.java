package com.ixratia.minivolley;

import java.util.Map;

/**
 * Status, body and headers of one HTTP answer, as read from the network or the cache.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
