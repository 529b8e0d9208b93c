package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.edog.ELibrary;

/**
 * DatabaseCallback passed to DbManager when building the record store. A process-wide singleton;
 * the constructor is private.
 */
public final class LocalDbManager implements DatabaseCallback {
    private static LocalDbManager instance;

    static {
        ELibrary.getLibrary().i1("Mjc3MA==");
    }

    public static LocalDbManager getInstance() {
        return null;
    }

    private LocalDbManager() {
    }

    @Override // unnamed.DatabaseCallback
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override // unnamed.DatabaseCallback
    public final String getDbName() {
        return null;
    }
}
