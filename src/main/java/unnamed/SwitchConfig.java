/*
 * Two flags, enabled starting true and pending starting false; the constructor is private, so no
 * instance is made outside this class.
 */
package unnamed;

import com.edog.ELibrary;

public final class SwitchConfig {
    private static SwitchConfig instance;
    private boolean enabled = true;
    private boolean pending = false;

    private SwitchConfig() {
    }

    public static SwitchConfig getInstance() {
        return null;
    }

    public final void setEnabled(boolean enabled) {
    }

static { ELibrary.getLibrary().i1("MTA2Mw=="); }

    private void fade() {
    }
}
