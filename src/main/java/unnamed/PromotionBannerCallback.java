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

    @Override public final void onPromotionLoaded(PromotionDto promotion) {
    }

static { ELibrary.getLibrary().i1("MTA1Mw=="); }

    private void fade() {
    }
}
