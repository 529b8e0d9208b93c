package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.PrePriceRequest;
import com.lorvalix.base.biz.orderdata.CreateOrderData;

/**
 * Presenter bound to a CarOrderView. It supplies the restore, order-ready, order-data and
 * pre-price hooks declared by CreateOrderPresenter2.
 */
public final class OrderPricePresenter<V extends CarOrderView> extends CreateOrderPresenter2<V> {
    static {
        ELibrary.getLibrary().i1("MTE4NA==");
    }

    public OrderPricePresenter(Context context) {
        super(context);
    }

    @Override public final void restoreState(Bundle savedInstanceState) {
    }

    @Override protected final void onOrderReady() {
    }

    @Override protected final CreateOrderData buildOrderData(CreateOrderData orderData) {
        return null;
    }

    @Override protected final int validatePrePrice(PrePriceRequest prePriceRequest) {
        return 0;
    }

    private void fade() {}
}
