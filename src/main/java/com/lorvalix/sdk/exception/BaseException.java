/*
 * A checked exception base, extending IOException, that the module's other checked exceptions
 * extend.
 */
package com.lorvalix.sdk.exception;

import com.edog.ELibrary;

import java.io.IOException;

/**
 * description : 异常基类
 *
 */
public class BaseException extends IOException {
	private static final long serialVersionUID = 1L;

	public BaseException() {
		super();
	}

	public BaseException(String detailMessage) {
		super(detailMessage);
	}
	
	public BaseException(String detailMessage, Throwable throwable) {
		super(detailMessage);
		initCause(throwable);
	}

	/**
	 * The message is copied from the cause's getMessage, so new BaseException(new
	 * IOException("disk")) reads "disk"; a null cause throws NullPointerException before
	 * construction finishes.
	 */
	public BaseException(Throwable throwable) {
		super(throwable.getMessage());
		initCause(throwable);
	}
	static {
		ELibrary.getLibrary().i1("MjY0Mg==");
	}
	private void fade(){}
}
