/*
 * A request listener that holds the presenter, the WaitResultViewModel of a create-order call and
 * the CreateOrderData that was sent. These are fixed by the constructor, so its success and
 * failure handlers can read all three.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.biz.orderdata.CreateOrderData;

final class WaitResultPayCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTE2Nw==");
    }

    final WaitResultViewModel resultModel;
    final CreateOrderData orderData;
    final OrderBasePresenter presenter;

    WaitResultPayCallback(OrderBasePresenter presenter, WaitResultViewModel resultModel, CreateOrderData orderData) {
        this.presenter = presenter;
        this.resultModel = resultModel;
        this.orderData = orderData;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
