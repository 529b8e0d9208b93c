package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;

/**
 * Receives a loaded promotion for a MarkerPresenter, kept separate from the banner callback of the
 * same shape.
 */
public final class PromotionIconCallback implements PromotionLoader.PromotionCallback {
    final MarkerPresenter presenter;

    public PromotionIconCallback(MarkerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The picture of an open promotion becomes the icon of the pick-up marker, once loaded; otherwise the map
     * keeps its own.
     */
    @Override public final void onPromotionLoaded(PromotionDto promotion) {
        if (promotion == null || !promotion.isStatusOpen() || promotion.getImageList().isEmpty()) {
            return;
        }
        ImageLoader.getInstance().loadImage(promotion.getImageList().get(0).getImageUrl(), new PromotionIconLoadCallback(this));
    }

static { ELibrary.getLibrary().i1("MTA1MQ=="); }

    private void fade() {
    }
}
