/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: Weibo sign-in. Weibo is not installed
 * and no web sign-in is reached, so authorize answers the listener with onCancel.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {

	public SsoHandler(Activity activity, AuthInfo authInfo) {
	}

	public void authorize(WeiboAuthListener listener) {
		if (listener != null) {
			listener.onCancel();
		}
	}
}
