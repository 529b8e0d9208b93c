package unnamed;

import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>JSON数据的处理工具，提供json数据的解析和生成。</p>
 *
 */
public final class JsonUtils {
    static {
        // The library call runs once, when the class is first loaded, before any helper below is
        // used.
        ELibrary.getLibrary().i1("MTc=");
    }

    /**
     * 由Map生成JSON文本。
     *
     * @param map 待生成数据。
     * @param buffer 使用的buffer，若为null，则创建。
     * @return 写入了JSON文本的buffer。
     */
    public static StringBuilder appendMap(final Map<?, ?> map,
            final StringBuilder buffer) {
        return null;
    }

    /**
     * 由List生成JSON文本。
     *
     * @param list 待生成数据。
     * @param buffer 使用的buffer，若为null，则创建。
     * @return 写入了JSON文本的buffer。
     */
    private static StringBuilder appendList(final List<?> list,
            final StringBuilder buffer) {
        return null;
    }



    /**
     * 将一个字符串转义。
     *
     * @param target 待转义字符串。
     * @return 转义之后的字符串。
     */
    private static String quote(final String target) {
        return null;
    }

    /**
     * 将JSONObject解析为Map。
     *
     * @param json 需要解析的json对象。
     * @return 解析后的数据Map
     * @throws JSONException 解析抛出的异常。
     */
    public static Map<String, String> parseMap(final JSONObject json)
            throws JSONException {
        // EventCodeStore catches the declared JSONException and leaves its map null, so a later
        // call parses again.
        return null;
    }

    private void fade() {
    }
}
