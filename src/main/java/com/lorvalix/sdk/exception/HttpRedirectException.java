/*
 * A redirect HTTP exception that builds on HttpException with a status code and message, then
 * passes the target URL to setResult.
 */
package com.lorvalix.sdk.exception;

import com.edog.ELibrary;

/**
 * 描述: 重定向异常 包含重定向地址
 */
public class HttpRedirectException extends HttpException {
    private static final long serialVersionUID = 1L;
    static {
		ELibrary.getLibrary().i1("MjY0Ng==");
	}

    public HttpRedirectException(int statusCode, String detailMessage, String url) {
        super(statusCode, detailMessage);
        setResult(url);
    }
    private void fade(){}
}
