/*
 * Finishes a WeChat Moments share that ShareDialog started. ImageLoader calls it with the share
 * logo, and it passes the dialog's WeChat text, title, link, the bitmap and the chosen share type
 * to WeiXinManager.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;

final class WeChatMomentsImageCallback implements ImageCallback {
	final WeiXinManager.ShareType shareType;
	final ShareDialog dialog;

	static {
		ELibrary.getLibrary().i1("MzMxMA==");
	}
	
	WeChatMomentsImageCallback(ShareDialog dialog, WeiXinManager.ShareType shareType) {
		this.dialog=dialog;
		this.shareType=shareType;
	}

	@Override
	public final void onLoadStart() {
	}

	/**
	 * The logo (null when it could not be loaded) goes with the trip's share to WeChat Moments.
	 */
	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
		// When there is no fragment, or its activity is not a BaseActivity, nothing is shared and
		// the loading view stays on.
		if (dialog.fragment == null || !(dialog.fragment.getActivity() instanceof BaseActivity)) {
			return;
		}
		dialog.fragment.showLoading(false);
		// The last argument is true here and false in WeChatSessionImageCallback; that is the only
		// difference between the two shares.
		WeiXinManager.getInstance().share((BaseActivity) dialog.fragment.getActivity(), dialog.shareContent.shareContentWX,
				dialog.shareContent.shareTitle, dialog.shareContent.shareUrl, bitmap, shareType, true);
	}

	private void fade() {
	}
}
