/*
 * Static zip helpers for reading a header from a stream, extracting to a file, deleting a tree and
 * matching paths. Each shown body returns at once with null, false or zero and touches none of its
 * arguments.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipFile;

public final class ZipUtils {

    static {
        ELibrary.getLibrary().i1("MjkxOA==");
    }

    public static ZipHeader readHeader(InputStream inputStream) throws IOException {
        return null;
    }

    private static int readIntAt(byte[] data, int pos) {
        return 0;
    }

    public static boolean extractToFile(InputStream inputStream, File targetFile) {
        return false;
    }

    private static boolean extractEntry(ZipFile zipFile, String entryName, String targetPath) {
        return false;
    }

    public static void deleteRecursively(File target) throws IOException {
    }

    /**
     * SuppressLint("NewApi") silences Android lint's warning, for this method only, about calls
     * newer than the minimum API level.
     */
    @SuppressLint("NewApi")
    public static boolean pathsMatch(String relativeA, String relativeB) {
        return false;
    }
}
