/*
 * Base64-encodes a key in the constructor, as CipherKeyHolder does, but both transform methods
 * ignore their argument and always return null.
 */
package unnamed;

import android.util.Base64;

import com.edog.ELibrary;

/**
 * 加密key持有类
 *
 */
public final class CipherKeyStub {
    private String cipherKey = "YOUR_CIPHER_KEY";

    static {
        ELibrary.getLibrary().i1("NQ==");
    }

    public CipherKeyStub() {
        // Flag 0 is Base64.DEFAULT, which adds line breaks, including one at the end of the key.
        cipherKey = Base64.encodeToString(cipherKey.getBytes(), 0);
    }


    public final String transformForwardStub(String plainText) {
        return null;
    }

    public final String transformBackwardStub(String plainText) {
        return null;
    }

}
