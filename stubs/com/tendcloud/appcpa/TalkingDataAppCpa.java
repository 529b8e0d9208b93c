/*
 * Stand-in for the TalkingData AdTracking (AppCpa) SDK, which can't be had here. It records nothing:
 * every call is a no-op.
 */
package com.tendcloud.appcpa;

import android.content.Context;

public class TalkingDataAppCpa {

	public static void init(Context context, String appId, String channelId) {
	}

	public static void onPay(String account, String orderId, int amount, String currencyType) {
	}

	public static void onCustEvent9() {
	}

	public static void onCustEvent10() {
	}
}
