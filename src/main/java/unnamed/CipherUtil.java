package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption helpers for text exchanged with the servers.
 */
public final class CipherUtil {

    /**
     * Decodes a reply body that the server encrypted with the request's key: Base64 text,
     * AES/ECB/PKCS5Padding, the key's UTF-8 bytes as the AES key. Throws when the text or the key
     * does not fit; ResponseListener then tries the other keys.
     */
    public static String h(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
        return new String(plain, Charset.forName("UTF-8"));
    }

    /**
     * Encrypts text sent to the servers (device ids, mobiles, city names): DES under the key's
     * first 8 bytes, written as hex, as CryptoUtils does.
     */
    public static String encrypt(String text, String key) {
        return CryptoUtils.encrypt(text, key);
    }
}
