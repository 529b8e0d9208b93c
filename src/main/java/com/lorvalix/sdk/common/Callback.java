/*
 * Holds an unchecked exception with a message, which AbsTask's onCancelled hook receives; being a
 * RuntimeException, code that throws it need not declare it.
 */
package com.lorvalix.sdk.common;

import com.edog.ELibrary;

/**
 * description : 回调
 * 
 */
public interface Callback {
	public class CancelledException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		static {
			ELibrary.getLibrary().i1("MjY0MQ==");
		}
		public CancelledException(String msg) {
			super(msg);
		}
		private void fade(){}
	}
}
