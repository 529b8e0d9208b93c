package unnamed;

import com.edog.ELibrary;

import java.util.Map;

public final class RequestSigner {

    static {
        ELibrary.getLibrary().i1("OTQ=");
    }

    public static String formatTimestamp(long time) {
        return null;
    }

    public static String buildQueryString(Map<String, String> params) {
        return null;
    }

    private void fade() {}
}
