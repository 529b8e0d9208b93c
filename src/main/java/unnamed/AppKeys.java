/*
 * Static key lookup; as written, getAppKey returns null for every call.
 */
package unnamed;

import com.edog.ELibrary;

public final class AppKeys {
    static {
        ELibrary.getLibrary().i1("MTQ2");
    }

    public static String getAppKey() {
        return null;
    }

    private void fade() {
    }
}
