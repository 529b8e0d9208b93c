package unnamed;

import android.content.Context;
import android.icu.text.Transliterator;

/**
 * Chinese characters to pinyin, through the platform's ICU Han-Latin transliteration.
 */
public final class PinyinHelper {

    private static Transliterator transliterator;

    /**
     * The readings of c (the first one first), or null when c is not a Chinese character.
     */
    public static synchronized String[] toPinyinArray(Context context, char c, PinyinFormat format) {
        if (!String.valueOf(c).matches("[\\u4e00-\\u9fa5]")) {
            return null;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        String pinyin = transliterator.transliterate(String.valueOf(c)).trim();
        return pinyin.isEmpty() ? null : new String[] {pinyin};
    }
}
