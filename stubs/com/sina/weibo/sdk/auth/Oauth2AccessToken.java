/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: a Weibo access token as the app
 * reads it from its preferences. It only holds the values.
 */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {

	public String uid;

	public String token;

	public long expiresTime;
}
