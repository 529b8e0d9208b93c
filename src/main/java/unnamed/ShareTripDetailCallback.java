/*
 * Request listener for a ShareTripDetailFragment's share-info request. On success it stores the
 * returned ShareInfo in the fragment, shows its text if the fragment still has a view, and starts
 * loading the share logo when one is given. Failure does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment;

public final class ShareTripDetailCallback implements BaseRequest.RequestListener {
	final ShareTripDetailFragment fragment;
	
	public ShareTripDetailCallback(ShareTripDetailFragment fragment) {
		this.fragment = fragment;
	}
	
	private void fade() {
	}
	
	/**
	 * What the share says came: it is kept and shown, and its picture is loaded.
	 */
	@Override
	public final void success() {
		ShareInfo info = ShareTripDetailFragment.getShareRequest(fragment).shareInfo;
		// Stored before the view check, so a later share tap can read the info even when the view
		// was gone at reply time.
		ShareTripDetailFragment.setShareInfo(fragment, info);
		View view = fragment.getView();
		if (view != null) {
			((TextView) view.findViewById(R.id.share_trip_content)).setText(info.shareContentWXT);
		}
		if (!TextUtils.isEmpty(info.shareLogo)) {
			ShareTripDetailFragment.loadShareLogo(fragment);
		}
	}
	
	@Override
	public final void failure() {
	}
	
	static {
		ELibrary.getLibrary().i1("Nzc5");
	}
}
