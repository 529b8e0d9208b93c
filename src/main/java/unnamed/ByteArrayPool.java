package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps returned byte buffers for reuse, up to sizeLimit bytes in all; the least recently used
 * ones are dropped first.
 */
public final class ByteArrayPool {
    private static final Comparator<byte[]> BUF_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            return lhs.length - rhs.length;
        }
    };

    private final List<byte[]> buffersByLastUse = new LinkedList<>();
    private final List<byte[]> buffersBySize = new ArrayList<>(64);
    private int currentSize = 0;
    private final int sizeLimit;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /**
     * Returns a pooled buffer of at least len bytes, or a new one when none is big enough.
     */
    public final synchronized byte[] getBuffer(int len) {
        for (int i = 0; i < this.buffersBySize.size(); i++) {
            byte[] buf = this.buffersBySize.get(i);
            if (buf.length >= len) {
                this.currentSize -= buf.length;
                this.buffersBySize.remove(i);
                this.buffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    /**
     * Gives a buffer back to the pool. A null buffer or one larger than the pool is ignored.
     */
    public final synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > this.sizeLimit) {
            return;
        }
        this.buffersByLastUse.add(buf);
        int pos = Collections.binarySearch(this.buffersBySize, buf, BUF_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        this.buffersBySize.add(pos, buf);
        this.currentSize += buf.length;
        while (this.currentSize > this.sizeLimit) {
            byte[] oldest = this.buffersByLastUse.remove(0);
            this.buffersBySize.remove(oldest);
            this.currentSize -= oldest.length;
        }
    }
}
