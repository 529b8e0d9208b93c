/*
 * Two-button dialog asking to confirm an order; its right button opens the trip list that
 * popupInfo.forwardType points to.
 */
package unnamed;

import android.content.Intent;

import com.edog.ELibrary;

final class LeftRightDialogListenerB extends ConfirmDialog {
    final ShareRewardPresenter controller;
    final ForwardOrderParams popupInfo;

    LeftRightDialogListenerB(ShareRewardPresenter controller, ForwardOrderParams popupInfo) {
        this.controller = controller;
        this.popupInfo = popupInfo;
    }

    /**
     * Left: not now. Right: the list the order is to be confirmed in (forwardType 1: my trips, 2:
     * party trips).
     */
    @Override public final void onLeftButtonClick(int id) {
    }

    @Override public final void onRightButtonClick(int id) {
        // Only 2 picks the party list; any other value, 1 or 0 included, opens TripListActivity,
        // so forwardType 1 gives my trips.
        String screen = popupInfo.forwardType == 2 ? "com.lorvalix.biz.mine.trip.activity.PartyTripListActivity"
                : "com.lorvalix.biz.mine.trip.activity.TripListActivity";
        controller.context.startActivity(new Intent().setClassName(controller.context, screen));
    }

static { ELibrary.getLibrary().i1("MTA0Nw=="); }

    private void fade() {
    }
}
