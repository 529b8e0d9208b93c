package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;

public final class FeatureFlags {
    static {
        ELibrary.getLibrary().i1("MzQ0Ng==");
    }

    /**
     * Whether the device may locate itself: its GPS or its network location is switched on. When
     * neither is, the home map asks the user to turn the GPS on.
     */
    public static final boolean isEnabled() {
        LocationManager manager = (LocationManager) PilotApp.getCurrentApp().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
    private void fade() {}
}
