/*
 * transform returns null for any text and key; nothing is enciphered or kept.
 */
package unnamed;

import com.edog.ELibrary;

public final class TextCipher {
    static { ELibrary.getLibrary().i1("MjUz"); }

    public static String transform(String rawText, String cipherKey) {
        return null;
    }

    private void fade() {}
}
