/*
 * A listener of WaitResultViewModel that keeps an OrderBasePresenter and is told, as a boolean,
 * whether the async token was obtained.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

final class WaitResultCallback implements WaitResultViewModel.AsyncTokenListener {
    static {
        ELibrary.getLibrary().i1("MTE2Ng==");
    }

    final OrderBasePresenter presenter;

    WaitResultCallback(OrderBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onTokenResult(boolean success) {}

    private void fade() {}
}
