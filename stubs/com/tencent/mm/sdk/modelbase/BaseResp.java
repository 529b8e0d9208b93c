/*
 * Stand-in for the WeChat open SDK (old com.tencent.mm.sdk API), which can't be had here: the answer
 * WeChat hands to IWXAPIEventHandler.onResp. The stand-in IWXAPI makes one from the answer in the
 * intent: cancelled (-2), unless a test's own intent says otherwise.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

	/** 0 is success, -1 a failure, -2 cancelled by the user. */
	public int errCode;

	public String errStr;
}
