/*
 * Builds a query from a list of string entries; instances come only from the static factory of,
 * which takes a table name, an expression and a value, and the query is rendered by toString.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class QueryBuilder {

    private final List<String> entries = new ArrayList<String>();

    static {
        ELibrary.getLibrary().i1("MTI3MA==");
    }

    /**
     * Private, so of is the only way to get an instance.
     */
    private QueryBuilder() {
    }

    public static QueryBuilder of(String tableName, String expr, Object other) {
        QueryBuilder qb = null;
        return qb;
    }

    public final int count() {
        return 0;
    }

    @Override
    public final String toString() {
        return null;
    }

    private void fade() {
    }
}
