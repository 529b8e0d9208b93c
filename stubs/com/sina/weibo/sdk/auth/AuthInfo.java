/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: the app's Weibo key, redirect address
 * and asked-for scope for a sign-in. The stand-in sign-in (SsoHandler) reaches no server, so it
 * needs none of them.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

	public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
	}
}
