/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent, which can't be had here (the served
 * com.umeng.analytics:analytics jar carries its own u.aly classes under other obfuscated names, which
 * clash with the app's bundled u/aly files). It records nothing: every call is a no-op.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
	}

	public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
	}

	public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
