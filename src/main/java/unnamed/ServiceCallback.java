/*
 * Handles the answer to the order-in-service request. It stores the order the user is in, or
 * clears it, and shows or hides the footer with the order's description.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;

final class ServiceCallback implements BaseRequest.RequestListener {
    final ServicePresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTAyOA==");
    }

    ServiceCallback(ServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void success() {
        ServingOrderRequest request = presenter.dialog;
        // An order counts when it needs confirming or has an id; otherwise the stored data is
        // cleared.
        boolean serving = request.params != null
                && (request.params.needConfirm || !TextUtils.isEmpty(request.params.orderId));
        presenter.mServiceData = serving ? request.params : null;
        if (presenter.isViewAttached()) {
            FooterView view = (FooterView) presenter.getView();
            if (serving) {
                // The text is set only when the footer is to show.
                view.setFooterText(request.orderDesc);
            }
            view.setFooterVisible(serving);
        }
    }

    /** Without an answer the footer stays as it was. */
    @Override
    public final void failure() {}

    private void fade() {}
}
