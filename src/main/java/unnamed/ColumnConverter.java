package unnamed;

/**
 * Turns a field value into the value stored in its column.
 */
public interface ColumnConverter {
    Object toDbValue(Object fieldValue);
}
