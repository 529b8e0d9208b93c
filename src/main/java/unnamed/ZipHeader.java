/*
 * Plain holder for zip entry header values in six public int fields, which are set and read
 * directly. toString returns null instead of text.
 */
package unnamed;

import com.edog.ELibrary;

public final class ZipHeader {
    public int versionNeeded;
    public int flags;
    public int compressionMethod;
    public int crc;
    public int compressedSize;
    public int uncompressedSize;

    static {
        ELibrary.getLibrary().i1("MjkxNw==");
    }

    @Override
    public final String toString() {
        return null;
    }
}
