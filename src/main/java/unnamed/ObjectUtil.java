/*
 * Two static helpers that return constants: isBlank returns false and identity returns null for
 * any argument.
 */
package unnamed;

import com.edog.ELibrary;

public final class ObjectUtil {
    static {
        ELibrary.getLibrary().i1("MjQ1");
    }

    public static boolean isBlank(String str) {
        return false;
    }

    public static Object identity(Object object) {
        return null;
    }

    private void fade() {}
}
