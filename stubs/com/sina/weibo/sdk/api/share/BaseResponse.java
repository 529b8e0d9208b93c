/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: the answer Weibo sends back after a
 * post. The stand-in IWeiboShareAPI never delivers one; only a test's own call passes one on.
 */
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

	/** 0 is success, 1 cancelled, 2 failed. */
	public int errCode;
}
