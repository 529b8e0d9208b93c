package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.ixratia.pluginlibrary.pm.CMPackageInfo;
import com.ixratia.plugintool.ApkTargetMappingNew;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * An installed plugin made ready to run in the host: the map of its APK, a class loader for its
 * code and the resources of its APK. Made once per plugin package, on first use.
 */
public final class PluginEnvironment {

	private static final Map<String, PluginEnvironment> environments = new HashMap<String, PluginEnvironment>();

	public final PluginPackageApi config;
	public final ClassLoader classLoader;
	public final Resources resources;

	private PluginEnvironment(Context host, ApkTargetMappingNew config) throws PackageManager.NameNotFoundException {
		this.config = config;
		ApplicationInfo info = config.getPackageInfo().applicationInfo;
		info.sourceDir = info.publicSourceDir;
		File dexDir = new File(config.getDataDir(), "dex");
		dexDir.mkdirs();
		classLoader = new PluginClassLoader(info.publicSourceDir, dexDir.getAbsolutePath(), host.getClassLoader(), this);
		resources = host.getPackageManager().getResourcesForApplication(info);
	}

	/**
	 * The environment of the installed plugin packageName; null when it is not installed or its
	 * APK cannot be opened.
	 */
	public static synchronized PluginEnvironment get(Context context, String packageName) {
		PluginEnvironment environment = environments.get(packageName);
		if (environment == null) {
			CMPackageInfo info = PluginManager.getInstance(context).getPackageInfo(packageName);
			if (info == null || info.targetInfo == null || info.targetInfo.getPackageInfo() == null) {
				return null;
			}
			try {
				environment = new PluginEnvironment(context.getApplicationContext(), info.targetInfo);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				return null;
			}
			environments.put(packageName, environment);
		}
		return environment;
	}

	/** A plugin updated or removed is made anew on its next use. */
	static synchronized void release(String packageName) {
		environments.remove(packageName);
	}
}
