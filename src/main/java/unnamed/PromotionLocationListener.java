package unnamed;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.edog.ELibrary;

/**
 * Location listener tied to one PromotionManager, which it holds in owner.
 */
final class PromotionLocationListener implements AMapLocationListener {

    final PromotionManager owner;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTg2");
    }

    PromotionLocationListener(PromotionManager owner) {
        super();
        this.owner = owner;
    }

    //======================================================
    //  监听方法
    //======================================================

    @Override
    public final void onLocationChanged(AMapLocation location) {
    }

    private void fade() {
    }

}
