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
    public final void onTokenResult(boolean valid) {}

    private void fade() {}
}
