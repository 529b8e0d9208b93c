/*
 * Stand-in for ShareSDK's QQ platform (MobTech), which can't be had here: its name, for
 * ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.qq;

public class QQ {

	public static final String NAME = "QQ";
}
