/*
 * Holds a label and whether it is selected, both as public fields.
 */
package unnamed;

import com.edog.ELibrary;

public final class SelectableItem {
    public boolean selected;

    public String label;

    static {
        ELibrary.getLibrary().i1("Nzg1");
    }

    private void fade() {
    }
}
