/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: the text part of a Weibo post. It
 * only holds what the app puts in it.
 */
package com.sina.weibo.sdk.api;

public class TextObject {

	public String title;

	public String text;

	public String actionUrl;
}
