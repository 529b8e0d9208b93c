/*
 * Declares deleteFile, whose empty body leaves the given File as it is.
 */
package unnamed;

import com.edog.ELibrary;

import java.io.File;

public final class FileUtil {
    static {
        ELibrary.getLibrary().i1("MjQ0");
    }

    public static void deleteFile(File file) {}

    private void fade() {}
}
