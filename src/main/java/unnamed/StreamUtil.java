/*
 * Stream helpers: reading a stream to its end into a byte array, closing without failing, and the
 * text digest, which Md5Util computes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers of the imprint files.
 */
public final class StreamUtil {

    private StreamUtil() {
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Each read fills at most 4096 bytes and only its n bytes are copied; -1 marks the end, so
        // an empty stream gives an empty array.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The MD5 of the text as hex.
     */
    public static String digest(String text) {
        return Md5Util.md5(text);
    }
}
