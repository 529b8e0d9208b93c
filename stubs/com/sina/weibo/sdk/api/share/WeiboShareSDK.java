/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here. The handle it makes answers as if
 * Weibo is not installed: registerApp is false, sendRequest posts nothing, answers the listener
 * with onCancel and is false, and handleWeiboResponse finds no Weibo answer and calls no handler.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WeiboAuthListener;

public final class WeiboShareSDK {

	private WeiboShareSDK() {
	}

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new NotInstalledApi();
	}

	private static final class NotInstalledApi implements IWeiboShareAPI {

		@Override
		public boolean registerApp() {
			return false;
		}

		@Override
		public boolean sendRequest(Activity activity, BaseRequest request, String token, WeiboAuthListener listener) {
			if (listener != null) {
				listener.onCancel();
			}
			return false;
		}

		@Override
		public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
			return false;
		}
	}
}
