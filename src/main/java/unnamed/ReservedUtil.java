/*
 * Has no public members; loading the class runs only its static initializer.
 */
package unnamed;

import com.edog.ELibrary;

public final class ReservedUtil {
    static {
        ELibrary.getLibrary().i1("MjM5");
    }

    private void fade() {}
}
