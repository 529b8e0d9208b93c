/*
 * Holds the last location and the stored access points that the Wi-Fi change check compares
 * against.
 */
package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class ScanSnapshot {
  Location lastLocation;
  /**
   * Starts as an empty list, so it can be cleared and refilled in place.
   */
  List<AccessPoint> accessPoints = new ArrayList<AccessPoint>();

  protected ScanSnapshot() {
  }
 }
