/*
 * Shared constants: user type codes, the device type string, the alarm broadcast action and one
 * date format.
 */
package com.lorvalix.UCARDeviceSDK.commons;

import java.text.SimpleDateFormat;

/**
 * <p/>
 * PACKAGE_NAME: com.lorvalix.UCARDeviceSDK.commons
 */
public class CConstant {

	/**用户类型—司机*/
	public static final String USER_TYPE_DRIVER = "D";

	/**用户类型—会员*/
	public static final String USER_TYPE_MEMBER = "M";

	/**
	 * Stored by CMonitorClient.init as the client's device type.
	 */
	public static final String ANDROID = "android";

	/**
	 * action常量
	 */
	public static final String ACTION_ALARM_RECEIVER = "action_alarm_receiver";
	/**
	 * sdf
	 */
	public static final SimpleDateFormat SDF = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss:SSS");
}
