/*
 * Holds named SQL strings and the table create statements for the base data store.
 * BaseDataDbHelper fills both. getSql looks a statement up by name and returns null for an unknown
 * name.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;

import java.util.HashMap;
import java.util.Map;

public final class SqlStatements {
    Map<String, String> sqlMap = new HashMap<String, String>();
    String[] createSqls;

    static {
        ELibrary.getLibrary().i1("MjQw");
    }

    /**
     * Where the base data store (ucar.db) lives.
     */
    public static String getDbPath() {
        return PilotApp.getContext().getDatabasePath("ucar.db").getPath();
    }

    public final String getSql(String type) {
        return sqlMap.get(type);
    }

    private void fade() {}
}
