package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.RemoteException;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.pluginlibrary.install.IInstallCallBack;
import com.ixratia.pluginlibrary.pm.CMPackageInfo;
import com.ixratia.pluginlibrary.pm.IPackageDeleteObserver;
import com.ixratia.pluginlibrary.pm.PluginPackageInfoExt;
import com.ixratia.plugintool.ApkTargetMappingNew;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 后台插件装载器
 */
public final class PluginManager {

	private static PluginManager instance;

	Context mContext;
	private Hashtable<String, CMPackageInfo> installedPackages;
	
	private List<PendingInstall> pendingInstalls = new LinkedList<PendingInstall>();
	Map<String, IInstallCallBack> callbacks = new HashMap<String, IInstallCallBack>();
	private BroadcastReceiver installReceiver;

	static {
		ELibrary.getLibrary().i1("MjkxMQ==");
	}

	/** Install results told to IInstallCallBack.onInstallResult (the platform's install codes). */
	static final int INSTALL_SUCCESS = 0;
	static final int INSTALL_FAILED_INVALID_APK = -2;
	static final int INSTALL_FAILED_INSUFFICIENT_STORAGE = -4;
	static final int INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES = -104;

	static final String ACTION_INSTALLED = "com.ixratia.plugin.installed";
	static final String ACTION_INSTALL_FAIL = "com.ixratia.plugin.installfail";
	static final String EXTRA_PACKAGE_NAME = "package_name";
	static final String EXTRA_ERROR_CODE = "error_code";
	private static final String KEY_PLUGIN_INFO = "plugin_info";
	private static final String KEY_PENDING_DELETE = "pending_delete";
	
	/**
	 * One waiting install request: package, timestamp and the callback that notifyPendingInstalls
	 * reports to.
	 */
	final class PendingInstall {
		String packageName;
		long timestamp;
		IInstallCallBack callback;
	}

	/** 通知该包所有等待中的安装回调，并将其移出等待队列 */
	static void notifyPendingInstalls(PluginManager manager, String packageName, boolean success, int errorCode) {
		// Matches are collected first so the removal below does not change pendingInstalls while
		// it is being iterated.
		ArrayList<PendingInstall> matched = new ArrayList<PendingInstall>();
		synchronized (manager) {
			for (PendingInstall pending : manager.pendingInstalls) {
				// packageName must not be null here or equals throws; an entry with a null packageName
				// simply never matches.
				if (packageName.equals(pending.packageName)) {
					matched.add(pending);
				}
			}
			// The matching and the removal run under the manager lock; the callbacks below run outside it.
			for (PendingInstall pending : matched) {
				manager.pendingInstalls.remove(pending);
			}
		}
		// Every matching entry gets its own callback, so duplicate requests for one package are
		// each notified.
		for (PendingInstall pending : matched) {
			if (pending.callback != null) {
				try {
					if (success) {
						pending.callback.onInstallResult(packageName, INSTALL_SUCCESS);
					} else {
						// errorCode is passed unchanged; a RemoteException from one callback is
						// only logged and the remaining callbacks still run.
						pending.callback.onInstallResult(pending.packageName, errorCode);
					}
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private PluginManager(Context context) {
		// The receiver only stores this manager reference, so creating it before mContext is set
		// is fine.
		installReceiver = new InstalledReceiver(this);
		// The application context is kept so the manager does not hold on to a short-lived context
		// passed in.
		mContext = context.getApplicationContext();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ixratia.plugin.installed");
		filter.addAction("com.ixratia.plugin.installfail");
		// Highest priority a filter allows, so for ordered broadcasts of these actions this
		// receiver runs before normal-priority ones.
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		AppUtils.registerOwnReceiver(mContext, installReceiver, filter);
	}

	final Hashtable<String, CMPackageInfo> getInstalledPackages() {
		return installedPackages;
	}

	/**
	 * The one manager of the process, made on first use: it reads what is installed from the
	 * plugins directory.
	 */
	public static synchronized PluginManager getInstance(Context context) {
		if (instance == null) {
			instance = new PluginManager(context);
			instance.init();
		}
		return instance;
	}
	
	/**
	 * Every plugin APK kept in the plugins directory is installed, with what was recorded of it;
	 * what waited to be deleted is deleted first.
	 */
	private void init() {
		installedPackages = new Hashtable<String, CMPackageInfo>();
		clearPending();
		File[] files = PluginDirs.getPluginsDir(mContext).listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName();
			if (file.isFile() && name.endsWith(".apk")) {
				String packageName = name.substring(0, name.length() - 4);
				SharedPreferences prefs = getPrefs(mContext, packageName);
				ApkTargetMappingNew mapping = new ApkTargetMappingNew(mContext, file);
				if (mapping.getPackageInfo() != null && packageName.equals(mapping.getPackageName())) {
					installedPackages.put(packageName, packageInfo(packageName, file, prefs.getString(KEY_PLUGIN_INFO, null), mapping));
				}
			}
		}
	}

	/** Deletes, for good, the plugins an earlier uninstall could not finish. */
	private void clearPending() {
		File[] files = PluginDirs.getPluginsDir(mContext).listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName();
			String packageName = name.endsWith(".apk") ? name.substring(0, name.length() - 4) : name;
			if (isPendingDelete(packageName)) {
				deleteFiles(packageName, false);
			}
		}
	}

	/** Installs the plugin APK at pluginPath; config hears the start and the result. */
	public final void install(String pluginPath, IInstallCallBack config) {
		installPluginExt(pluginPath, config, null);
	}

	private void release() {
		mContext.unregisterReceiver(installReceiver);
		synchronized (this) {
			pendingInstalls.clear();
		}
		installedPackages.clear();
		instance = null;
	}
	
	public final boolean isInstalled(String packageName) {
		return installedPackages.containsKey(packageName) && !isPendingDelete(packageName);
	}
	
	public final CMPackageInfo getPackageInfo(String packageName) {
		return packageName == null ? null : installedPackages.get(packageName);
	}

	/**
	 * Installs the plugin APK at the path given (packageName here is that path), keeping
	 * packageInfoExt with it. It runs on a thread of its own: config hears onInstallStart, then the
	 * result through the installed / installfail broadcast (INSTALL_SUCCESS or why it failed).
	 */
	public final void installPluginExt(String packageName, IInstallCallBack config, PluginPackageInfoExt packageInfoExt) {
		final String apkPath = packageName;
		final IInstallCallBack callback = config;
		final PluginPackageInfoExt ext = packageInfoExt;
		new Thread("plugin-install") {
			@Override
			public void run() {
				PackageInfo archive = mContext.getPackageManager().getPackageArchiveInfo(apkPath, 0);
				// an APK that cannot be read is reported under its path
				String target = archive != null ? archive.packageName : apkPath;
				PendingInstall pending = new PendingInstall();
				pending.packageName = target;
				pending.timestamp = System.currentTimeMillis();
				pending.callback = callback;
				synchronized (PluginManager.this) {
					pendingInstalls.add(pending);
				}
				if (callback != null) {
					try {
						callback.onInstallStart(target);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				int result = installPackage(apkPath, archive, ext);
				Intent done = new Intent(result == INSTALL_SUCCESS ? ACTION_INSTALLED : ACTION_INSTALL_FAIL);
				done.setPackage(mContext.getPackageName());
				done.putExtra(EXTRA_PACKAGE_NAME, target);
				done.putExtra(EXTRA_ERROR_CODE, result);
				mContext.sendBroadcast(done);
			}
		}.start();
	}
	
	/**
	 * A newer APK of a plugin (at the path given) replaces the installed one, as installPluginExt.
	 */
	public final void updatePlugin(String packageName, IInstallCallBack config, PluginPackageInfoExt packageInfoExt) {
		installPluginExt(packageName, config, packageInfoExt);
	}

	/**
	 * The plugin is kept only when it is signed as the host is; then its APK is copied into the
	 * plugins directory (over an older one) and its components are mapped.
	 */
	private int installPackage(String apkPath, PackageInfo archive, PluginPackageInfoExt ext) {
		if (archive == null) {
			return INSTALL_FAILED_INVALID_APK;
		}
		if (!checkSignature(mContext, apkPath)) {
			return INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES;
		}
		String packageName = archive.packageName;
		File apk = new File(PluginDirs.getPluginsDir(mContext), packageName + ".apk");
		if (installedPackages.containsKey(packageName)) {
			// the version installed gives way: its APK and code go, its data stays
			uninstallInternal(packageName, null, true, false);
		}
		try {
			copy(new File(apkPath), apk);
		} catch (IOException e) {
			e.printStackTrace();
			apk.delete();
			return INSTALL_FAILED_INSUFFICIENT_STORAGE;
		}
		ApkTargetMappingNew mapping = new ApkTargetMappingNew(mContext, apk);
		if (mapping.getPackageInfo() == null) {
			apk.delete();
			return INSTALL_FAILED_INVALID_APK;
		}
		String info = null;
		if (ext != null) {
			try {
				info = ext.data2JsonObj().toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		getPrefs(mContext, packageName).edit().putString(KEY_PLUGIN_INFO, info).putBoolean(KEY_PENDING_DELETE, false).commit();
		installedPackages.put(packageName, packageInfo(packageName, apk, info, mapping));
		return INSTALL_SUCCESS;
	}

	private static CMPackageInfo packageInfo(String packageName, File apk, String pluginInfo, ApkTargetMappingNew mapping) {
		CMPackageInfo info = new CMPackageInfo();
		info.packageName = packageName;
		info.srcApkPath = apk.getAbsolutePath();
		info.targetInfo = mapping;
		if (!TextUtils.isEmpty(pluginInfo)) {
			try {
				info.pluginInfo = new PluginPackageInfoExt(new JSONObject(pluginInfo));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return info;
	}

	private static void copy(File from, File to) throws IOException {
		if (from.getCanonicalPath().equals(to.getCanonicalPath())) {
			return;
		}
		File part = new File(to.getPath() + ".tmp");
		InputStream in = new FileInputStream(from);
		try {
			OutputStream out = new FileOutputStream(part);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
		to.delete();
		if (!part.renameTo(to)) {
			throw new IOException("cannot move " + part + " to " + to);
		}
	}
	
	/** The optimized code made from the plugin's APK, which a new APK makes stale. */
	private void removeCache(String packageName) {
		deleteTree(new File(new File(PluginDirs.getPluginsDir(mContext), packageName), "dex"));
	}
	
	/**
	 * The plugin must be signed, in every entry, by exactly the certificates the host app is
	 * signed with: a plugin signed by another key, or not signed, or changed after it was signed,
	 * is refused.
	 */
	private static boolean checkSignature(Context context, String tarpath) {
		Signature[] host;
		try {
			host = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		Certificate[] plugin = collectCertificates(tarpath);
		if (host == null || host.length == 0 || plugin == null || plugin.length == 0) {
			return false;
		}
		Set<Signature> hostSet = new HashSet<Signature>(Arrays.asList(host));
		Set<Signature> pluginSet = new HashSet<Signature>();
		try {
			for (Certificate certificate : plugin) {
				pluginSet.add(new Signature(certificate.getEncoded()));
			}
		} catch (CertificateEncodingException e) {
			return false;
		}
		return hostSet.equals(pluginSet);
	}

	/**
	 * The certificates that sign every entry of the APK (META-INF aside); null when an entry is
	 * not signed, signed otherwise, or does not match its signature.
	 */
	private static Certificate[] collectCertificates(String path) {
		JarFile jar = null;
		try {
			jar = new JarFile(path, true);
			Certificate[] certificates = null;
			byte[] buffer = new byte[8192];
			Enumeration<JarEntry> entries = jar.entries();
			while (entries.hasMoreElements()) {
				JarEntry entry = entries.nextElement();
				if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
					continue;
				}
				// an entry's certificates are known, and its digest checked, once it is read
				InputStream in = jar.getInputStream(entry);
				try {
					while (in.read(buffer) != -1) {
					}
				} finally {
					in.close();
				}
				Certificate[] entryCertificates = entry.getCertificates();
				if (entryCertificates == null || entryCertificates.length == 0) {
					return null;
				}
				if (certificates == null) {
					certificates = entryCertificates;
				} else if (!new HashSet<Certificate>(Arrays.asList(certificates)).equals(new HashSet<Certificate>(Arrays.asList(entryCertificates)))) {
					return null;
				}
			}
			return certificates;
		} catch (IOException e) {
			return null;
		} catch (SecurityException e) {
			return null;
		} finally {
			if (jar != null) {
				try {
					jar.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/** The record kept of one plugin package: what came with it, and whether it waits to be deleted. */
	public static SharedPreferences getPrefs(Context context, String packageName) {
		return context.getSharedPreferences("plugin_" + packageName, Context.MODE_PRIVATE);
	}

	/** 删除插件包数据: the plugin packageName (pluginPath here) is removed, its data too. */
	public final void uninstall(String pluginPath, IPackageDeleteObserver observer) {
		uninstallInternal(pluginPath, observer, false, true);
	}
	
	/**
	 * The plugin is no longer installed at once; its files are deleted then (on a thread of its
	 * own when async). Until they are gone it is pending delete, and the next start finishes the
	 * job. An obsolete package (replaced by a newer APK) keeps its data and its record.
	 */
	private void uninstallInternal(String packageName, IPackageDeleteObserver observer, boolean obsolete, boolean async) {
		final String target = packageName;
		final IPackageDeleteObserver deleteObserver = observer;
		final boolean keepData = obsolete;
		installedPackages.remove(target);
		PluginEnvironment.release(target);
		getPrefs(mContext, target).edit().putBoolean(KEY_PENDING_DELETE, true).commit();
		Runnable delete = new Runnable() {
			@Override
			public void run() {
				boolean deleted = deleteFiles(target, keepData);
				if (deleteObserver != null) {
					deleteObserver.packageDeleted(target, deleted ? 0 : -1);
				}
			}
		};
		if (async) {
			new Thread(delete, "plugin-uninstall").start();
		} else {
			delete.run();
		}
	}

	/** Deletes the plugin's APK and code (and its data and record unless keepData). */
	private boolean deleteFiles(String packageName, boolean keepData) {
		File dir = PluginDirs.getPluginsDir(mContext);
		File apk = new File(dir, packageName + ".apk");
		boolean deleted = !apk.exists() || apk.delete();
		removeCache(packageName);
		if (!keepData) {
			deleted &= deleteTree(new File(dir, packageName));
		}
		if (deleted) {
			SharedPreferences.Editor editor = getPrefs(mContext, packageName).edit();
			if (keepData) {
				editor.putBoolean(KEY_PENDING_DELETE, false);
			} else {
				editor.clear();
			}
			editor.commit();
		}
		return deleted;
	}

	private static boolean deleteTree(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		return !file.exists() || file.delete();
	}

	public final boolean isPendingDelete(String packageName) {
		return getPrefs(mContext, packageName).getBoolean(KEY_PENDING_DELETE, false);
	}
	
}
