/*
 * Stand-in for ShareSDK's Sina Weibo platform (MobTech), which can't be had here: its name, for
 * ShareSDK.getPlatform.
 */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {

	public static final String NAME = "SinaWeibo";
}
