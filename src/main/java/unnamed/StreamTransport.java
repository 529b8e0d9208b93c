/*
 * Transport over a Java stream, built with either an InputStream for reading or an OutputStream
 * for writing. The stream that is not given stays null.
 */
package unnamed;

import com.edog.ELibrary;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Transport wrapper for any OutputStream and InputStream.
 */
final public class StreamTransport extends Transport {
    static {
        ELibrary.getLibrary().i1("MTQ3Ng==");
    }

    protected InputStream input = null;
    protected OutputStream output = null;

    /**
     * The class is final, so only code in this package can call this constructor; both streams
     * start null.
     */
    protected StreamTransport(){
    }

    public StreamTransport(InputStream input) {
        this.input = input;
    }

    public StreamTransport(OutputStream output) {
        this.output = output;
    }

    @Override
    public final int read(byte[] buf, int off, int len) throws u.aly.dn{
        return 0;
    }

    @Override
    public final void write(byte[] buf, int off, int len) throws u.aly.dn{
    }
}
