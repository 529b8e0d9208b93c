package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionImageDto;

/**
 * Listener for the request sent by PromotionManager.access$3000. owner is the manager that sent
 * it.
 */
final class PromotionRequestCallback implements BaseRequest.RequestListener {

    final PromotionManager owner;

    static {
        ELibrary.getLibrary().i1("MTg3");
    }

    PromotionRequestCallback(PromotionManager owner) {
        super();
        this.owner = owner;
    }

    //======================================================
    //  请求回调
    //======================================================

    /**
     * The reply's promotions become the manager's. The splash picture is kept for the next start,
     * with its title, link and share targets, and fetched into the image cache now; when the
     * splash promotion is closed or has no picture, the next start shows none.
     */
    @Override
    public final void success() {
        owner.promotions = owner.request.promotions;
        PromotionDto splash = owner.getPromotion(PromotionManager.SPLASH_POSITION);
        if (splash != null && splash.isStatusOpen() && !splash.getImageList().isEmpty()) {
            PromotionImageDto image = splash.getImageList().get(0);
            PreferenceStore.putString("key_loading_pic_sec", image.getImageUrl());
            PreferenceStore.putString("loadingTitle", image.getTitle());
            PreferenceStore.putString("loadingImageActivityUrl", image.getImageActivityUrl());
            PreferenceStore.putString("loadingShareData", PreferenceStore.serializeList(image.getShareList()));
            PreferenceStore.putBoolean("isShowShare", image.isShowShare());
            ImageLoader.getInstance().load(image.getImageUrl(), null);
        } else {
            PreferenceStore.remove("key_loading_pic_sec");
            PreferenceStore.remove("loadingTitle");
            PreferenceStore.remove("loadingImageActivityUrl");
            PreferenceStore.remove("loadingShareData");
            PreferenceStore.remove("isShowShare");
        }
    }

    /**
     * The promotions known so far stay, and so does the splash picture.
     */
    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
