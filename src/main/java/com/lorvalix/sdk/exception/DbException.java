/*
 * A checked database-error exception whose four constructors pass straight to BaseException, so
 * the same rules apply; for example, a cause-only construction takes its message from that cause.
 */
package com.lorvalix.sdk.exception;

import com.edog.ELibrary;

/**
 * description : 数据库操作异常
 */
public class DbException extends BaseException {
    private static final long serialVersionUID = 1L;

    public DbException() {
        super();
    }

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public DbException(Throwable throwable) {
        super(throwable);
    }
    static {
		ELibrary.getLibrary().i1("MjY0Mw==");
	}
    private void fade(){}
}
