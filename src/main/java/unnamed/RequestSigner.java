package unnamed;

import com.edog.ELibrary;

import java.util.Map;

public final class RequestSigner {

    static {
        ELibrary.getLibrary().i1("OTQ=");
    }

    /**
     * A duration in milliseconds as the text the monitor events carry, e.g. 350 gives "350".
     */
    public static String formatTimestamp(long time) {
        return String.valueOf(time);
    }

    /**
     * key=value pairs joined by '&' in the map's own order, not encoded; null gives "".
     */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return query.toString();
    }

    private void fade() {}
}
