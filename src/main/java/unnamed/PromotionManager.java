package unnamed;

import android.text.TextUtils;
import android.view.WindowManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.cache.promotion.PromotionDto;

import java.util.ArrayList;
import java.util.List;

public final class PromotionManager {

    private static PromotionManager instance;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTg1");
    }

    public static PromotionManager getInstance() {
        if (instance == null) {
            instance = new PromotionManager();
        }
        return instance;
    }

    PromotionRequest request = null;

    /**
     * The promotions of the last reply, one per position; empty until one comes.
     */
    List<PromotionDto> promotions = new ArrayList<PromotionDto>();

    /**
     * The position of the splash picture.
     */
    static final int SPLASH_POSITION = 1;

    /**
     * Builds a fresh PromotionRequest, fills its params from the city and the screen size, and
     * sends it with a PromotionRequestCallback for this manager. A null city becomes "".
     */
    static void access$3000(PromotionManager manager, String cityName) {
        int height = 0;
        if (cityName == null) {
            cityName = "";
        }
        manager.request = new PromotionRequest();
        int width = 0;
        // Width and height stay 0 if the window service or display lookup throws.
        try {
            WindowManager windowManager = (WindowManager) PilotApp.getContext().getSystemService("window");
            width = windowManager.getDefaultDisplay().getWidth();
            height = windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 取不到屏幕尺寸时只按城市请求
        if (width == 0 && height == 0) {
            PromotionRequest promotionRequest = manager.request;
            promotionRequest.params.clear();
            // An empty city is left out here, while the else branch always puts cityName, even as
            // "".
            if (!TextUtils.isEmpty(cityName)) {
                promotionRequest.params.put("cityName", cityName);
            }
        } else {
            PromotionRequest promotionRequest = manager.request;
            promotionRequest.params.clear();
            promotionRequest.params.put("cityName", cityName);
            promotionRequest.params.put("imageWidth", width);
            promotionRequest.params.put("imageHeight", height);
        }
        // The request stays in manager.request and replaces any earlier one.
        manager.request.sendRequest(new PromotionRequestCallback(manager));
    }

    private PromotionManager() {
    }

    //======================================================
    //  方法
    //======================================================

    /**
     * Drops the promotions known so far: the next getInstance starts empty.
     */
    public static void reset() {
        instance = null;
    }

    /**
     * The promotion at this position, or null when the last reply had none there.
     */
    public final PromotionDto getPromotion(int position) {
        for (PromotionDto promotion : promotions) {
            if (promotion.getPosition() == position) {
                return promotion;
            }
        }
        return null;
    }

    /**
     * Asks for the promotions of the city the device is in: it locates once, and the request goes
     * out with the city found, or without one when locating fails (PromotionLocationListener).
     */
    public final void refresh() {
        AMapLocationClient client = new AMapLocationClient(PilotApp.getContext());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        client.setLocationListener(new PromotionLocationListener(this));
        client.startLocation();
    }

    private void fade() {
    }

}
