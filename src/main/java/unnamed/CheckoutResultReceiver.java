package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

/**
 * Package-private receiver bound to one CheckoutPaymentCallback, fixed at construction.
 */
final class CheckoutResultReceiver  extends BroadcastReceiver{

    final CheckoutPaymentCallback callback;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzI4");
    }

    CheckoutResultReceiver(CheckoutPaymentCallback paramCheckoutPaymentCallback) {
        this.callback = paramCheckoutPaymentCallback;
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
    }

    // Never called.
    private void fade() {}
}
