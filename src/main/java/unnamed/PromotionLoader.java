package unnamed;

import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.cache.promotion.PromotionDto;

/**
 * Promotions are requested per car type, and results come back through PromotionCallback rather
 * than a return value.
 */
public final class PromotionLoader {

    public static PromotionLoader instance;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTg4");
    }

    public static PromotionLoader getInstance() {
        if (instance == null) {
            instance = new PromotionLoader();
        }
        return instance;
    }

    private PromotionLoader() {
    }

    /**
     * Loads the promotion at this position (carType) for the city the device is in: it locates
     * once, then asks (PromotionLocationHandler).
     */
    public final void loadPromotion(int carType, PromotionCallback callback) {
        AMapLocationClient client = new AMapLocationClient(PilotApp.getContext());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        client.setLocationListener(new PromotionLocationHandler(this, carType, callback));
        client.startLocation();
    }

    /**
     * Asks for the promotion at this position in this city (every city's when none is known); the
     * callback gets it, or null (PromotionResultCallback).
     */
    final void loadPromotionForCity(String cityName, int carType, PromotionCallback callback) {
        PromotionRequest request = new PromotionRequest();
        if (!TextUtils.isEmpty(cityName)) {
            request.params.put("cityName", cityName);
        }
        request.params.put("position", carType);
        request.sendRequest(new PromotionResultCallback(this, callback, request));
    }

    private void fade() {
    }

    //======================================================
    //  内嵌类
    //======================================================
    public interface PromotionCallback {
        void onPromotionLoaded(PromotionDto promotion);
    }

}
