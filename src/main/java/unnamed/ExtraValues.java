/*
 * Holds a mutable string-to-string map of extra values, exposed as a public field.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.HashMap;

public final class ExtraValues {

    public HashMap<String, String> values = new HashMap<String, String>();

    static {
        ELibrary.getLibrary().i1("MTI3Mg==");
    }

    private void fade() {

    }
}
