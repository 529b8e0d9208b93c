package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

/**
 * Request listener for a wait-result call; keeps the presenter, view model and whether the request
 * was a refresh.
 */
final class WaitResultCallback2 implements ApiRequest.RequestListener {
	final boolean refreshed;
	final WaitResultViewModel waitResultModel;
	final RollOrderPresenter<?> presenter;

	static {
		ELibrary.getLibrary().i1("MzMxNg==");
	}
	
	WaitResultCallback2(RollOrderPresenter<?> presenter, WaitResultViewModel waitResultModel, boolean refreshed) {
		this.presenter=presenter;
		this.waitResultModel=waitResultModel;
		this.refreshed=refreshed;
	}
	
	@Override
	public final void success() {
	}

	@Override
	public final void failure() {
	}

	private void fade() {
	}
}
