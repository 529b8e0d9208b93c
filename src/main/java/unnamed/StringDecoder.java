/*
 * As written, decode and hexToBytes return null for any input; loading the class passes a fixed
 * string to ELibrary's i1.
 */
package unnamed;

import com.edog.ELibrary;

public final class StringDecoder {
    static {
        ELibrary.getLibrary().i1("MTQ3");
    }

    public static String decode(String encodedString) {
        return null;
    }

    private static byte[] hexToBytes(String hexString) {
        return null;
    }

    private void fade() {
    }
}
