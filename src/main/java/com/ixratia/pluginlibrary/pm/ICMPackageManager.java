/*
 * Declares the calls answered by the plugin package manager: listing and looking up installed
 * plugins, checking installation or pending deletion, installing or updating a plugin from an APK
 * path with a callback, and uninstalling with an observer. Stub is the Binder side of it and
 * registers itself under the interface's descriptor.
 */
package com.ixratia.pluginlibrary.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.ixratia.pluginlibrary.install.IInstallCallBack;

import java.util.List;

/**
 * The plugin package manager as CMPackageManagerService hands it out to the components of this
 * app (the service runs in the app's own process).
 */
public interface ICMPackageManager extends IInterface {

	List<CMPackageInfo> getInstalledPackages() throws RemoteException;

	CMPackageInfo getPackageInfo(String packageName) throws RemoteException;

	boolean isInstalled(String packageName) throws RemoteException;

	void install(String apkPath, IInstallCallBack callback) throws RemoteException;

	void installPluginExt(String apkPath, IInstallCallBack callback, PluginPackageInfoExt ext) throws RemoteException;

	void updatePlugin(String apkPath, IInstallCallBack callback, PluginPackageInfoExt ext) throws RemoteException;

	void uninstall(String packageName, IPackageDeleteObserver observer) throws RemoteException;

	boolean isPendingDelete(String packageName) throws RemoteException;

	abstract class Stub extends Binder implements ICMPackageManager {

		public Stub() {
			// attachInterface ties this object to the descriptor string, so queryLocalInterface
			// with that same string returns the object itself within the process.
			attachInterface(this, "com.ixratia.pluginlibrary.pm.ICMPackageManager");
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
