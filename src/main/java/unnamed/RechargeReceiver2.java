/*
 * Broadcast receiver for the recharge layout. It reloads the layout's pay types on any broadcast
 * it receives and ignores the intent's action and extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

public final class RechargeReceiver2 extends BroadcastReceiver {

    final RechargeCommonLayout layout;

    static {
        ELibrary.getLibrary().i1("OTY0");
    }

    public RechargeReceiver2(RechargeCommonLayout layout) {
        this.layout = layout;
    }

    /**
     * A receiver registered without a handler runs on the main thread, so the reload may touch
     * views.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The pay types have been loaded (PayPromotionManager).
        RechargeCommonLayout.reloadPayTypes(layout);
    }

    private void fade() {
    }
}
