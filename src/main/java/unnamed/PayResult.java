/*
 * Splits a raw pay result string on ';' into resultStatus, result and memo, each written as
 * key={value}. A null or empty string leaves all three null.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;

public final class PayResult {
    // 返回码
    public String resultStatus;
    // 返回结果
    private String result;
    // 返回码提示
    private String memo;

    static {
        ELibrary.getLibrary().i1("MjAw");
    }

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String keyValue : rawResult.split(";")) {
            if (keyValue.startsWith("resultStatus"))
                resultStatus = parseValue(keyValue, "resultStatus");
            if (keyValue.startsWith("result"))
                result = parseValue(keyValue, "result");
            if (keyValue.startsWith("memo"))
                memo = parseValue(keyValue, "memo");

        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * The value of "key={value}"; "" when it has no braces.
     */
    private static String parseValue(String data, String key) {
        String prefix = key + "={";
        int start = data.indexOf(prefix);
        // lastIndexOf takes the final closing brace, so braces inside the value survive:
        // memo={a{b}} has prefix at 0 and end at 10, giving substring(6, 10) = a{b}.
        int end = data.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return data.substring(start + prefix.length(), end);
    }

    private void fade() {}
}
