package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.biz.orderdata.CreateOrderData;

/**
 * Listener for one order send. It keeps that call's model and order data, since each createOrder
 * call builds new ones.
 */
final class CreateOrderSendCallback implements BaseRequest.RequestListener {
    final CreateOrderPresenter presenter;
    final WaitResultViewModel model;
    final CreateOrderData data;

    static {
        ELibrary.getLibrary().i1("MTAzNA==");
    }

    CreateOrderSendCallback(CreateOrderPresenter presenter, WaitResultViewModel model, CreateOrderData data) {
        this.presenter = presenter;
        this.model = model;
        this.data = data;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
