/*
 * An MAPIException whose getErrorResult reports the openAPI MAPIStatus.BASE_ERROR, ordinal code 6.
 * The constructors without a second string pass "BASE001" in that slot, and the others pass the
 * caller's s1.
 */
package com.lorvalix.base.openAPI;

import com.edog.ELibrary;

public class BaseServiceErrorException extends MAPIException {
	private static final long serialVersionUID = 2793546481063444785L;

	static {
		ELibrary.getLibrary().i1("MjQ1NA==");
	}

	public BaseServiceErrorException(String s) {
		super(s, "BASE001");
	}

	public BaseServiceErrorException(String s, Exception e) {
		super(s, "BASE001", e);
	}

	public BaseServiceErrorException(String s, String s1) {
		super(s, s1);
	}

	public BaseServiceErrorException(String s, String s1, Exception e) {
		super(s, s1, e);
	}

	@Override
	public MAPIStatus getErrorResult() {
		return MAPIStatus.BASE_ERROR;
	}

	private void fade() {
	}
}
