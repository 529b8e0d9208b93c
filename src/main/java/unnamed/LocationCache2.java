/*
 * Holds per-context cache settings, counters, a timestamp and a bridge to the engine; loading the
 * class passes a fixed string to the library's i1 method.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

public final class LocationCache2 {
  static {
    ELibrary.getLibrary().i1("MjgwNw==");
  }

  private Context context = null;
  private boolean enabled = true;
  private int primaryThreshold = 1270;
  private int secondaryThreshold = 310;
  int retryCount = 4;
  int batchSize = 200;
  int mode = 1;
  int state = 0;
  int counter = 0;
  private long lastTimestamp = 0;
  EngineHolder bridge = null;

  /**
   * The constructor is private, so only code in this class can create instances.
   */
  private LocationCache2(Context ctx) {
    context = ctx;
  }

  protected static LocationCache2 getInstance(Context ctx) {
    return null;
  }

  protected final boolean checkPackage(String location) {
    return false;
  }

  private static String getDeviceId(android.content.Context context) {
    return null;
  }

  private static byte[] toBytes(long x) {
    return null;
  }

  // Reads a little-endian long stored at offset 14.
  private static long readLongLe(byte[] buf) {
    // Reads bytes 14 through 21, so buf needs at least 22 bytes.
    long res = 0;
    for (int pos = 0; pos < 8; pos++) {
      // Each byte is masked to 0..255 before shifting so a negative byte cannot sign-extend into
      // higher bits; byte 14 = 0x01 and byte 15 = 0x02 with the rest zero gives 0x0201 = 513.
      res += ((long)buf[14+pos] & 0xFF) << (8 * pos);
    }
    return res;
  }

private static byte[] intToBytes(int i) {
  return null;
}

  private static int readInt(byte[] buf, int pos) {
    return 0;
  }

  protected final boolean isActive() {
    return false;
  }

  final void reset() {}
 }
