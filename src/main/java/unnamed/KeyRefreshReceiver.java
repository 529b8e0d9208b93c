package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

/**
 * Receiver that RequestSender registers for the "com.lorvalix.action.refreshKey" broadcast.
 */
final class KeyRefreshReceiver extends BroadcastReceiver {

	static {
		ELibrary.getLibrary().i1("MTk2");
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
	}

	private void fade() {
	}

}
