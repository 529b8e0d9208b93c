/*
 * Describes an outgoing HTTP request by its headers, its built URL and a one-header setter, and is
 * Serializable.
 */
package com.lorvalix.sdk.http;

import java.io.Serializable;
import java.util.Map;

public interface HttpRequest extends Serializable {

    /**
     * 请求头信息
     */
    Map<String, String> headers();

    /**
     * 构造url地址
     */
    String buildUrl();

    /**
     * set header
     */
    void setHeader(String key, String value);

}
