/*
 * An unchecked exception that passes both its message and its cause to RuntimeException, so
 * getCause returns the given throwable.
 */
package com.lorvalix.sdk.exception;

import com.edog.ELibrary;

/**
 * 描述: 开机页网络异常类
 */
public class StartPageException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public StartPageException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
    static {
		ELibrary.getLibrary().i1("MjY0OQ==");
	}
    private void fade(){}
}
