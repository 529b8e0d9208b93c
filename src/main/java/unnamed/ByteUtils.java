/*
 * Holds one static helper for turning a byte array into a String.
 */
package unnamed;

import com.edog.ELibrary;

public final class ByteUtils {
    static {
        ELibrary.getLibrary().i1("MTE5Mg==");
    }

    public static String bytesToString(byte[] bytes) {
        return null;
    }
}
