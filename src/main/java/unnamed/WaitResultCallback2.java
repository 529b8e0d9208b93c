package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

/**
 * Request listener for a wait-result call; keeps the presenter, view model and whether the request
 * was a refresh.
 */
final class WaitResultCallback2 implements BaseRequest.RequestListener {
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
	
	/**
	 * The answer replaces the presenter's order and is shown.
	 */
	@Override
	public final void success() {
		presenter.setRefreshing(false);
		presenter.retryCount = 0;
		presenter.rollOrder = waitResultModel.getOrderStatus();
		presenter.showWaitResult();
	}

	/**
	 * The page keeps what it shows; the next poll asks again.
	 */
	@Override
	public final void failure() {
		presenter.setRefreshing(false);
		presenter.retryCount++;
	}

	private void fade() {
	}
}
