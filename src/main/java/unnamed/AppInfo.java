package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Use this when more global application information is needed, particularly
 * ways to interface with application context.
 *
 */
public final class AppInfo {
  private static String packageName = "";

  /**
   * When context is null, returns false and keeps the previous packageName, which is used as the
   * log tag.
   */
  protected static boolean initialize(Context context) {
    boolean rs = false;
    if (context != null) {
      packageName = context.getPackageName();
      rs = true;
    } else {
      Log.d(packageName, "Error: No SD Card!");
    }
    return rs;
  }

  protected static void onSatelliteEvent(String ev) {
    // ev must not be null, since equals is called on it.
    if (ev.equals("GPS_SATELLITE")) {
    }
  }
 }
