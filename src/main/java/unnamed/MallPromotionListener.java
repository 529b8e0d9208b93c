package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.homepage.activity.MallActivity;

/**
 * Promotion callback that delivers a loaded promotion to the mall activity.
 */
public final class MallPromotionListener implements PromotionLoader.PromotionCallback {
    final MallActivity activity;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTgy");
    }

    public MallPromotionListener(MallActivity activity) {
       this.activity = activity;
    }

    @Override
    public final void onPromotion(PromotionDto dto) {
    }

    private void fade() {
    }
}
