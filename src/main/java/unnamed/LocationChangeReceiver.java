/*
 * Receiver that each PoiSearchPresenter creates for itself as locationReceiver; on the logout
 * broadcast it replaces the presenter's search service.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

final class LocationChangeReceiver extends BroadcastReceiver {
    final PoiSearchPresenter owner;

    LocationChangeReceiver(PoiSearchPresenter owner) {
        this.owner = owner;
    }

    /**
     * After a logout ("logOutReInitLBS") the place search starts over with a service that knows
     * no user.
     */
    @Override public final void onReceive(Context context, Intent intent) {
        if (intent != null && "logOutReInitLBS".equals(intent.getAction())) {
            // The release comes before getInstance, and the presenter keeps only what getInstance
            // returns after it, so later searches go through the service obtained after the
            // release.
            SZZCMapLBSService.releaseInstance();
            owner.searchService = SZZCMapLBSService.getInstance();
        }
    }

static { ELibrary.getLibrary().i1("MTA1OQ=="); }

    private void fade() {
    }
}
