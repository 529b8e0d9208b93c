/*
 * Request listener for a CancelNeedPaidTripFragment's coupon query. On success, if the fragment is
 * still attached, it opens the coupon list with the query task's coupon total; on failure it does
 * nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.fragment.CancelNeedPaidTripFragment;

public final class CancelNeedPaidTripRefreshCallback implements BaseRequest.RequestListener {
	final CancelNeedPaidTripFragment fragment;

	public CancelNeedPaidTripRefreshCallback(CancelNeedPaidTripFragment fragment) {
		this.fragment = fragment;
	}
	
	private void fade() {
	}

	/**
	 * The coupons came: the coupon list opens with them.
	 */
	@Override
	public final void success() {
		if (fragment.getActivity() != null) {
			CancelNeedPaidTripFragment.startCouponsActivity(fragment, CancelNeedPaidTripFragment.getCouponsTask(fragment).couponTotal);
		}
	}

	@Override
	public final void failure() {}
	
	static {
		ELibrary.getLibrary().i1("Nzc4");
	}
}
