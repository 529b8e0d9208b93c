/*
 * A lazily created process-wide singleton holding the last AmapLoc together with its location and
 * check timestamps; reset clears them back to null and zero.
 */
package unnamed;

import com.autonavi.aps.amapapi.model.AmapLoc;

public final class LocationCache {
    private static LocationCache instance = null;
    private long lastCheckTime;
    private AmapLoc lastLocation;
    private long lastLocTime;

    private LocationCache() {
        this.lastLocation = null;
        this.lastLocTime = 0L;
        this.lastCheckTime = 0L;
    }

    public final synchronized void reset() {
        this.lastLocation = null;
        this.lastLocTime = 0L;
        this.lastCheckTime = 0L;
    }

    public static synchronized LocationCache getInstance() {
        LocationCache locationCache;
        // The method and this block lock the same class monitor, so only the first caller creates
        // the instance.
        synchronized (LocationCache.class) {
            if (instance == null) {
                instance = new LocationCache();
            }
            locationCache = instance;
        }
        return locationCache;
    }
}
