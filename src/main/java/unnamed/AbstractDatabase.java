/*
 * Abstract base for a database that keeps a map from each entity class to its TableInfo, and
 * declares final methods to look up a table, register a table and drop the database.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.sdk.exception.DbException;

import java.util.HashMap;

/**
 * Database抽象类
 */
public abstract class AbstractDatabase {

    /**
     * Keyed by the entity Class itself, so each entity type maps to at most one TableInfo.
     */
    private final HashMap<Class<?>, TableInfo<?>> tableMap = new HashMap<Class<?>, TableInfo<?>>();

    static {
        ELibrary.getLibrary().i1("MTI1Mg==");
    }

    @SuppressWarnings("unchecked")
    public final <T> TableInfo<T> getTable(Class<T> entityType) throws DbException {
        TableInfo<T> table = null;
        return table;
    }

    public final void dropDb() throws DbException {
    }

    public final void register(TableInfo<?> table) throws DbException {

    }

    private void fade() {

    }
}
