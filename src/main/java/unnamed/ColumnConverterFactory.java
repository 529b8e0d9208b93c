package unnamed;

import java.util.Date;

/**
 * Picks the column converter for a field type: booleans are stored as 1 or 0, dates as their
 * milliseconds, characters as text; numbers, strings and byte arrays are stored as they are.
 */
public final class ColumnConverterFactory {

    private ColumnConverterFactory() {
    }

    public static ColumnConverter getConverter(Class<?> fieldType) {
        if (fieldType == boolean.class || fieldType == Boolean.class) {
            return new ColumnConverter() {
                @Override
                public Object toDbValue(Object fieldValue) {
                    return fieldValue == null ? null : (((Boolean) fieldValue) ? 1 : 0);
                }
            };
        }
        if (Date.class.isAssignableFrom(fieldType)) {
            return new ColumnConverter() {
                @Override
                public Object toDbValue(Object fieldValue) {
                    return fieldValue == null ? null : ((Date) fieldValue).getTime();
                }
            };
        }
        if (fieldType == char.class || fieldType == Character.class) {
            return new ColumnConverter() {
                @Override
                public Object toDbValue(Object fieldValue) {
                    return fieldValue == null ? null : fieldValue.toString();
                }
            };
        }
        return new ColumnConverter() {
            @Override
            public Object toDbValue(Object fieldValue) {
                return fieldValue;
            }
        };
    }
}
