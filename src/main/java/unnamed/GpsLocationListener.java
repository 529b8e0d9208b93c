/*
 * Location listener that keeps a LocationEngine2 reference for its callbacks; loading the class
 * first passes a fixed string to the library's i1 method.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.edog.ELibrary;

final class GpsLocationListener implements LocationListener {
  static {
    ELibrary.getLibrary().i1("MjgwMw==");
  }

  private LocationEngine2 engine;

  /**
   * The engine reference is set once here and kept for the life of the listener.
   */
  GpsLocationListener(LocationEngine2 engine) {
    this.engine = engine;
  }

  private static boolean isMocked(Location location) {
    return false;
  }

  @Override
  public final void onLocationChanged(Location location) {
  }

  @Override
  public final void onProviderDisabled(String provider) {
  }

  @Override
  public final void onProviderEnabled(String provider) {
  }

  @Override
  public final void onStatusChanged(String provider, int s, Bundle bundle) {
  }
}
