package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

/**
 * Request listener for a discount plan request, holding the layout and the request it belongs to.
 */
public final class RechargeBindCallback implements BaseRequest.RequestListener {
    final RechargeCommonLayout layout;
    final DiscountPlanRequest discountPlanRequest;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTY3");
    }

    public RechargeBindCallback(RechargeCommonLayout layout, DiscountPlanRequest discountPlanRequest) {
        this.layout = layout;
        this.discountPlanRequest = discountPlanRequest;
    }

    /** The discount plans have come: the amounts show with their gifts. */
    @Override
    public final void success() {
        layout.discountPlans = discountPlanRequest.discountPlans;
        layout.roundingMode = discountPlanRequest.roundingMode;
        RechargeCommonLayout.initAmounts(layout);
    }

    /** Without the plans the amounts show without gifts. */
    @Override
    public final void failure() {
        RechargeCommonLayout.initAmounts(layout);
    }

    private void fade() {
    }
}
