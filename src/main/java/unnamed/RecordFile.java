/*
 * Index of IndexedFile records kept in a file accessed through a RandomAccessFile and configured
 * by a TileStorage object; loading the class first passes a fixed string to the library's i1
 * method.
 */
package unnamed;

import com.edog.ELibrary;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.BitSet;

/**
 * Record index kept in a file accessed through a <code>RandomAccessFile</code>.
 */
public final class RecordFile {
  static {
    ELibrary.getLibrary().i1("MjgwOA==");
  }

  /**
   * The backing file starts null; only the storage object is supplied at construction.
   */
  private File backingFile = null;
  private RandomAccessFile randomAccessFile;
  private TileStorage settings;

  protected RecordFile(TileStorage storage) {
    settings = storage;
  }

  protected final void addRecord(IndexedFile record) {}

  private static byte checksum(byte[] data) {
    return 0;
  }

  private static int computeIndex(int base, int offset, int step) {
    return 0;
  }

  private int countBits(BitSet bits) {
    return 0;
  }

  protected final IndexedFile getRecord(int index) {
    return null;
  }

  private BitSet readBitmap() {
    return null;
  }

  private ArrayList readRange(int start, int limit) {
    return null;
  }

  protected final int size() {
    return 0;
  }
 }
