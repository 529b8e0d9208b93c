package unnamed;

import android.os.Bundle;

import com.edog.ELibrary;
import com.sina.weibo.sdk.exception.WeiboException;
import com.ixratia.ucar.activity.share.AdShareActivity;

/**
 * Share event listener holding the ad share activity; Weibo errors, completion and cancel each
 * have their own callback.
 */
public final class ShareWeiboListener implements ShareEventListener {
	static {
		ELibrary.getLibrary().i1("MzMzNQ==");
	}

	private void fade() {}

	final AdShareActivity activity;

	public ShareWeiboListener(final AdShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onWeiboException(final WeiboException exception) {}

	@Override
	public final void onComplete(final Bundle values) {}

	@Override
	public final void onCancel() {}
}
