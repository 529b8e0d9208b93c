/*
 * Stand-in for ShareSDK (MobTech), which can't be had here. initSDK does nothing; getPlatform gives a
 * platform whose share answers cancelled (see Platform).
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static void initSDK(Context context) {
	}

	public static Platform getPlatform(String name) {
		return new Platform(name);
	}
}
