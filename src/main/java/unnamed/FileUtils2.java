/*
 * Declares static helpers for writing bytes to a path and for copying a file, plus a static
 * cachedPath.
 */
package unnamed;

import com.edog.ELibrary;

public final class FileUtils2 {
    static String cachedPath;

    static {
        ELibrary.getLibrary().i1("Mjc3NA==");
    }

    private static void writeBytes(String path, byte[] data) {
    }

    public static void copyFile(String srcPath, String destPath) {
    }
}
