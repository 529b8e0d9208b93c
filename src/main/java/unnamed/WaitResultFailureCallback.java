package unnamed;

import android.text.TextUtils;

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

	/**
	 * The order was made again: the trip page follows the new one from its dispatch; a refusal
	 * shows its message. Either way the recommit button works again.
	 */
	@Override
	public final void success() {
		controller.fragment.setRecommitEnabled(true);
		WaitResultViewModel.ResponsData data = waitViewModel.getResponsData();
		if (data == null) {
			return;
		}
		if (data.createStatus == WaitResultViewModel.ResponsData.CREATE_ORDER_SUCCESS && !TextUtils.isEmpty(data.orderId)) {
			controller.needAsyncToken = true;
			controller.displayState = 0;
			controller.fragment.orderId = data.orderId;
			controller.fragment.responsData = data;
			controller.fragment.showDispatchData();
		} else if (!TextUtils.isEmpty(data.message)) {
			controller.fragment.showToast(data.message);
		}
	}

	@Override
	public final void failure() {
		controller.fragment.setRecommitEnabled(true);
	}
}
