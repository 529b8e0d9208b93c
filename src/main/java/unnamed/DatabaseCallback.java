package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Names a record store and creates its tables, for DbManager's record-store constructor.
 */
public interface DatabaseCallback {
    void onCreate(SQLiteDatabase db);

    String getDbName();
}
