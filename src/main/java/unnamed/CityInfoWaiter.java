/*
 * Posted on the share-reward presenter's handler, it waits until the app knows its current city,
 * then sets the presenter's opened state from whether this is the first open.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.BaseCityInfo;

final class CityInfoWaiter implements Runnable {
    final ShareRewardPresenter controller;

    CityInfoWaiter(ShareRewardPresenter controller) {
        this.controller = controller;
    }

    // Retries every 500 ms until the current city is known.
    @Override public final void run() {
        BaseCityInfo cityInfo = PilotApp.getCurrentApp().cityInfo;
        if (cityInfo == null || TextUtils.isEmpty(cityInfo.cityId)) {
            // It reposts itself with no limit, so polling goes on as long as the city id stays
            // empty.
            this.controller.handler.postDelayed(this, 500L);
            return;
        }
        this.controller.setOpened(ShareRewardPresenter.isFirstOpen());
    }

static { ELibrary.getLibrary().i1("MTA0Mg=="); }

    private void fade() {
    }
}
