package unnamed;

import com.edog.ELibrary;

public final class DnsUtils {
    static {
        ELibrary.getLibrary().i1("NTc=");
    }

    public static void initDns() {
    }

    static String extractDomain(String host) {
        return null;
    }

    public static String extractHost(String url) {
        return null;
    }

    private void fade() {}
}
