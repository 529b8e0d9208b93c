/*
 * Plain holder of a label, its value and an int type, all public and mutable, set together by the
 * constructor.
 */
package unnamed;

import com.edog.ELibrary;

public final class LabelValue {
    public String label;
    public int type;
    public String value;

    static {
        ELibrary.getLibrary().i1("MTQ5");
    }

    public LabelValue(int type, String label, String value) {
        this.type = type;
        this.label = label;
        this.value = value;
    }

    private void fade() {
    }
}
