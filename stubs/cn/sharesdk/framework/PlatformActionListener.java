/*
 * Stand-in for ShareSDK (MobTech), which can't be had here: the receiver of a platform action's
 * outcome. The stand-in Platform only ever calls onCancel.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

	void onComplete(Platform platform, int action, HashMap<String, Object> result);

	void onError(Platform platform, int action, Throwable error);

	void onCancel(Platform platform, int action);
}
