/*
 * Schedules and cancels one repeating wake-up alarm per SDK service, each firing a broadcast at
 * CDeviceReceiver that names the service in an extra. The three public start and stop pairs differ
 * only in the service value they pass. A stop call must use the same value as its start call,
 * since cancel only matches the PendingIntent built for that value.
 */
package com.lorvalix.UCARDeviceSDK.commons;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.receiver.CDeviceReceiver;

/**
 * 定时重启监控服务、推送服务、连接服务的定时器
 */
public class CAlarmManager {
	static {
		ELibrary.getLibrary().i1("MjM1NQ==");
	}

	/** 广播中标明要重启哪个服务的键及其取值 */
	public static final String EXTRA_SERVICE = "service";
	/**
	 * Values of EXTRA_SERVICE, whose hash codes also serve as the alarms' request codes.
	 */
	public static final String SERVICE_MONITOR = "monitor";
	public static final String SERVICE_PUSH = "push";
	public static final String SERVICE_INTERACT = "interact";

	/** 重启间隔 */
	private static final long INTERVAL = 60 * 1000L;

	/**
	 * Every INTERVAL the alarm sends ACTION_ALARM_RECEIVER to CDeviceReceiver, which starts the
	 * named service again if it has a client; a running service only reconnects if it lost its
	 * channel.
	 */
	private static void startAlarm(Context context, String service) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The first fire is one interval away: with elapsedRealtime at 5,000 ms it falls at 65,000
		// ms, then every 60,000 ms, counting time asleep and waking the device.
		long first = SystemClock.elapsedRealtime() + INTERVAL;
		alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, first, INTERVAL, alarmIntent(context, service));
	}

	private static void stopAlarm(Context context, String service) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Rebuilds an equal PendingIntent (same action, class and request code) so that cancel
		// finds the alarm set by startAlarm.
		alarmManager.cancel(alarmIntent(context, service));
	}

	private static PendingIntent alarmIntent(Context context, String service) {
		Intent intent = new Intent(CConstant.ACTION_ALARM_RECEIVER);
		intent.setClass(context, CDeviceReceiver.class);
		// Extras are ignored when PendingIntents are matched, so the service name alone would not
		// keep the three alarms apart.
		intent.putExtra(EXTRA_SERVICE, service);
		// One alarm per service: the request code tells them apart.
		return PendingIntent.getBroadcast(context, service.hashCode(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
	/**
	 * 开启定时重启监控服务的定时器
	 */
	public static void startMonitorServiceAlarm(Context context) {
		startAlarm(context, SERVICE_MONITOR);
	}
	
	/**
	 * 关闭定时重启监控服务的定时器
	 */
	public static  void stopMonitorServiceAlarm(Context context) {
		stopAlarm(context, SERVICE_MONITOR);
	}

	/**
	 * 开启定时重启推送服务的定时器
	 */
	public static void startPushServiceAlarm(Context context) {
		startAlarm(context, SERVICE_PUSH);
	}

	/**
	 * 关闭定时重启推送服务的定时器
	 */
	public static  void stopPushServiceAlarm(Context context) {
		stopAlarm(context, SERVICE_PUSH);
	}

	/**
	 * 开启定时重启SDK的连接服务的定时器
	 */
	public static void startInteractServiceAlarm(Context context) {
		startAlarm(context, SERVICE_INTERACT);
	}

	/**
	 * 关闭定时重启SDK的连接服务的定时器
	 */
	public static  void stopInteractServiceAlarm(Context context) {
		stopAlarm(context, SERVICE_INTERACT);
	}
}
