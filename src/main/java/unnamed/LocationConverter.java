/*
 * Class loading makes a fixed ELibrary call; createLocation takes an Android Location, a tracker
 * and flags and returns a com.loc.bt.
 */
package unnamed;

import android.location.Location;

import com.edog.ELibrary;

public final class LocationConverter {
    static {
        ELibrary.getLibrary().i1("Mjc5NQ==");
    }

    protected static com.loc.bt createLocation(Location location, LocationTracker tracker, int index, byte type, long time, boolean enabled) {
        return null;
    }
}
