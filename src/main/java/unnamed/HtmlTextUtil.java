package unnamed;

import android.text.TextUtils;

/**
 * Helpers for text read from server replies.
 */
public final class HtmlTextUtil {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A JSON null read with optString comes back as the text "null"; it becomes "".
     */
    public static String cleanText(String text) {
        if (text == null || "null".equals(text)) {
            return "";
        }
        return text;
    }
}
