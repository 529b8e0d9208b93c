package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

/**
 * Receives whether the async token set in createOrder is valid. It is bound to one presenter.
 */
final class WaitResultTokenListener implements WaitResultViewModel.AsyncTokenListener {
    final CreateOrderPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTAzMw==");
    }

    WaitResultTokenListener(CreateOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onTokenResult(boolean valid) {
        // An order made with the token spends it: the next order gets a new one.
        if (valid) {
            presenter.isFirstRequest = Boolean.valueOf(true);
        }
    }

    private void fade() {}
}
