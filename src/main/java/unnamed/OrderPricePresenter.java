package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.PrePriceRequest;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;

/**
 * Presenter bound to a CarOrderView. It supplies the restore, order-ready, order-data and
 * pre-price hooks declared by CreateOrderPresenter2.
 */
public final class OrderPricePresenter<V extends CarOrderView> extends CreateOrderPresenter2<V> {
    /** The ride the party's invitation allows (PartyCarOrderRequest), from the panel's arguments. */
    private CreateOrderInformation information;

    static {
        ELibrary.getLibrary().i1("MTE4NA==");
    }

    public OrderPricePresenter(Context context) {
        super(context);
    }

    @Override public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        information = savedInstanceState == null ? null : (CreateOrderInformation) savedInstanceState.getSerializable("information");
    }

    @Override protected final void onOrderReady() {
        super.onOrderReady();
    }

    /**
     * A ride to the party, on its invitation (which tells the server who pays).
     */
    @Override protected final CreateOrderData buildOrderData(CreateOrderData orderData) {
        CreateOrderData data = super.buildOrderData(orderData);
        if (information != null) {
            data.partyInvitationId = information.data.partyInvitationId;
        }
        return data;
    }

    /**
     * A party ride is priced as any other; the server applies the organizer's cap.
     */
    @Override protected final int validatePrePrice(PrePriceRequest prePriceRequest) {
        return 0;
    }

    private void fade() {}
}
