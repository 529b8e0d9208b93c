package unnamed;

import com.edog.ELibrary;

/**
 * Generic base interface for reading and writing.
 */
public abstract class Transport {
    static {
        ELibrary.getLibrary().i1("MTQ3NQ==");
    }

    public final int readAll(final byte buf[], int len) throws u.aly.dn{
        return 0;
    }

    public final void writeAll(final byte[] buf) throws u.aly.dn{
    }

    /**
     * Null means there is no directly accessible buffer; MemoryTransport overrides this.
     */
    public byte[] getBuffer(){
        return null;
    }

    public int getReadOffset(){
        return 0;
    }

    /**
     * -1 signals that no write offset is available.
     */
    public int getWriteOffset(){
        return -1;
    }

    /**
     * Does nothing unless a subclass supports timeouts.
     */
    public void setTimeout(int ms){
    }


    /**
     * Reads bytes from the underlying stream or buffer into the given array.
     */
    public abstract int read(final byte[] buf, int off, int len) throws u.aly.dn;

    /**
     * Writes bytes from the given array to the underlying stream or buffer.
     */
    public abstract void write(final byte[] buf, int off, int len) throws u.aly.dn;
}
