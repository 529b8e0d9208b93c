package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

/**
 * Public request listener pairing the presenter with a wait result view model; both fields are
 * final after construction.
 */
public final class WaitResultFailureCallback implements BaseRequest.RequestListener {

	static {
		ELibrary.getLibrary().i1("MzMyMA==");
	}

	private void fade() {}

	final RollOrderPresenter controller;

	final WaitResultViewModel waitViewModel;

	public WaitResultFailureCallback(final RollOrderPresenter controller, final WaitResultViewModel waitViewModel) {
		this.controller = controller;
		this.waitViewModel = waitViewModel;
	}

	@Override
	public final void success() {}

	@Override
	public final void failure() {}
}
