/*
 * Holds a storage settings object and a file reference for writes at byte offsets; loading the
 * class first passes a fixed string to the library's i1 method.
 */
package unnamed;

import com.edog.ELibrary;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Data file written at given offsets through a <code>RandomAccessFile</code>.
 */
public final class DataFile {
  static {
    ELibrary.getLibrary().i1("MjgwOQ==");
  }

  private File backingFile;
  private RandomAccessFile randomAccessFile;
  private TileStorage settings;
  private String label = "";

  /**
   * Only the storage object is recorded here; the backing file starts null.
   */
  protected DataFile(TileStorage storage) {
    backingFile = null;
    settings = storage;
  }

  protected final void writeAt(long offset, byte[] data) {}
 }
