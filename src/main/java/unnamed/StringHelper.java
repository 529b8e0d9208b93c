/*
 * A static helper with one label builder taking a seat count, a load unit and a suffix.
 */
package unnamed;

import com.edog.ELibrary;

public final class StringHelper {
    static {
        ELibrary.getLibrary().i1("MTE3MA==");
    }

    public static String buildLabel(int seats, String loadUnit, String suffix) {
        return null;
    }
}
