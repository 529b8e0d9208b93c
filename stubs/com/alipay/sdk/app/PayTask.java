/*
 * Stand-in for the Alipay mobile payment SDK's PayTask, which can't be had here. No payment is made:
 * pay answers that the user cancelled (resultStatus 6001), which the app's result handling treats
 * as not paid. Only a test's own call to setAnswerForTest can make it answer otherwise.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	/** The answer in Alipay's raw result form: the user left the payment, nothing was paid. */
	static final String CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

	private static volatile String answer = CANCELLED;

	public PayTask(Activity activity) {
	}

	/** Returns Alipay's raw result string for the order. */
	public synchronized String pay(String orderInfo) {
		return answer;
	}

	/** For tests only: the raw result that pay gives from now on; null restores the cancelled answer. */
	public static void setAnswerForTest(String rawResult) {
		answer = rawResult == null ? CANCELLED : rawResult;
	}
}
