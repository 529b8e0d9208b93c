package com.lorvalix.sdk.http;

import java.io.Serializable;
import java.util.Map;

/**
 * The body is kept as one String, and headers map each name to a single value.
 */
public interface HttpResponse extends Serializable {

    /**
     * reponse 的 headers
     */
    Map<String, String> headers();

    /**
     * 设置http response 的headers
     */
    void setHeaders(Map<String, String> headers);

    /**
     * http response的rawdata
     */
    String rawData();

    /**
     * 设置http response的rawdata
     */
    void putRawData(String rawData);

}
