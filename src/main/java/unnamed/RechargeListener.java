package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

/**
 * Value callback that delivers its result to one recharge layout.
 */
public final class RechargeListener implements ValueCallback {
    final RechargeCommonLayout layout;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTY2");
    }

    public RechargeListener(RechargeCommonLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onResult(Object obj) {
    }

    private void fade() {
    }
}
