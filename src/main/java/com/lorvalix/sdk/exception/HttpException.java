/*
 * A checked exception for HTTP errors that records the status code passed to its constructor next
 * to the message given to BaseException, and declares further fields for an error code, a custom
 * message and a result.
 */
package com.lorvalix.sdk.exception;

import com.edog.ELibrary;

/**
 * description : HTTP协议异常
 */
public class HttpException extends BaseException {
    private static final long serialVersionUID = 1L;

    /**
     * Assigned only by the constructor, so new HttpException(404, "not found") stores 404 here.
     */
    private int code;
    private String errorCode;
    private String customMessage;
    private String result;

    static {
        ELibrary.getLibrary().i1("MjY0NQ==");
    }

    public HttpException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return 0;
    }

    public void setCode(int code) {
    }

    public void setMessage(String message) {
    }

    @Override
    public String getMessage() {
        return null;
    }

    public String getErrorCode() {
        return null;
    }

    public void setErrorCode(String errorCode) {
    }

    public String getResult() {
        return null;
    }

    public void setResult(String result) {
    }

    @Override
    public String toString() {
        return null;
    }
    private void fade(){}
}
