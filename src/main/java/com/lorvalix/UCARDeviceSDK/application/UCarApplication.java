package com.lorvalix.UCARDeviceSDK.application;

import android.app.Application;
import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.interact.CInteractClient;
import com.lorvalix.UCARDeviceSDK.monitor.CMonitorClient;
import com.lorvalix.UCARDeviceSDK.push.CPushClient;

/**
 * <p/>
 * PACKAGE_NAME: com.lorvalix.UCARDeviceSDK.application
 */

public class UCarApplication extends Application{

	static {
		// Runs once when the class is first loaded, before onCreate or any static accessor.
		ELibrary.getLibrary().i1("MTIyOQ==");
	}
	protected static UCarApplication instance;

	private CInteractClient cInteractClient;
	private CPushClient cPushClient;
	private CMonitorClient cMonitorClient;
	private String permission;
	@Override
	public void onCreate() {

	}

	@Override
	public void onTrimMemory(int level) {

	}

	/**
	 * CMonitorClient.stop returns early when this is null.
	 */
	public static Context getContext() {
		return null;
	}

	public static void setcInteractClient(CInteractClient cInteractClient) {

	}

	public static void setcPushClient(CPushClient cPushClient) {

	}

	public static void setcMonitorClient(CMonitorClient cMonitorClient) {

	}

	/**
	 * CMonitorClient treats a null result as no registered client: init only proceeds then, and
	 * every add method returns without recording.
	 */
	public static CInteractClient getcInteractClient() {
		return null;
	}

	public static CPushClient getcPushClient() {
		return null;
	}

	public static CMonitorClient getcMonitorClient() {
		return null;
	}

	public static String getPermission() {
		return null;
	}

	public void setPermission(String permission) {

	}
}
