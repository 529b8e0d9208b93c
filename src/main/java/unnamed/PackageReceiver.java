/*
 * Broadcast receiver whose onReceive takes no action on any intent it is given.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

final class PackageReceiver extends BroadcastReceiver {

	static {
		ELibrary.getLibrary().i1("MjkxMA==");
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
	}

}
