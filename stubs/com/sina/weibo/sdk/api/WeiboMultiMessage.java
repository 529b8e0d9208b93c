/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: a Weibo post of text and picture. It
 * only holds its parts.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

	public TextObject textObject;

	public ImageObject imageObject;
}
