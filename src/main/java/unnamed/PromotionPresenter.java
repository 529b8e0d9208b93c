package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionImageDto;

import java.util.List;
import java.util.Map;

/**
 * Presenter for promotion banners. promotion starts null and stays null until it is set.
 */
public final class PromotionPresenter<V extends BannerView> extends BasePresenter<V> {
    public PromotionDto promotion;

    static {
        ELibrary.getLibrary().i1("MTAzOA==");
    }

    public PromotionPresenter(Context context) {
        super(context);
        // Set explicitly after super(context), so no earlier value survives construction.
        promotion = null;
    }

    public final void setPromotions(List<PromotionImageDto> list, Map<String, Long> times) {}

    static String toPromotionKey(boolean includeSub) {
        return null;
    }

    /**
     * Result has the same shape that setPromotions takes for its times argument.
     */
    static Map<String, Long> parseTimestamps(String raw) {
        return null;
    }

    public final void setPromotionCode(String code) {}

    private void fade() {}
}
