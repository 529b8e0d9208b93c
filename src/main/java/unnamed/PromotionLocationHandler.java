package unnamed;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.edog.ELibrary;

/**
 * Location listener for one load. It keeps requestId and callback so the result can reach the
 * caller that started that load.
 */
final class PromotionLocationHandler implements AMapLocationListener {

    final PromotionLoader owner;
    final int requestId;
    final PromotionLoader.PromotionCallback callback;

    static {
        ELibrary.getLibrary().i1("MTg5");
    }

    PromotionLocationHandler(PromotionLoader owner, int requestId, PromotionLoader.PromotionCallback callback) {
        super();
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }


    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
    }

    private void fade() {
    }

}
