/*
 * Application subclass that stores itself in a static field during onCreate and holds the single
 * interact, push and monitor client objects plus a permission string, all reached through static
 * accessors. The static getters return null until onCreate has run. The static setters write
 * straight into that instance, so they need it to exist.
 */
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
		ELibrary.getLibrary().i1("MTIyOQ==");
	}
	/**
	 * Set in onCreate and null until the framework has created the application, which is why every
	 * static getter checks it first.
	 */
	protected static UCarApplication instance;

	private CInteractClient cInteractClient;
	private CPushClient cPushClient;
	private CMonitorClient cMonitorClient;
	private String permission;
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

	public static Context getContext() {
		return instance == null ? null : instance.getApplicationContext();
	}

	public static void setcInteractClient(CInteractClient cInteractClient) {
		// Precondition: onCreate has run, since instance is dereferenced here.
		instance.cInteractClient = cInteractClient;
	}

	public static void setcPushClient(CPushClient cPushClient) {
		instance.cPushClient = cPushClient;
	}

	public static void setcMonitorClient(CMonitorClient cMonitorClient) {
		instance.cMonitorClient = cMonitorClient;
	}

	public static CInteractClient getcInteractClient() {
		return instance == null ? null : instance.cInteractClient;
	}

	public static CPushClient getcPushClient() {
		return instance == null ? null : instance.cPushClient;
	}

	public static CMonitorClient getcMonitorClient() {
		return instance == null ? null : instance.cMonitorClient;
	}

	public static String getPermission() {
		return instance == null ? null : instance.permission;
	}

	/**
	 * Instance method, unlike the client setters, while getPermission reads the value back through
	 * the static instance.
	 */
	public void setPermission(String permission) {
		this.permission = permission;
	}
}
