/*
 * Writes maps and lists out as JSON text and reads a JSONObject back into a string map. appendMap,
 * appendList and appendValue call each other recursively, all writing into one StringBuilder, and
 * quote escapes every key and every value that is not a map, list, number, boolean or null.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Iterator;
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
        // Passing an existing buffer appends after its contents, so callers can build larger text
        // in one builder.
        StringBuilder sb = buffer == null ? new StringBuilder() : buffer;
        sb.append('{');
        boolean first = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // The flag puts commas only between entries; a map with a=1 and b=x becomes
            // {"a":1,"b":"x"}, in the map's own iteration order.
            if (!first) {
                sb.append(',');
            }
            first = false;
            // Keys go through String.valueOf, so a key 7 is written as "7" and a null key as
            // "null".
            sb.append(quote(String.valueOf(entry.getKey()))).append(':');
            appendValue(entry.getValue(), sb);
        }
        sb.append('}');
        return sb;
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
        StringBuilder sb = buffer == null ? new StringBuilder() : buffer;
        sb.append('[');
        // The index check puts commas only between elements; a list of 1, "a" and null becomes
        // [1,"a",null].
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            appendValue(list.get(i), sb);
        }
        sb.append(']');
        return sb;
    }

    /** 写入一个值：Map、List、数字、布尔值原样写入，null 写为 null，其他按字符串转义。 */
    private static void appendValue(final Object value, final StringBuilder buffer) {
        if (value == null) {
            buffer.append("null");
        } else if (value instanceof Map) {
            // Nesting recurses into the same buffer, so a map inside a list is written in place.
            appendMap((Map<?, ?>) value, buffer);
        } else if (value instanceof List) {
            appendList((List<?>) value, buffer);
        } else if (value instanceof Number || value instanceof Boolean) {
            // For example, Integer 5 is written as 5 and Boolean true as true, both unquoted.
            buffer.append(value);
        } else {
            buffer.append(quote(value.toString()));
        }
    }



    /**
     * 将一个字符串转义。
     *
     * @param target 待转义字符串。
     * @return 转义之后的字符串。
     */
    private static String quote(final String target) {
        // The capacity leaves room for the two quotes; escapes grow the builder as needed.
        StringBuilder sb = new StringBuilder(target.length() + 2);
        sb.append('"');
        for (int i = 0; i < target.length(); i++) {
            char c = target.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        sb.append('"');
        return sb.toString();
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
        // Every key is kept with its value as text.
        Map<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }

    private void fade() {
    }
}
