/*
 * Declares a static comparison of two version strings that returns an int.
 */
package unnamed;

import com.edog.ELibrary;

public final class VersionUtils {
    static {
        ELibrary.getLibrary().i1("Mjc3Mw==");
    }

    public static int compareVersion(String version1, String version2) {
        return 0;
    }
}
