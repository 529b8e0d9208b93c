package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionImageDto;

/**
 * Receives the loaded promotion on behalf of the user home presenter it was built with.
 */
final class MyUserHomePromotionCallback
implements PromotionLoader.PromotionCallback
{
final MyUserHomePresenter presenter;
static
{
ELibrary.getLibrary().i1("MzI1Mg==");
}
MyUserHomePromotionCallback(MyUserHomePresenter userHomePresenter)
{
super();
presenter = userHomePresenter;
}
/**
 * The user centre's banner (promotion position 5): the first picture of an open promotion is
 * loaded and shown, and opens the promotion's page when tapped; without one the banner is hidden.
 */
@Override
public final void onPromotionLoaded(PromotionDto promotion)
{
	if (promotion == null || !promotion.isStatusOpen() || promotion.getImageList() == null || promotion.getImageList().isEmpty()
			|| promotion.getImageList().get(0) == null) {
		if (presenter.isViewAttached()) {
			((MyUserHomeView) presenter.getView()).showAvatar(false, null);
		}
		return;
	}
	PromotionImageDto image = promotion.getImageList().get(0);
	ImageLoader.getInstance().loadImage(image.getImageUrl(), new MyUserHomeBannerCallback(this, image));
}

private void fade() {}
}
