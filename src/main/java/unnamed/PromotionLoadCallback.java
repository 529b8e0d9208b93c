package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;

/**
 * Promotion callback for one load. It keeps the manager and the context that started the load.
 */
final class PromotionLoadCallback implements PromotionLoader.PromotionCallback {
    static {
        ELibrary.getLibrary().i1("MTM5");
    }

    final PayPromotionManager manager;
    final Context context;

    PromotionLoadCallback(PayPromotionManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onPromotionLoaded(PromotionDto flashdateToPromotionDto) {

    }

    private void fade() {
    }
}
