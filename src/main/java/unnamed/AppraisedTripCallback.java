/*
 * Request listener holding an AppraisedTripFragment and a CustomServiceQueryRequest. Its success
 * and failure callbacks are both empty, so a finished request leaves the fragment and its views
 * unchanged.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.fragment.AppraisedTripFragment;

public final class AppraisedTripCallback implements BaseRequest.RequestListener {
	final AppraisedTripFragment fragment;
	final CustomServiceQueryRequest presenter;
	
	public AppraisedTripCallback(AppraisedTripFragment fragment, CustomServiceQueryRequest presenter) {
		this.fragment = fragment;
		this.presenter = presenter;
	}
	
	private void fade() {}

	@Override
	public final void success() {}
	
	@Override
	public final void failure() {}
	
	static {
		ELibrary.getLibrary().i1("Nzc2");
	}
}
