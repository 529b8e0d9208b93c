/*
 * Two-button dialog for an order still in service; its right button opens the dispatch screen by
 * class name, passing the order id, a city info and the pick-up coordinates taken from popupInfo.
 */
package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;

final class LeftRightDialogListenerA extends ConfirmDialog {
    final ShareRewardPresenter controller;
    final ForwardOrderParams popupInfo;

    LeftRightDialogListenerA(ShareRewardPresenter controller, ForwardOrderParams popupInfo) {
        this.controller = controller;
        this.popupInfo = popupInfo;
    }

    /**
     * Left: not now. Right: the dispatch screen of the order in service, at its pick-up point.
     */
    @Override public final void onLeftButtonClick(int id) {
    }

    @Override public final void onRightButtonClick(int id) {
        // Only cityId is filled; the rest of the city info keeps its defaults.
        BaseCityInfo info = new BaseCityInfo();
        info.cityId = popupInfo.cityId;
        // The target is named as text, so it is resolved only when started; a name that no
        // activity answers to makes startActivity throw.
        Intent intent = new Intent().setClassName(controller.context, "com.ixratia.ucar.activity.rollorder.DispatchActivity");
        intent.putExtra("order_id", popupInfo.orderId);
        intent.putExtra("cityInfo", info);
        intent.putExtra("upLat", popupInfo.lat);
        intent.putExtra("upLng", popupInfo.lng);
        controller.context.startActivity(intent);
    }

static { ELibrary.getLibrary().i1("MTA0Ng=="); }

    private void fade() {
    }
}
