package unnamed;

import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Answers the cancel sent from the trip page without a reason (DispatchFragement.requestOrderCancel):
 * either way the page asks for the order again, so it shows the state the server holds (cancelled,
 * or still going when the cancel was refused).
 */
public final class OrderCancelCallback implements BaseRequest.RequestListener {
	final DispatchFragement fragment;

	public OrderCancelCallback(DispatchFragement fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void success() {
		fragment.refreshRollOrderState();
	}

	@Override
	public final void failure() {
		fragment.refreshRollOrderState();
	}
}
