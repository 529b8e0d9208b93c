/*
 * Serves the ICMPackageManager binder interface by forwarding each method to the PluginManager
 * singleton, fetched with the service as its context. Queries return what the manager holds at
 * that moment. Install, update and uninstall start work on the manager's own threads and report
 * through the callback or observer passed in.
 */
package unnamed;

import android.os.RemoteException;

import com.edog.ELibrary;
import com.ixratia.pluginlibrary.install.IInstallCallBack;
import com.ixratia.pluginlibrary.pm.CMPackageInfo;
import com.ixratia.pluginlibrary.pm.CMPackageManagerService;
import com.ixratia.pluginlibrary.pm.ICMPackageManager;
import com.ixratia.pluginlibrary.pm.IPackageDeleteObserver;
import com.ixratia.pluginlibrary.pm.PluginPackageInfoExt;

import java.util.ArrayList;
import java.util.List;

public final class PackageManagerBinder extends ICMPackageManager.Stub {

	final CMPackageManagerService service;

	static {
		ELibrary.getLibrary().i1("MjkxMw==");
	}
	
	public PackageManagerBinder(CMPackageManagerService service) {
		this.service = service;
	}

	@Override
	public final List<CMPackageInfo> getInstalledPackages() throws RemoteException {
		// The installed table's values are copied into a new list, so the binder returns a plain
		// List rather than the manager's table.
		return new ArrayList<CMPackageInfo>(manager().getInstalledPackages().values());
	}

	@Override
	public final CMPackageInfo getPackageInfo(String name) throws RemoteException {
		return manager().getPackageInfo(name);
	}

	@Override
	public final boolean isInstalled(String name) throws RemoteException {
		return manager().isInstalled(name);
	}

	@Override
	public final void installPluginExt(String tarpath,
			IInstallCallBack config, PluginPackageInfoExt ext)
			throws RemoteException {
		manager().installPluginExt(tarpath, config, ext);
	}

	@Override
	public final void updatePlugin(String name,
			IInstallCallBack callback, PluginPackageInfoExt state)
			throws RemoteException {
		manager().updatePlugin(name, callback, state);
	}

	@Override
	public final void uninstall(String pkgName, IPackageDeleteObserver observer)
			throws RemoteException {
		manager().uninstall(pkgName, observer);
	}

	@Override
	public final boolean isPendingDelete(String pkgName) throws RemoteException {
		return manager().isPendingDelete(pkgName);
	}

	@Override
	public final void install(String name, IInstallCallBack callback)
			throws RemoteException {
		manager().install(name, callback);
	}

	/** Every call goes to the process's plugin manager. */
	private PluginManager manager() {
		// The first call creates the manager, which registers its install receiver and reads the
		// plugins directory. Later calls reuse it.
		return PluginManager.getInstance(service);
	}

}
