package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Database record contract for custom ORM operations.
 */
public interface DbRecord<T> {
    /**
     * An implementation maps one record to a row of the table named by getTableName.
     */
    ContentValues toContentValues();
    T fromCursor(Cursor cursor);
    String getTableName();
}
