package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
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

	/**
	 * A push about the order (its state, the car's position, a payment) means the channel is up;
	 * the page then asks for the order's state. A marketing push shows the page it names over the
	 * trip page (PushMarketingDialog). A login error means the channel is down.
	 */
	@Override
	public final void onReceive(final Context context, final Intent intent) {
		String action = intent.getAction();
		if ("com.ixratia.ACTION_ROLL_ORDER_ERROR_LOGIN".equals(action)) {
			PushPresenter.setConnected(presenter, false);
			return;
		}
		PushPresenter.setConnected(presenter, true);
		if ("com.ixratia.ACTION_PUSHMARKET".equals(action)) {
			DispatchFragement fragment = PushPresenter.getFragment(presenter);
			if (fragment.pushMarketingDialog == null) {
				fragment.pushMarketingDialog = new PushMarketingDialog(fragment);
			}
			fragment.pushMarketingDialog.showPushMarket(intent.getStringExtra("msg"));
			return;
		}
		if (!presenter.autoRefresh) {
			return;
		}
		if ("com.ixratia.ACTION_ROLL_ORDER_STATUS".equals(action) || "com.ixratia.ACTION_ROLL_ORDER_RECHARGE".equals(action)) {
			handler.post(new PushPresenterRefreshTaskA(this));
		} else if ("com.ixratia.ACTION_ROLL_ORDER_LATLNG".equals(action)) {
			handler.post(new PushPresenterRefreshTaskB(this));
		}
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
}
