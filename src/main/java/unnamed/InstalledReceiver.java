/*
 * Hears the broadcast sent when a plugin install ends and hands its package and result to the
 * PluginManager it was built with, which tells the waiting callbacks.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

final class InstalledReceiver extends BroadcastReceiver {

	final PluginManager manager;

	static {
		ELibrary.getLibrary().i1("MjkxMg==");
	}
	
	InstalledReceiver(PluginManager manager) {
		this.manager = manager;
	}
	/**
	 * An install the manager ran has ended: those waiting for that package hear how.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) {
		String packageName = intent.getStringExtra(PluginManager.EXTRA_PACKAGE_NAME);
		if (packageName == null) {
			return;
		}
		// Any action other than ACTION_INSTALLED counts as a failure. A missing error code reads
		// as INSTALL_FAILED_INVALID_APK.
		boolean installed = PluginManager.ACTION_INSTALLED.equals(intent.getAction());
		PluginManager.notifyPendingInstalls(manager, packageName, installed,
				intent.getIntExtra(PluginManager.EXTRA_ERROR_CODE, PluginManager.INSTALL_FAILED_INVALID_APK));
	}

}
