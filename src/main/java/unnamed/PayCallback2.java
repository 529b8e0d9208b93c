/*
 * A request listener tied to a presenter and the NeedPayRequest it was made for; both are held in
 * final fields and fixed by the constructor.
 */
package unnamed;

import com.edog.ELibrary;

final class PayCallback2 implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTE2OA==");
    }

    final NeedPayRequest payInfo;
    final OrderBasePresenter presenter;

    PayCallback2(OrderBasePresenter presenter, NeedPayRequest payInfo) {
        this.presenter = presenter;
        this.payInfo = payInfo;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
