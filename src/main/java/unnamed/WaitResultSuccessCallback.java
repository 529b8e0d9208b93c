/*
 * Request listener holding a RollOrderPresenter and a WaitResultViewModel, with empty success and
 * failure bodies; WaitResultFailureCallback, built from the same pair, is the one whose callbacks
 * update the trip page.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

final class WaitResultSuccessCallback implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMxOA==");
	}

	private void fade() {}

	final RollOrderPresenter controller;

	final WaitResultViewModel waitViewModel;

	WaitResultSuccessCallback(final RollOrderPresenter controller, final WaitResultViewModel waitViewModel) {
		this.controller = controller;
		this.waitViewModel = waitViewModel;
	}

	@Override
	public final void success() {}

	@Override
	public final void failure() {}
}
