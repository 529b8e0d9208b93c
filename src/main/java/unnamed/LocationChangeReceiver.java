package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

/**
 * Broadcast receiver that each PoiSearchPresenter creates as its locationReceiver, holding a
 * reference back to that presenter.
 */
final class LocationChangeReceiver extends BroadcastReceiver {
    final PoiSearchPresenter owner;

    LocationChangeReceiver(PoiSearchPresenter owner) {
        this.owner = owner;
    }

    @Override public final void onReceive(Context context, Intent intent) {
    }

static { ELibrary.getLibrary().i1("MTA1OQ=="); }

    private void fade() {
    }
}
