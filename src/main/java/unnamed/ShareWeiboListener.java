package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.ixratia.ucar.activity.share.AdShareActivity;

/**
 * Share event listener holding the ad share activity; Weibo errors, completion and cancel each
 * have their own callback.
 */
public final class ShareWeiboListener implements WeiboAuthListener {
	static {
		ELibrary.getLibrary().i1("MzMzNQ==");
	}

	private void fade() {}

	final AdShareActivity activity;

	public ShareWeiboListener(final AdShareActivity activity) {
		this.activity = activity;
	}

	/**
	 * Weibo could not sign in or post; told on the share sheet, on its main thread (the post is
	 * made on a thread of its own).
	 */
	@Override
	public final void onWeiboException(final WeiboException exception) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.showToast(activity.getString(R.string.share_failed));
			}
		});
	}

	/**
	 * A sign-in made for the post: its token is kept where the share sheet reads it for the next
	 * post.
	 */
	@Override
	public final void onComplete(final Bundle values) {
		if (values != null) {
			activity.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit()
					.putString("uid", values.getString("uid", ""))
					.putString("access_token", values.getString("access_token", ""))
					.putLong("expires_in", values.getLong("expires_in", 0L))
					.apply();
		}
	}

	@Override
	public final void onCancel() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.showToast(activity.getString(R.string.share_cancel));
			}
		});
	}
}
