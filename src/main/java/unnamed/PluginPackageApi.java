/*
 * Describes one plugin package: its directories, package info and name, its version, and lookups
 * of activity or service info. BasePluginContext places every plugin file under getDataDir.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

public interface PluginPackageApi {

	public abstract String getHostAppDir();

	public abstract String getPluginDir();

	public abstract String getDataDir();

	public abstract String getLibDir();

	public abstract ActivityInfo resolveActivity(Intent intent);

	public abstract int getPluginVersion(String pluginName);

	public abstract PackageInfo getPackageInfo();

	public abstract String getPackageName();

	public abstract ActivityInfo getActivityInfo(String activityPackage);
	public abstract ServiceInfo getServiceInfo(String servicePackage);
}
