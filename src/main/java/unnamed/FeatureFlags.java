package unnamed;

import com.edog.ELibrary;

public final class FeatureFlags {
    static {
        // isEnabled returns the constant false on every call.
        ELibrary.getLibrary().i1("MzQ0Ng==");
    }

    public static final boolean isEnabled() {
        return false;
    }
    private void fade() {}
}
