/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: a request to post a message. The
 * stand-in IWeiboShareAPI sends none.
 */
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest extends BaseRequest {

	public WeiboMultiMessage multiMessage;
}
