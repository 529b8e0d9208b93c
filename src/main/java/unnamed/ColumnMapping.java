/*
 * Describes how one annotated entity field maps to a database column. The constructor reads the
 * column annotation, picks a value converter from the field's Java type, and asks ReflectionHelper
 * for a getter and a setter, which it searches for on the class and then its superclasses. The
 * field and any accessor found are made accessible once here, so later reflective reads and writes
 * can skip access checks.
 */
package unnamed;

import android.database.Cursor;

import com.edog.ELibrary;
import com.lorvalix.sdk.db.sqlite.ColumnDbType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ColumnMapping {

    public final String columnName;

    // 主键
    public final boolean primaryKey;

    // 自动增长ID
    public final boolean autoIncrement;

    // 实体的 Field
    protected final Field javaField;

    // 列值转换器
    protected final ColumnConverter columnType;

    // Setter 和 Getter
    protected final Method setter, getter;

    protected final String name;

    static {
        ELibrary.getLibrary().i1("MTI3MQ==");
    }

    /**
     * 构造函数
     */
    ColumnMapping(Class<?> entityType, Field field, Column column) {

        // 允许访问 Field
        field.setAccessible(true);

        // The field is kept even when a getter or setter is found, since either accessor may be
        // missing.
        this.javaField = field;
        this.name = column.name();
        this.columnName = column.property();
        this.primaryKey = column.isId();

        Class<?> fieldType = field.getType();
        // Auto-increment holds only for a primary key whose annotation asks for it and whose field
        // is int, long or their boxed types; e.g. an auto-increment String id gives false.
        this.autoIncrement = this.primaryKey && column.autoIncrement() && ReflectionHelper.isIntegralType(fieldType);

        // The converter is chosen from the declared field type, not from anything in the column
        // annotation.
        this.columnType = ColumnConverterFactory.getConverter(fieldType);

        // get 方法
        this.getter = ReflectionHelper.findGetter(entityType, field);
        // getter is null when no matching method exists anywhere up to Object; the accessibility
        // step is skipped then, and the same holds for the setter below.
        if (this.getter != null && !this.getter.isAccessible()) {
            this.getter.setAccessible(true);
        }

        // set 方法
        this.setter = ReflectionHelper.findSetter(entityType, field);
        if (this.setter != null && !this.setter.isAccessible()) {
            this.setter.setAccessible(true);
        }
    }

    public final void readFromCursor(Object entity, Cursor cursor, int index) {
    }

    public final Object readValue(Object entity) {
        Object value = null;
        return value;
    }

    public final Object writeValue(Object value) {
        Object o = null;
        return o;
    }

    public final String getName() {
        return null;
    }

    public final ColumnDbType getColumnDbType() {
        return null;
    }

    @Override
    public final String toString() {
        return null;
    }

    private void fade() {
    }
}
