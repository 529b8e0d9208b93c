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

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
