/*
 * Stand-in for the WeChat open SDK (old com.tencent.mm.sdk API), which can't be had here: the share
 * request. The stand-in IWXAPI.sendReq answers it cancelled, so nothing is shared.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendMessageToWX {

	private SendMessageToWX() {
	}

	public static class Req extends BaseReq {

		/** Share into a chat. */
		public static final int WXSceneSession = 0;

		/** Share onto the timeline (Moments). */
		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;

		public int scene;
	}
}
