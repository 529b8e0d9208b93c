/*
 * Stand-in for the Sina Weibo SDK 3.x, which can't be had here: the receiver of a Weibo sign-in's
 * outcome. The stand-ins only ever call onCancel.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {

	void onComplete(Bundle values);

	void onWeiboException(WeiboException e);

	void onCancel();
}
