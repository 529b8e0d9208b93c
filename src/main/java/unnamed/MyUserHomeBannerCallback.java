package unnamed;

import android.graphics.Bitmap;

import com.lorvalix.base.cache.promotion.PromotionImageDto;

/**
 * The user centre's banner picture has loaded: it shows, and a tap opens its promotion.
 */
final class MyUserHomeBannerCallback extends EmptyImageCallback {
	final MyUserHomePromotionCallback callback;
	final PromotionImageDto image;

	MyUserHomeBannerCallback(MyUserHomePromotionCallback callback, PromotionImageDto image) {
		this.callback = callback;
		this.image = image;
	}

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
		if (callback.presenter.isViewAttached()) {
			MyUserHomeView view = (MyUserHomeView) callback.presenter.getView();
			view.showAvatar(bitmap != null, bitmap);
			view.setActionListener(new PromotionImageClickListener(callback, image));
		}
	}
}
