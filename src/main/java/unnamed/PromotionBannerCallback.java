package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;

/**
 * Receives a loaded promotion for a MarkerPresenter, kept separate from the icon callback of the
 * same shape.
 */
public final class PromotionBannerCallback implements PromotionLoader.PromotionCallback {
    final MarkerPresenter presenter;

    public PromotionBannerCallback(MarkerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The picture of an open promotion becomes the icon of the cars on the map, once loaded; otherwise the map
     * keeps its own.
     */
    @Override public final void onPromotionLoaded(PromotionDto promotion) {
        if (promotion == null || !promotion.isStatusOpen() || promotion.getImageList().isEmpty()) {
            return;
        }
        ImageLoader.getInstance().loadImage(promotion.getImageList().get(0).getImageUrl(), new PromotionBannerLoadCallback(this));
    }

static { ELibrary.getLibrary().i1("MTA1Mw=="); }

    private void fade() {
    }
}
