package com.lorvalix.UCARDeviceSDK.commons;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 定时重启监控服务、推送服务、连接服务的定时器
 */
public class CAlarmManager {
	static {
		// Runs once when the class is first loaded, before any start or stop method.
		ELibrary.getLibrary().i1("MjM1NQ==");
	}
	/**
	 * 开启定时重启监控服务的定时器
	 */
	public static void startMonitorServiceAlarm(Context context) {

	}
	
	/**
	 * 关闭定时重启监控服务的定时器
	 */
	public static  void stopMonitorServiceAlarm(Context context) {

	}

	/**
	 * 开启定时重启推送服务的定时器
	 */
	public static void startPushServiceAlarm(Context context) {

	}

	/**
	 * 关闭定时重启推送服务的定时器
	 */
	public static  void stopPushServiceAlarm(Context context) {

	}

	/**
	 * 开启定时重启SDK的连接服务的定时器
	 */
	public static void startInteractServiceAlarm(Context context) {

	}

	/**
	 * 关闭定时重启SDK的连接服务的定时器
	 */
	public static  void stopInteractServiceAlarm(Context context) {

	}
}
