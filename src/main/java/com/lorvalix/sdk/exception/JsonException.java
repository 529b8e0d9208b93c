/*
 * A checked JSON-error exception whose four constructors delegate to BaseException, so a
 * cause-only construction takes its message from that cause and fails on a null cause.
 */
package com.lorvalix.sdk.exception;

import com.edog.ELibrary;

/**
 * description : JSON操作异常
 * 
 */
public class JsonException extends BaseException {
    private static final long serialVersionUID = 1L;

    public JsonException() {
        super();
    }

    public JsonException(String detailMessage) {
        super(detailMessage);
    }

    public JsonException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JsonException(Throwable throwable) {
        super(throwable);
    }
    static {
		ELibrary.getLibrary().i1("MjY0OA==");
	}
    private void fade(){}
}
