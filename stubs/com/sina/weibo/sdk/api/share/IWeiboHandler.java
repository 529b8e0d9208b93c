/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: receivers of what Weibo sends back.
 * The stand-in IWeiboShareAPI calls none.
 */
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

	interface Response {

		void onResponse(BaseResponse response);
	}
}
