/*
 * Receives the loaded promotion for the mall. It hides the loading indicator, stores the promotion
 * on the activity and then shows it.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.homepage.activity.MallActivity;

public final class MallPromotionListener implements PromotionLoader.PromotionCallback {
    final MallActivity activity;

    static {
        ELibrary.getLibrary().i1("OTgy");
    }

    public MallPromotionListener(MallActivity activity) {
       this.activity = activity;
    }

    /**
     * The mall shows what came: the promotion's pictures, or its empty state for none.
     */
    @Override
    public final void onPromotionLoaded(PromotionDto dto) {
        // The indicator is hidden first, whether the promotion has pictures or not.
        activity.showLoading(false);
        MallActivity.setPromotionDto(activity, dto);
        MallActivity.showPromotion(activity, dto);
    }

    private void fade() {
    }
}
