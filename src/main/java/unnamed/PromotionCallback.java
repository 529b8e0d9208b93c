package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;

/**
 * Loader callback that hands a loaded promotion back to one presenter.
 */
public final class PromotionCallback implements PromotionLoader.PromotionCallback {
    final PromotionPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTAzOQ==");
    }

    public PromotionCallback(PromotionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPromotionLoaded(PromotionDto value) {}

    private void fade() {}
}
