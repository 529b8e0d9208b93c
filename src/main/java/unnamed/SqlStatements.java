package unnamed;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

public final class SqlStatements {
    /**
     * Keys are statement names such as addBaseData. A second put with the same key replaces the
     * earlier SQL.
     */
    Map<String, String> sqlMap = new HashMap<String, String>();
    String[] createSqls;

    static {
        ELibrary.getLibrary().i1("MjQw");
    }

    public static String getDbPath() {
        return null;
    }

    public final String getSql(String type) {
        return null;
    }

    private void fade() {}
}
