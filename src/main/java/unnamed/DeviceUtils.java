/*
 * getDeviceToken returns null on every call; nothing is stored or read.
 */
package unnamed;

import com.edog.ELibrary;

public final class DeviceUtils {

    static {
        ELibrary.getLibrary().i1("MjU1");
    }

    public static String getDeviceToken() {
        return null;
    }

    private void fade() {}
}
