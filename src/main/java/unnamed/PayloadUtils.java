package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * Static helpers for parsing responses and encoding bytes. They keep no instance state.
 */
public final class PayloadUtils {
    static {
        ELibrary.getLibrary().i1("MTAzMA==");
    }

    public static JsonPageHolder parseResponse(HttpResultHolder response, String cachePath, JSONObject resultObj) {
        return null;
    }

    private static void applyResponse(HttpResultHolder response, JsonPageHolder result, String projectId) {}

    public static byte[] encode(byte[] dbBytes) {
        return null;
    }

    private static String normalizeKey(String productKey) {
        return null;
    }
}
