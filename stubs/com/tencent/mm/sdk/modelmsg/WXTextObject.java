/*
 * Stand-in for the WeChat open SDK (old com.tencent.mm.sdk API), which can't be had here: text
 * content of a share request. It only holds the text.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {

	public String text;
}
