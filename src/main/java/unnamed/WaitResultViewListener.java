package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

/**
 * Receives the token result from the wait result view model, keeping only the presenter.
 */
public final class WaitResultViewListener implements WaitResultViewModel.AsyncTokenListener {
	static {
		ELibrary.getLibrary().i1("MzMxOQ==");
	}

	private void fade() {}

	final RollOrderPresenter controller;

	public WaitResultViewListener(final RollOrderPresenter controller) {
		this.controller = controller;
	}

	/**
	 * A token the server did not take is not used again: the next recommit makes a new one.
	 */
	@Override
	public final void onTokenResult(boolean success) {
		if (!success) {
			controller.needAsyncToken = true;
		}
	}
}
