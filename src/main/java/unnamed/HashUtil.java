/*
 * Turns text into the upper-case hexadecimal form of the SHA-1 digest of its UTF-8 bytes. It
 * writes two characters per digest byte, looked up in a 16-character table.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /** Returns the upper-case hex SHA-1 of the UTF-8 bytes of the text, or null on failure. */
    public static String sha1Hex(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = str.getBytes("UTF-8");
            messageDigest.update(bytes, 0, bytes.length);
            byte[] digest = messageDigest.digest();
            // A SHA-1 digest is 20 bytes, so the result is always 40 characters long.
            char[] hexChars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Masking with 255 turns the signed byte into 0..255. For example, byte -1 gives
                // 255, whose high nibble 15 and low nibble 15 both map to "F", giving "FF".
                int value = digest[i] & 255;
                hexChars[i * 2] = HEX_DIGITS[value >>> 4];
                hexChars[i * 2 + 1] = HEX_DIGITS[value & 15];
            }
            return new String(hexChars);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Either failure returns null, so callers must check the result before using it.
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
