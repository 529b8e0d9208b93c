/*
 * Opens a SQLite database with the caller's name at schema version 1 and keeps the
 * DatabaseCallback it is given. onCreate and onUpgrade have empty bodies, so no tables are created
 * or migrated here.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.edog.ELibrary;

/**
 * SQLite helper that holds a schema callback.
 */
public final class DatabaseHelper2 extends SQLiteOpenHelper {
    static { ELibrary.getLibrary().i1("Mjc2Mw=="); }

    private DatabaseCallback schema;

    public DatabaseHelper2(Context context, String name, DatabaseCallback schema) {
        // The null cursor factory selects SQLite's default cursor type.
        super(context, name, null, 1);
        this.schema = schema;
    }

    /** {@inheritDoc} */
    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    /** {@inheritDoc} */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
