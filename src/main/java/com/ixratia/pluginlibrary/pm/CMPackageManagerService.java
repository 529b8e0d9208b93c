package com.ixratia.pluginlibrary.pm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PackageManagerBinder;

/**
 * Hands out the plugin package manager (PluginManager) to whoever binds.
 */
public class CMPackageManagerService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return new PackageManagerBinder(this);
	}
}
