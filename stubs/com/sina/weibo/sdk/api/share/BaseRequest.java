/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: the base of the requests handed to
 * IWeiboShareAPI.sendRequest, which sends none of them.
 */
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {

	public String transaction;
}
