package unnamed;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
  static {
    ELibrary.getLibrary().i1("MjkwMQ==");
  }

  /** The pool that supplies the buffer of this output stream. */
  private final ByteArrayPool pool;

  /**
   * Constructs a stream whose buffer, of at least 256 bytes, is obtained from the given pool.
   *
   * @param p the pool that supplies the buffer
   * @param initialSize the requested size of the internal buffer.
   */
  public PooledByteArrayOutputStream(ByteArrayPool p, int initialSize) {
    this.pool = p;
    // The buffer comes from the pool with a floor of 256 bytes, so a request of 0 or 10 still asks
    // for 256.
    buf = pool.getBuffer(Math.max(initialSize, 256));
  }

  private void expand(int i) {
    // The buffer is swapped for a pooled one of twice the needed size; the old one goes back.
    if (count + i <= buf.length) {
      return;
    }
    byte[] newbuf = pool.getBuffer((count + i) * 2);
    System.arraycopy(buf, 0, newbuf, 0, count);
    pool.returnBuf(buf);
    buf = newbuf;
  }

  @Override
  public final void close() throws IOException {
    pool.returnBuf(buf);
    buf = null;
    super.close();
  }

  @Override
  public final void write(byte[] buffer, int offset, int len) {
    expand(len);
    super.write(buffer, offset, len);
  }

  @Override
  public final void write(int oneByte) {
    expand(1);
    super.write(oneByte);
  }

  @Override
  public final void finalize() {
    pool.returnBuf(buf);
  }

}
