/*
 * Stand-in for the WeChat open SDK (old com.tencent.mm.sdk API), which can't be had here: web page
 * content of a share request. It only holds the address.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

	public String webpageUrl;
}
