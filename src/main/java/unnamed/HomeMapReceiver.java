package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

/**
 * Receiver created per HomeMapPresenter as its receiver field, holding a reference back to that
 * presenter.
 */
final class HomeMapReceiver extends BroadcastReceiver {
    final HomeMapPresenter owner;

    HomeMapReceiver(HomeMapPresenter owner) {
        this.owner = owner;
    }

    @Override public final void onReceive(Context context, Intent intent) {
    }

static { ELibrary.getLibrary().i1("MTA2Mg=="); }

    private void fade() {
    }
}
