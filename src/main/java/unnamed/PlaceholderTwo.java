/*
 * Holds only a load-time call to ELibrary's i1 and an empty private method.
 */
package unnamed;

import com.edog.ELibrary;

public final class PlaceholderTwo {
    static {
        ELibrary.getLibrary().i1("MTI2");
    }

    private void fade() {
    }
}
