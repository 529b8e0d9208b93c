/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: the error a Weibo call reports. The
 * stand-in never reports one.
 */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
}
