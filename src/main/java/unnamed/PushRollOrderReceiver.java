package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.presenter.PushPresenter;

/**
 * Broadcast receiver built with a push presenter; the refresh tasks in this package read that
 * field directly.
 */
public final class PushRollOrderReceiver extends BroadcastReceiver {
	static {
		ELibrary.getLibrary().i1("MzMyMg==");
	}

	private void fade() {}

	final PushPresenter presenter;

	public PushRollOrderReceiver(final PushPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {}
}
