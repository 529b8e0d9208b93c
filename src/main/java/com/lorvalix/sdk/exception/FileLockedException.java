/*
 * A checked exception built only from a message through BaseException, with no cause attached.
 */
package com.lorvalix.sdk.exception;

import com.edog.ELibrary;

/**
 * description : 文件锁异常类
 */
public class FileLockedException extends BaseException{
	private static final long serialVersionUID = 1L;

	public FileLockedException(String detailMessage) {
		super(detailMessage);
	}
	static {
		ELibrary.getLibrary().i1("MjY0NA==");
	}
	private void fade(){}
}
