/*
 * Holds one shared float scale in an instance made when Instance is first loaded. Any code can
 * read or write the public field, and nothing here sets it.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

public final class MapScale {

    public float scale;

    public static final class Instance {
        private static MapScale instance = new MapScale();

        public static MapScale getInstance() {
            return instance;
        }

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    static {
        ELibrary.getLibrary().i1("Njg=");
    }

    private MapScale() {
    }

    private void fade() {}
}
