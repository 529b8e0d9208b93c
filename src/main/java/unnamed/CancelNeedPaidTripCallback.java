/*
 * Request listener for a CancelNeedPaidTripFragment's cancel-fee request. On success it copies the
 * fee entry's status and cash coupon id into the fragment, then redraws the price, the promotion
 * text and the pay button from that entry. On failure it redraws the price views from what the
 * fragment already holds.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.mode.OrderFeeCalcEntry;
import com.lorvalix.biz.mine.trip.fragment.CancelNeedPaidTripFragment;

public final class CancelNeedPaidTripCallback implements BaseRequest.RequestListener {
	final CancelNeedPaidTripFragment fragment;
	
	public CancelNeedPaidTripCallback(CancelNeedPaidTripFragment fragment) {
		this.fragment = fragment;
	}
	
	private void fade() {
	}

	/**
	 * The cancel fee to pay came: price, coupon and pay button follow it.
	 */
	@Override
	public final void success() {
		OrderFeeCalcEntry entry = CancelNeedPaidTripFragment.getPayRequest(fragment).feeCalcEntry;
		// Stops when the fragment is detached (no activity) or the reply carried no fee entry, so
		// no view is touched in either case.
		if (fragment.getActivity() == null || entry == null) {
			return;
		}
		CancelNeedPaidTripFragment.setOrderStatus(fragment, entry.status);
		CancelNeedPaidTripFragment.setCashCouponId(fragment, entry.cashCouponId);
		CancelNeedPaidTripFragment.updatePriceInfo(fragment, entry);
		CancelNeedPaidTripFragment.updatePriceDesc(fragment, entry.promotionDesc);
		CancelNeedPaidTripFragment.refreshPayButton(fragment, entry.status);
	}

	/**
	 * The fee the order detail brought stays.
	 */
	@Override
	public final void failure() {
		if (fragment.getActivity() != null) {
			CancelNeedPaidTripFragment.refreshPriceViews(fragment);
		}
	}
	
	static {
		ELibrary.getLibrary().i1("Nzc3");
	}
}
