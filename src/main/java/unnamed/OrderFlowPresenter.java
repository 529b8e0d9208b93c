package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.PrePriceRequest;
import com.lorvalix.base.biz.orderdata.CreateOrderData;

/**
 * Concrete order presenter that overrides order-data building, pre-price validation, mode lookup
 * and state restoration.
 */
public final class OrderFlowPresenter<V extends CarOrderView> extends CreateOrderPresenter2<V> {
    static {
        ELibrary.getLibrary().i1("MTE2MQ==");
    }

    public OrderFlowPresenter(Context context) {
        super(context);
    }

    @Override
    protected final CreateOrderData buildOrderData(CreateOrderData createOrderData) {
        return null;
    }

    /**
     * The mode is the constant 0 for every instance.
     */
    public final int getMode() {
        return 0;
    }

    @Override
    protected final void onOrderReady() {}

    @Override
    protected final int validatePrePrice(PrePriceRequest prePriceRequest) {
        return 0;
    }

    @Override
    protected final void onRestoreState(Bundle savedInstanceState) {}

    @Override
    public final void restoreState(Bundle savedInstanceState) {}

    private void fade() {}
}
