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

    /**
     * An open promotion with pictures shows the gift, with its red dot while a picture is unseen;
     * otherwise the gift is hidden.
     */
    @Override
    public final void onPromotionLoaded(PromotionDto value) {
        presenter.promotion = value;
        boolean show = value != null && value.isStatusOpen() && value.getImageList() != null
                && !value.getImageList().isEmpty();
        if (presenter.isViewAttached()) {
            ((BannerView) presenter.getView()).setBannerVisible(show);
        }
        if (show) {
            presenter.setPromotions(value.getImageList(),
                    PromotionPresenter.parseTimestamps(PreferenceStore.getString(PromotionPresenter.toPromotionKey(true), "")));
        }
    }

    private void fade() {}
}
