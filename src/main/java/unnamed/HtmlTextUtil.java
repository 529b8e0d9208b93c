package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * The list of strings kept under key in the preferences (the flight search history, ...),
     * newest first; empty when none is kept.
     */
    @SuppressWarnings("unchecked")
    public static List<String> getStringList(Context context, String key) {
        String saved = PreferenceStore.getString(key, "");
        if (TextUtils.isEmpty(saved)) {
            return new ArrayList<String>();
        }
        return new ArrayList<String>(PreferenceStore.deserializeList(saved));
    }

    /**
     * Puts value first in the list kept under key, once, keeping at most ten.
     */
    public static void addValue(Context context, String key, String value) {
        List<String> list = getStringList(context, key);
        list.remove(value);
        list.add(0, value);
        while (list.size() > 10) {
            list.remove(list.size() - 1);
        }
        PreferenceStore.putString(key, PreferenceStore.serializeList(new ArrayList<String>(list)));
    }

    public static void removeValue(Context context, String key, String value) {
        List<String> list = getStringList(context, key);
        list.remove(value);
        PreferenceStore.putString(key, PreferenceStore.serializeList(new ArrayList<String>(list)));
    }

    /**
     * User input made safe to send where the server shows it as HTML: &, <, >, " and ' escaped.
     */
    public static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Server text that may hold HTML tags or entities, as plain text.
     */
    public static String toPlainText(String text) {
        if (text == null) {
            return "";
        }
        return Html.fromHtml(text).toString();
    }

    /**
     * Text as it is shown: entities decoded, a JSON null as "".
     */
    public static String toDisplayText(String text) {
        return toPlainText(cleanText(text));
    }

    /**
     * A person's name: Chinese characters, Latin letters, spaces and the middle dot only.
     */
    public static boolean isValidName(String name) {
        return name != null && name.matches("^[\\u4e00-\\u9fa5A-Za-z\\u00b7\\s]+$");
    }

    /**
     * An eleven-digit mobile number grouped 3-4-4 ("138 0000 0000"); other numbers as they are.
     */
    public static String formatTel(String tel) {
        if (tel == null) {
            return "";
        }
        if (tel.length() == 11) {
            return tel.substring(0, 3) + " " + tel.substring(3, 7) + " " + tel.substring(7);
        }
        return tel;
    }

    /**
     * Server text that may hold HTML markup (a coloured figure, a line break), ready for a
     * TextView.
     */
    public static CharSequence buildSpannable(String text, Context context) {
        return Html.fromHtml(text == null ? "" : text);
    }

    /**
     * Colours the characters from start to end (exclusive) of text and returns it.
     */
    public static SpannableStringBuilder applyColor(SpannableStringBuilder text, int color, int start, int end) {
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Colours the first place where part stands in text; text is left as it is when part is
     * empty or not in it.
     */
    public static void applyColor(SpannableStringBuilder text, int color, String part) {
        int start = TextUtils.isEmpty(part) ? -1 : text.toString().indexOf(part);
        if (start >= 0) {
            applyColor(text, color, start, start + part.length());
        }
    }

    /**
     * A version as it is shown: "V" before it ("6.3.2" reads "V6.3.2"); empty stays empty.
     */
    public static String formatVersion(String version) {
        return TextUtils.isEmpty(version) ? "" : "V" + version;
    }

    /**
     * Server text to be read by Html.fromHtml: a JSON null as "", and its line breaks kept as
     * <br> (fromHtml would fold them into spaces).
     */
    public static String normalizeHtml(String text) {
        return cleanText(text).replace("\r\n", "<br>").replace("\n", "<br>");
    }

    /**
     * Length as shown: a character outside ASCII (a Chinese one) counts as two.
     */
    public static int getDisplayLength(String text) {
        int length = 0;
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                length += text.charAt(i) < 128 ? 1 : 2;
            }
        }
        return length;
    }

    /**
     * An e-mail address: something@domain.tld, no spaces.
     */
    public static boolean isValidEmail(String text) {
        return text != null && text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /**
     * A name: Chinese, letters, digits and spaces only.
     */
    public static boolean isCommonText(String text) {
        return text != null && text.matches("[\\u4e00-\\u9fa5A-Za-z0-9 ]+");
    }

    /**
     * An address detail: as a name, plus the marks an address uses (- # , . ( ) and their Chinese forms).
     */
    public static boolean isCommonDetailText(String text) {
        return text != null && text.matches("[\\u4e00-\\u9fa5A-Za-z0-9 \\-#,.()\uff08\uff09\uff0c\u3001\u53f7]+");
    }
}
