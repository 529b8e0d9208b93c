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

    /**
     * A fix's city names the promotions asked for; a failed one (error code set) names none.
     */
    @Override
    public final void onLocationChanged(AMapLocation location) {
        String city = location != null && location.getErrorCode() == 0 ? location.getCity() : null;
        PromotionManager.access$3000(owner, city);
    }

    private void fade() {
    }

}
