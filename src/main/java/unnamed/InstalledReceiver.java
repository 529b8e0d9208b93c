package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

final class InstalledReceiver extends BroadcastReceiver {

	/**
	 * Set once in the constructor to the manager that registered this receiver.
	 */
	final PluginManager manager;

	static {
		ELibrary.getLibrary().i1("MjkxMg==");
	}
	
	InstalledReceiver(PluginManager manager) {
		this.manager = manager;
	}
	@Override
	public final void onReceive(Context context, Intent intent) {
	}

}
