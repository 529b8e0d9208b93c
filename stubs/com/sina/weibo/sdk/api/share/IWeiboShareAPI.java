/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: the handle that talks to the Weibo
 * app. The one WeiboShareSDK makes answers as if Weibo is not installed.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WeiboAuthListener;

public interface IWeiboShareAPI {

	boolean registerApp();

	/** Posts the request with the access token; false when it was not sent. */
	boolean sendRequest(Activity activity, BaseRequest request, String token, WeiboAuthListener listener);

	/** Passes what Weibo sent back in the intent to the handler; false when the intent holds none. */
	boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);
}
