package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

/**
 * Request listener holding a roll order presenter and the board position request it was built
 * with.
 */
public final class ContextCallbackA implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMxNw==");
	}

	private void fade() {}

	final RollOrderPresenter controller;

	final BoardPositionRequest dataSource;

	public ContextCallbackA(final RollOrderPresenter controller, final BoardPositionRequest dataSource) {
		this.controller = controller;
		this.dataSource = dataSource;
	}

	/**
	 * The pick-up point moved: the rider is told, and the page shows the order from the new
	 * point.
	 */
	@Override
	public final void success() {
		controller.fragment.showToast(controller.mContext.getString(R.string.action_modify_location_success));
		controller.requestRollOrder(false);
	}

	/**
	 * The server kept the old point (its reason showed as a tip): the page shows the order as
	 * it is.
	 */
	@Override
	public final void failure() {
		controller.requestRollOrder(false);
	}
}
