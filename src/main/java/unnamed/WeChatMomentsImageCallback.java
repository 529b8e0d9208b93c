package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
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

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
	}

	private void fade() {
	}
}
