/*
 * Gives a plugin a Context that wraps the host's. The class loader, resources and assets come from
 * the PluginEnvironment that a subclass returns. Services, activities and preferences still go
 * through the base context, but every intent is first copied and rewritten by toPlugin. Files,
 * caches, named dirs and databases live under the plugin's data directory, which is created on
 * demand.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 提供给插件框架的默认的Context
 */
public abstract class BasePluginContext extends ContextWrapper implements PluginNameSource {
	private final boolean detached;

	static {
		ELibrary.getLibrary().i1("MjkwNg==");
	}

	public BasePluginContext(Context base) {
		super(base);
		detached = false;
	}
	/** 获取插件class loader */
	@Override
	public ClassLoader getClassLoader() {
		// getPluginInfo is asked again on every call, so a subclass may look the environment up
		// lazily. toPlugin uses this same loader for intent extras.
		return getPluginInfo().classLoader;
	}
	@Override
	public Context getApplicationContext() {
		// Returns this wrapper rather than the host's application, so code that asks for the
		// application context still sees the plugin's resources, files and loader.
		return this;
	}
	///////////////// Plugin Environment ////////////////////////////
	/** 获取插件信息 */
	protected abstract PluginEnvironment getPluginInfo();
	protected abstract String getPluginClassName();

	@Override
	public Resources getResources() {
		return getPluginInfo().resources;
	}
	@Override
	public AssetManager getAssets() {
		return getResources().getAssets();
	}
	@Override
	public ComponentName startService(Intent service) {
		return getBaseContext().startService(toPlugin(service));
	}
	@Override
	public boolean stopService(Intent name) {
		return getBaseContext().stopService(toPlugin(name));
	}
	@Override
	public boolean bindService(Intent service, ServiceConnection conn, int flags) {
		return getBaseContext().bindService(toPlugin(service), conn, flags);
	}
	@Override
	public void unbindService(ServiceConnection conn) {
		getBaseContext().unbindService(conn);
	}
	//////////////////////// Activity Launch //////////////////////////

	@Override
	public void startActivity(Intent intent) {
		startActivity(intent, null);
	}
	@Override
	public void startActivity(Intent intent, Bundle options) {
		Intent start = toPlugin(intent);
		// On Android, a start from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
		// An Activity base keeps the caller's task.
		if (!(getBaseContext() instanceof android.app.Activity)) {
			start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		getBaseContext().startActivity(start, options);
	}

	/**
	 * The intent as the plugin's components read it: a class named without a package (".Foo" or
	 * "Foo") is the plugin's, and its extras are read with the plugin's class loader.
	 */
	private Intent toPlugin(Intent intent) {
		// The intent is copied, so the caller's intent is left untouched. Example with plugin
		// package com.x: ".Foo" and "Foo" both become com.x.Foo in package com.x, while "a.b.Foo"
		// is left as given. With no component or no plugin package, only the extras loader
		// changes.
		Intent copy = new Intent(intent);
		ComponentName component = copy.getComponent();
		if (component != null && getPluginPackage() != null) {
			String className = component.getClassName();
			if (className.startsWith(".")) {
				copy.setClassName(getPluginPackage(), getPluginPackage() + className);
			} else if (className.indexOf('.') < 0) {
				copy.setClassName(getPluginPackage(), getPluginPackage() + "." + className);
			}
		}
		copy.setExtrasClassLoader(getClassLoader());
		return copy;
	}
	//////////////////////// Directory  ///////////////////////////////

	@Override
	public File getFilesDir() {
		return pluginDir("files");
	}
	@Override
	public File getCacheDir() {
		return pluginDir("cache");
	}
	@Override
	public File getFileStreamPath(String name) {
		return new File(getFilesDir(), name);
	}
	@Override
	public File getDir(String name, int mode) {
		// Example: getDir("web", mode) gives <dataDir>/app_web, and mode is not used.
		return pluginDir("app_" + name);
	}
	@Override
	public File getDatabasePath(String name) {
		return new File(pluginDir("databases"), name);
	}

	/** A folder of the plugin's own data directory (plugins/<package>/name), made when missing. */
	private File pluginDir(String name) {
		File dir = new File(getPluginInfo().config.getDataDir(), name);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
	//////////// Files IO ///////////////////////

	@Override
	public FileInputStream openFileInput(String name) throws FileNotFoundException {
		return new FileInputStream(getFileStreamPath(name));
	}
	@Override
	public FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
		// Only the MODE_APPEND bit of mode counts. With it, writes go to the end of the file;
		// without it, the file is truncated.
		return new FileOutputStream(getFileStreamPath(name), (mode & Context.MODE_APPEND) != 0);
	}
	@Override
	public boolean deleteFile(String name) {
		return getFileStreamPath(name).delete();
	}
	///////////////////// DB  ///////////////////////////

	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode,
			SQLiteDatabase.CursorFactory factory) {
		// mode is not passed on, and the file sits in the plugin's databases folder.
		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
	}
	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
			DatabaseErrorHandler errorHandler) {
		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
	}
	@Override
	public boolean deleteDatabase(String name) {
		return SQLiteDatabase.deleteDatabase(getDatabasePath(name));
	}
	@Override
	public String[] databaseList() {
		String[] names = pluginDir("databases").list();
		// list() gives null when the folder cannot be read, so callers always get an array.
		return names != null ? names : new String[0];
	}
	//////////////// Preference //////////////////////////

	/**
	 * The plugin's preferences are kept apart from the host's: their file name starts with the
	 * plugin's package.
	 */
	@Override
	public SharedPreferences getSharedPreferences(String name, int mode) {
		// Example: name "settings" in plugin com.x opens "com.x_settings" through the host, so
		// plugins with different packages do not share a file.
		return getBaseContext().getSharedPreferences(getPluginPackage() + "_" + name, mode);
	}
}
