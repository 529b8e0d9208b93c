package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.fragment.CancelNeedPaidTripFragment;

/**
 * Request listener whose success and failure results belong to its CancelNeedPaidTripFragment.
 */
public final class CancelNeedPaidTripCallback implements RequestResult.RequestListener {
	final CancelNeedPaidTripFragment fragment;
	
	public CancelNeedPaidTripCallback(CancelNeedPaidTripFragment fragment) {
		this.fragment = fragment;
	}
	
	private void fade() {
	}

	@Override
	public final void success() {}

	@Override
	public final void failure() {}
	
	static {
		ELibrary.getLibrary().i1("Nzc3");
	}
}
