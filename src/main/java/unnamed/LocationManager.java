/*
 * Gives the app one shared location source. startLocation makes an AMap location client that polls
 * in high-accuracy mode with addresses, and sends each result to DefaultLocationListener. That
 * listener keeps the last good fix on the application and passes every result to the listeners
 * registered by key. The map is read on each result, so a listener added after the start still
 * gets later fixes.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import java.util.HashMap;

/**
 * 定位管理器，负责启动定位客户端并监听定位结果
 * getInstance() 获取单例实例
 * addListener() 添加定位监听器
 * startLocation() 启动定位功能
 * buildOption() 构建定位参数
 * buildDefaultOption() 构建默认定位参数
 */
public final class LocationManager {

    /**
     * Replaced by each startLocation call, and null until the first call.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationListener locationListener = null;

    private static LocationManager instance = null;
    private HashMap<String, AMapLocationListener> listeners;

    private LocationManager() {
        this.locationListener = new DefaultLocationListener();
        this.listeners = new HashMap<String, AMapLocationListener>();
    }

    public static synchronized LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public final LocationManager addListener(String key, AMapLocationListener listener) {
        // A second put with the same key replaces the earlier listener. Returning this lets calls
        // chain, as in getInstance().addListener("a", l).startLocation().
        this.listeners.put(key, listener);
        return this;
    }

    public final void startLocation() {
        // Each call builds a new client on the application context and points locationClient at
        // it.
        locationClient = new AMapLocationClient(PilotApp.getCurrentApp());
        // 60000 ms gives one fix a minute.
        AMapLocationClientOption option = buildOption(60000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    // 构建定位参数
    public static AMapLocationClientOption buildOption(long interval) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Keeps locating repeatedly, so the interval applies.
        option.setOnceLocation(false);
        option.setWifiActiveScan(true);
        option.setMockEnable(false);
        option.setInterval(interval);
        return option;
    }

    /**
     * The same settings as buildOption with a 20 s interval, so it equals buildOption(20000).
     */
    public static AMapLocationClientOption buildDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setWifiActiveScan(true);
        option.setMockEnable(false);
        option.setInterval(20000);
        return option;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    /**
     * An inner class, so it reaches the manager's listeners map.
     */
    public final class DefaultLocationListener implements AMapLocationListener {

        /**
         * A good fix becomes the app's location and goes to every listener added; a failed one
         * (an error code, or no position) goes to the listeners only.
         */
        @Override
        public final void onLocationChanged(AMapLocation aMapLocation) {
            // A fix counts as good only with error code 0 and both coordinates non-zero. For
            // example, a fix at latitude 0.0 is never stored, even without an error.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && aMapLocation.getLatitude() != 0.0
                    && aMapLocation.getLongitude() != 0.0) {
                PilotApp.getCurrentApp().location = aMapLocation;
            }
            // Every result, good, failed or null, goes to the listeners, so each listener must
            // cope with all three.
            for (AMapLocationListener listener : listeners.values()) {
                listener.onLocationChanged(aMapLocation);
            }
        }

        static {
            ELibrary.getLibrary().i1("NzA=");
        }

        private void fade() {
        }
    }
}
