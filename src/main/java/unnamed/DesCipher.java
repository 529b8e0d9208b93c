/*
 * Builds one DES key from a key-rule string and, from it, an encrypt cipher and a decrypt cipher.
 * It also turns hex text into bytes. Only the no-argument constructor is public, and it uses
 * defaultKey.
 */
package unnamed;

import com.lorvalix.singledex.SingleDex;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DesCipher {
    private static String defaultKey = "PLACEHOLDER_DES_KEY";
    private Cipher encryptCipher = null;
    public Cipher decryptCipher = null;

    private DesCipher(String keyRule) throws Exception {
        Key key = getKey(keyRule.getBytes());
        this.encryptCipher = Cipher.getInstance("DES");
        // Mode 1 is Cipher.ENCRYPT_MODE and 2 is DECRYPT_MODE; because both ciphers share the key,
        // decryptCipher undoes encryptCipher.
        this.encryptCipher.init(1, key);
        this.decryptCipher = Cipher.getInstance("DES");
        this.decryptCipher.init(2, key);
    }

    public static byte[] hexToBytes(String sHex) throws Exception {
        byte[] bKey = sHex.getBytes();
        int iLen = bKey.length;
        byte[] bKey2 = new byte[(iLen / 2)];
        int i = 0;
        while (i < iLen) {
            // Every two characters make one byte: "0aff" gives 10 and -1. With an odd length the
            // last two-character slice runs past the end and throws, and a non-hex pair throws
            // NumberFormatException.
            bKey2[i / 2] = (byte) Integer.parseInt(new String(bKey, i, 2), 16);
            i += 2;
        }
        return bKey2;
    }

    public DesCipher() throws Exception {
        this(defaultKey);
    }

    // DES uses the first 8 bytes of the key, zero-padded if shorter
    private static Key getKey(byte[] arrBTmp) throws Exception {
        byte[] arrB = new byte[8];
        for (int i = 0; i < arrBTmp.length && i < arrB.length; i++) {
            arrB[i] = arrBTmp[i];
        }
        return new SecretKeySpec(arrB, "DES");
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
