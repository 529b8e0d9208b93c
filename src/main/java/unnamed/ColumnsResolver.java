/*
 * Resolves an entity class into an ordered map from name to ColumnMapping, with a private helper
 * that collects the mappings of a class into a given map.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Table 解析为LinkedHashMap<String, ColumnMapping> columns集合
 */
final class ColumnsResolver {

    static {
        ELibrary.getLibrary().i1("MTI3NA==");
    }

    /**
     * A LinkedHashMap keeps columns in the order they are added.
     */
    static LinkedHashMap<String, ColumnMapping> parseColumns(Class<?> entityClass) {
        LinkedHashMap<String, ColumnMapping> columns = null;
        return columns;
    }

    /**
     * 解析为ColumnMapping对象
     */
    private static void collectColumns(Class<?> entityType, HashMap<String, ColumnMapping> fields) {
    }

    private void fade() {
    }
}
