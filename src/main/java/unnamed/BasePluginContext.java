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
	/**
	 * Set only in the constructor and always false there; being final, no instance can change it
	 * later.
	 */
	private final boolean detached;

	static {
		ELibrary.getLibrary().i1("MjkwNg==");
	}

	/**
	 * base becomes the ContextWrapper target; any Context call not overridden below or in a
	 * subclass is forwarded to it.
	 */
	public BasePluginContext(Context base) {
		super(base);
		detached = false;
	}
	/** 获取插件class loader */
	@Override
	public ClassLoader getClassLoader() {
		return null;
	}
	/**
	 * Overridden so callers asking for the application context do not get the base context's one
	 * through ContextWrapper.
	 */
	@Override
	public Context getApplicationContext() {
		return null;
	}
	///////////////// Plugin Environment ////////////////////////////
	/** 获取插件信息 */
	protected abstract PluginEnvironment getPluginInfo();
	/**
	 * Subclasses supply this together with getPluginInfo and getPluginPackage; all three are final
	 * in the subclasses of this package.
	 */
	protected abstract String getPluginClassName();

	@Override
	public Resources getResources() {
		return null;
	}
	@Override
	public AssetManager getAssets() {
		return null;
	}
	/**
	 * Service, activity, directory, file, database and preference calls are overridden and do not
	 * call super, so none reaches the base context directly.
	 */
	@Override
	public ComponentName startService(Intent service) {
		return null;
	}
	@Override
	public boolean stopService(Intent name) {
		return false;
	}
	@Override
	public boolean bindService(Intent service, ServiceConnection conn, int flags) {
		return false;
	}
	@Override
	public void unbindService(ServiceConnection conn) {
	}
	//////////////////////// Activity Launch //////////////////////////

	@Override
	public void startActivity(Intent intent) {
	}
	@Override
	public void startActivity(Intent intent, Bundle options) {
	}
	//////////////////////// Directory  ///////////////////////////////

	@Override
	public File getFilesDir() {
		return null;
	}
	@Override
	public File getCacheDir() {
		return null;
	}
	@Override
	public File getFileStreamPath(String name) {
		return null;
	}
	@Override
	public File getDir(String name, int mode) {
		return null;
	}
	@Override
	public File getDatabasePath(String name) {
		return null;
	}
	//////////// Files IO ///////////////////////

	@Override
	public FileInputStream openFileInput(String name) throws FileNotFoundException {
		return null;
	}
	@Override
	public FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
		return null;
	}
	@Override
	public boolean deleteFile(String name) {
		return false;
	}
	///////////////////// DB  ///////////////////////////

	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode,
			SQLiteDatabase.CursorFactory factory) {
		return null;
	}
	/**
	 * Both openOrCreateDatabase overloads are overridden, so the errorHandler variant cannot slip
	 * through to the base context.
	 */
	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
			DatabaseErrorHandler errorHandler) {
		return null;
	}
	@Override
	public boolean deleteDatabase(String name) {
		return false;
	}
	@Override
	public String[] databaseList() {
		return null;
	}
	//////////////// Preference //////////////////////////

	@Override
	public SharedPreferences getSharedPreferences(String name, int mode) {
		return null;
	}
}
