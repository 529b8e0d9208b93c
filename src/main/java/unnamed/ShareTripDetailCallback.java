package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment;

/**
 * Request listener whose success and failure results belong to its ShareTripDetailFragment.
 */
public final class ShareTripDetailCallback implements RequestResult.RequestListener {
	final ShareTripDetailFragment fragment;
	
	public ShareTripDetailCallback(ShareTripDetailFragment fragment) {
		this.fragment = fragment;
	}
	
	private void fade() {
	}
	
	@Override
	public final void success() {
	}
	
	@Override
	public final void failure() {
	}
	
	static {
		ELibrary.getLibrary().i1("Nzc5");
	}
}
