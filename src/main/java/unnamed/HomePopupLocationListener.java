/*
 * Location listener that keeps the ShareRewardPresenter and pop-up parameter it was built with; a
 * location update reaches onLocationChanged, whose body is empty.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.edog.ELibrary;
import com.lorvalix.homepage.model.HomePagePopupParam;

final class HomePopupLocationListener implements AMapLocationListener {
    final ShareRewardPresenter outer;
    final HomePagePopupParam param;

    static {
        ELibrary.getLibrary().i1("MTA0MQ==");
    }

    HomePopupLocationListener(ShareRewardPresenter outer, HomePagePopupParam param) {
        this.outer = outer;
        this.param = param;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {}

    private void fade() {}
}
