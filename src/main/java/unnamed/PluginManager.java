package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.edog.ELibrary;
import com.ixratia.pluginlibrary.install.IInstallCallBack;
import com.ixratia.pluginlibrary.pm.CMPackageInfo;
import com.ixratia.pluginlibrary.pm.IPackageDeleteObserver;
import com.ixratia.pluginlibrary.pm.PluginPackageInfoExt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
		for (PendingInstall pending : manager.pendingInstalls) {
			// packageName must not be null here or equals throws; an entry with a null packageName
			// simply never matches.
			if (packageName.equals(pending.packageName)) {
				matched.add(pending);
			}
		}
		// Only the removal runs under the manager lock; the callbacks below run outside it.
		synchronized (manager) {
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
						pending.callback.onPackageInstalled(packageName);
					} else {
						// errorCode is passed unchanged; a RemoteException from one callback is
						// only logged and the remaining callbacks still run.
						pending.callback.onPackageInstallFail(pending.packageName, errorCode);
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
		mContext.registerReceiver(installReceiver, filter);
	}

	final Hashtable<String, CMPackageInfo> getInstalledPackages() {
		return null;
	}

	public static PluginManager getInstance(Context context) {
		return null;
	}
	
	private void init() {
	}

	private void clearPending() {
		
	}

	public final void install(String pluginPath, IInstallCallBack config) {
		
	}

	private void release() {
		
	}
	
	public final boolean isInstalled(String packageName) {
		return false;
	}
	
	public final CMPackageInfo getPackageInfo(String packageName) {
		return null;
		
	}

	public final void installPluginExt(String packageName, IInstallCallBack config, PluginPackageInfoExt packageInfoExt) {
		
	}
	
	public final void updatePlugin(String packageName, IInstallCallBack config, PluginPackageInfoExt packageInfoExt) {
		
	}
	
	private void removeCache(String packageName) {
		
	}
	
	private static boolean checkSignature(Context context, String tarpath) {
		return false;
	}
	public static SharedPreferences getPrefs(Context context, String packageName) {
		return null;
	}
	/** 删除插件包数据 */
	public final void uninstall(String pluginPath, IPackageDeleteObserver observer) {
		
	}
	
	private void uninstallInternal(String packageName, IPackageDeleteObserver observer, boolean obsolete, boolean async) {
		
	}
	public final boolean isPendingDelete(String packageName) {
		return false;
		
	}
	
}
