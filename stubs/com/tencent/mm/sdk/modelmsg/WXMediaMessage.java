/*
 * Stand-in for the WeChat open SDK (old com.tencent.mm.sdk API), which can't be had here: the content
 * of a share request. It only holds what the app puts in it.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

	public String title;

	public String description;

	public byte[] thumbData;

	public IMediaObject mediaObject;

	public WXMediaMessage() {
	}

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}

	/** What a message carries: a text or a web page. */
	public interface IMediaObject {
	}
}
