/*
 * Receives the promotion that PayPromotionManager.loadData asked for and lets the manager store
 * its pay types. Only when they were stored does it broadcast the pay-types action that
 * PayNowReceiver listens for.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;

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

    /**
     * The pay types that came are kept, and the pay screens waiting for them are told.
     */
    @Override
    public final void onPromotionLoaded(PromotionDto flashdateToPromotionDto) {
        // For a null or closed promotion, or one without texts, keepPayTypes returns false. No
        // broadcast is then sent and the stored list stays as it was.
        if (manager.keepPayTypes(flashdateToPromotionDto)) {
            context.sendBroadcast(new Intent("com.ixratia.ucar.utils.pay.getpaytype"));
        }
    }

    private void fade() {
    }
}
