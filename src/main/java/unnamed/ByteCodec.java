/*
 * Compresses a byte array with zlib deflate at the default level, draining the output in 8 KB
 * chunks until the deflater reports it is done, then releases the deflater.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/**
 * The payload of a SecureEnvelope, compressed (deflate).
 */
final class ByteCodec {

    static byte[] encode(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }
}
