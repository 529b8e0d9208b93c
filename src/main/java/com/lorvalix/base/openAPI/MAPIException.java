package com.lorvalix.base.openAPI;

/**
 * A failed server call, with the error code it came with; each kind says which MAPIStatus it
 * stands for.
 */
public abstract class MAPIException extends Exception {
	private static final long serialVersionUID = 1L;

	protected final String errorCode;

	public MAPIException(String message, String errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	public MAPIException(String message, String errorCode, Exception cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public abstract MAPIStatus getErrorResult();
}
