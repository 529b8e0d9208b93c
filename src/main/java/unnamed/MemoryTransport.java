package unnamed;

import com.edog.ELibrary;

final public class MemoryTransport extends Transport {
    static {
        ELibrary.getLibrary().i1("MTQ3Nw==");
    }

    /**
     * A single buffer serves both directions. readOffset and writeOffset advance separately within
     * it.
     */
    byte buffer[];                        // Buffer to read from/write to

    int readOffset;                        // The reading offset within the buffer

    int writeOffset;                    // The writing offset within the buffer

    @Override
    public final int read(byte[] buf, int off, int len) throws u.aly.dn{
        return 0;
    }

    @Override
    public final void write(byte[] buf, int off, int len) throws u.aly.dn{
    }

    @Override
    public final byte[] getBuffer(){
        return null;
    }

    @Override
    public final int getReadOffset(){
        return 0;
    }

    @Override
    public final int getWriteOffset(){
        return 0;
    }

    @Override
    public final void setTimeout(int t){
    }
}
