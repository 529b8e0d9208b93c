/*
 * Location listener for one PromotionLoader.loadPromotion call. When the single fix arrives, it
 * passes the city found, or null, to loadPromotionForCity. The carType goes along as requestId,
 * with the caller's callback.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.edog.ELibrary;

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


    /**
     * A fix's city names the city asked for; a failed one (error code set) names none.
     */
    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // A null city makes loadPromotionForCity leave cityName out of the request.
        String city = aMapLocation != null && aMapLocation.getErrorCode() == 0 ? aMapLocation.getCity() : null;
        owner.loadPromotionForCity(city, requestId, callback);
    }

    private void fade() {
    }

}
