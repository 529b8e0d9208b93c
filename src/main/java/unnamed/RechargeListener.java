package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarPayType;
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
    /**
     * A pay type was chosen: it pays from now on, shows its logo, and is the default the next time.
     */
    public final void onResult(Object obj) {
        if (!(obj instanceof UCarPayType)) {
            return;
        }
        UCarPayType type = (UCarPayType) obj;
        RechargeCommonLayout.currentPayType = type;
        PreferenceStore.putInt("key_default_pay_type", type.type);
        if (type.getLogoId() != 0) {
            layout.logoImage.setImageResource(type.getLogoId());
        }
    }

    private void fade() {
    }
}
