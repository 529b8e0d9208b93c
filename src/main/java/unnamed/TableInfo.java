/*
 * Describes the table of one entity class. It is built from the class's Table annotation, its
 * public no-argument constructor, and the column mappings resolved by ColumnsResolver, with the
 * first primary-key column also kept on its own. The ready flag is volatile, so a change made on
 * one thread is seen by others.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.sdk.exception.DbException;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;

/**
 * 表对象
 */
public final class TableInfo<T> {

    public final DbManager database;

    public final String name;

    public Constructor<T> entityConstructor;

    public Class<T> entityClass;

    /**
     * 主键列
     */
    public ColumnMapping primaryKeyColumn;

    /**
     * 属性对象
     */
    public final LinkedHashMap<String, ColumnMapping> columns;

    final String tableOption;

    volatile boolean ready;

    static {
        ELibrary.getLibrary().i1("MTI3Mw==");
    }

    @SuppressWarnings("unchecked")
    TableInfo(DbManager database, Class<T> entityType) throws Throwable {
        this.database = database;
        this.entityClass = entityType;

        // 获取构造函数
        this.entityConstructor = entityType.getConstructor();
        // getConstructor finds only a public no-argument constructor; without one,
        // NoSuchMethodException leaves this constructor, which is declared to throw Throwable.
        this.entityConstructor.setAccessible(true);

        // Table注解类
        Table table = entityType.getAnnotation(Table.class);
        // The class must carry the Table annotation; without it, table is null and this line
        // throws.
        this.name = table.name();
        this.tableOption = table.option();

        // 属性对象列表
        this.columns = ColumnsResolver.parseColumns(entityType);
        for (ColumnMapping column : this.columns.values()) {
            // Only the first primary-key column in column order is kept; with none,
            // primaryKeyColumn stays null.
            if (column.primaryKey) {
                this.primaryKeyColumn = column;
                break;
            }
        }
    }

    public final boolean exists() throws DbException {
        return false;
    }

    @Override
    public final String toString() {
        String table = null;
        return table;
    }

    private void fade() {

    }
}
