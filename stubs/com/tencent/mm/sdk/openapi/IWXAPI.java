/*
 * Stand-in for the WeChat open SDK (old com.tencent.mm.sdk API), which can't be had here: the handle
 * that talks to the WeChat app. The one WXAPIFactory makes stands for an installed WeChat that
 * the member backs out of.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	/** Hands a request (share or pay) to WeChat; false when it was not sent. */
	boolean sendReq(BaseReq req);

	/** Passes what WeChat sent back in the intent to the handler; false when the intent holds none. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
