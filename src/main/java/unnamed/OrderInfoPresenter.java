package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;

/**
 * Presenter variant that overrides only the user-info refresh and restoring state from a Bundle.
 */
public final class OrderInfoPresenter<V extends CarOrderView> extends CreateOrderPresenter2<V> {
    static {
        ELibrary.getLibrary().i1("MTE2Mg==");
    }

    public OrderInfoPresenter(Context context) {
        super(context);
    }

    @Override
    public final void refreshUserInfo() {
        super.refreshUserInfo();
    }

    /**
     * The trip to send back (TripDetailActivity's one-key return): its places, passenger and
     * payer are read as for any order.
     */
    @Override
    public final void restoreState(Bundle data) {
        super.restoreState(data);
    }

    private void fade() {}
}
