/*
 * Stand-in for ShareSDK's QZone platform (MobTech), which can't be had here: its name, for
 * ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.qzone;

public class QZone {

	public static final String NAME = "QZone";
}
