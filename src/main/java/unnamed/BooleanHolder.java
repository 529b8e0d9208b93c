/*
 * Holds one public boolean flag, enabled, which starts false.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 布尔值包装器
 */
public final class BooleanHolder {

    public boolean enabled;

    static {
        ELibrary.getLibrary().i1("MTcz");
    }

    private void fade() {
    }
}
