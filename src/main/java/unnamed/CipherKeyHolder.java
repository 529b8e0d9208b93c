/*
 * Encodes a key string with Base64 once, in the constructor, and passes that encoded key with the
 * content to StringCodec, so encode and decode always use the same key.
 */
package unnamed;

import android.util.Base64;

import java.util.Random;

/**
 * 加密key持有类
 *
 */
public final class CipherKeyHolder {
    private static Random random = new Random();
    String cipherKey = "YOUR_CIPHER_KEY";

    public CipherKeyHolder() {
        // Flag 2 is Base64.NO_WRAP, so the encoded key has no line breaks. The bytes come from the
        // platform default charset.
        cipherKey = Base64.encodeToString(cipherKey.getBytes(), 2);
    }


    public final String transformForward(String content) {
        return StringCodec.encode(cipherKey, content);
    }

    public final String transformBackward(String content) {
        return StringCodec.decode(cipherKey, content);
    }

}
