/*
 * Posted to the main thread by PushRollOrderReceiver for car-position pushes; like the status
 * task, it asks the presenter's fragment to refresh the order state.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.presenter.PushPresenter;

final class PushPresenterRefreshTaskB implements Runnable {
	static {
		ELibrary.getLibrary().i1("MzMyNA==");
	}

	private void fade() {}

	final PushRollOrderReceiver push;

	PushPresenterRefreshTaskB(final PushRollOrderReceiver push) {
		this.push = push;
	}

	@Override
	public final void run() {
		PushPresenter.getFragment(this.push.presenter).refreshRollOrderState();
	}
}
