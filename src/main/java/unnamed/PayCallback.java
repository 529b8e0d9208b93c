/*
 * Request listener made with a CreateOrderPresenter and a NeedPayRequest; neither success nor
 * failure reads them, so an answer changes no state.
 */
package unnamed;

import com.edog.ELibrary;

final class PayCallback implements BaseRequest.RequestListener {
    final CreateOrderPresenter presenter;
    final NeedPayRequest param;

    static {
        ELibrary.getLibrary().i1("MTAzNg==");
    }

    PayCallback(CreateOrderPresenter presenter, NeedPayRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
