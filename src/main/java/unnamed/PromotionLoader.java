package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;

/**
 * Promotions are requested per car type, and results come back through PromotionCallback rather
 * than a return value.
 */
public final class PromotionLoader {

    public static PromotionLoader instance;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTg4");
    }

    public static PromotionLoader getInstance() {
        return null;
    }

    private PromotionLoader() {
    }

    public final void loadPromotion(int carType, PromotionCallback callback) {
    }

    final void loadPromotionForCity(String cityName, int carType, PromotionCallback callback) {
    }

    private void fade() {
    }

    //======================================================
    //  内嵌类
    //======================================================
    public interface PromotionCallback {
        void onPromotion(PromotionDto promotion);
    }

}
