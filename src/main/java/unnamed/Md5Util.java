/*
 * Turns a string into the lowercase hexadecimal MD5 digest of its UTF-8 bytes, 32 characters long.
 */
package unnamed;

import com.lorvalix.singledex.SingleDex;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class Md5Util {
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String md5(String inStr) {
        MessageDigest md5 = null;
        String outStr = null;
        try {
            // If hashing fails later, outStr still holds this copy, so the input comes back. A
            // null input throws here, is caught, and null is returned.
            String mTemp = new String(inStr);
            outStr = mTemp;
            md5 = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = md5.digest(mTemp.getBytes(Charset.forName("UTF-8")));
            outStr = bytesToHex(md5Bytes);
        } catch (Exception ignored) {

        }
        return outStr;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int bt = bytes[i];
            // Java bytes are signed, so adding 256 maps -128..-1 to 128..255. For example, 0xAB is
            // read as -85 and becomes 171 = 10*16 + 11, written as "ab".
            if (bt < 0) {
                bt += 256;
            }
            int m = bt / 16;
            int n = bt % 16;
            sb.append(HEX_DIGITS[m] + HEX_DIGITS[n]);
        }
        return sb.toString();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
