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

    /**
     * The page parameters in the text (a JSON object; resultObj when the text is none), with a
     * fresh PayInfo for the caller to fill.
     */
    public static JsonPageHolder parseResponse(HttpResultHolder response, String cachePath, JSONObject resultObj) {
        JSONObject json = resultObj;
        try {
            if (cachePath != null) {
                json = new JSONObject(cachePath);
            }
        } catch (org.json.JSONException e) {
            response.errorMessage = e.getMessage();
        }
        return new JsonPageHolder(new PayInfo(), json);
    }

    private static void applyResponse(HttpResultHolder response, JsonPageHolder result, String projectId) {}

    public static byte[] encode(byte[] dbBytes) {
        return null;
    }

    private static String normalizeKey(String productKey) {
        return null;
    }
}
