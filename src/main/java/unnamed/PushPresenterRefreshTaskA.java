/*
 * Posted to the main thread by PushRollOrderReceiver for order-status and recharge pushes; it asks
 * the presenter's trip fragment to refresh the order state.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.presenter.PushPresenter;

final class PushPresenterRefreshTaskA implements Runnable {
	static {
		ELibrary.getLibrary().i1("MzMyMw==");
	}

	private void fade() {}


	final PushRollOrderReceiver push;

	PushPresenterRefreshTaskA(final PushRollOrderReceiver push) {
		this.push = push;
	}

	@Override
	public final void run() {
		PushPresenter.getFragment(this.push.presenter).refreshRollOrderState();
	}
}
