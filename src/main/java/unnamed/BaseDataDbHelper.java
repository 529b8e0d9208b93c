/*
 * Opens the ucar.db SQLite database at version 1 and fills the SqlStatements it is handed with the
 * basedata table's create statement and its named reads and writes, which DbManager later looks up
 * by name. Each row keeps a name, a timestamp and a contents text. onCreate runs the stored create
 * statements, and an upgrade drops the table and builds it again.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.edog.ELibrary;

public final class BaseDataDbHelper extends SQLiteOpenHelper {
    SqlStatements sqlStatements;

    static {
        ELibrary.getLibrary().i1("MjM3");
    }

    public BaseDataDbHelper(Context context, SqlStatements SqlStatementHandler) {
        super(context, "ucar.db", null, 1);
        new SqlStatements();
        // The caller's object is filled in place, so whoever holds it reads these statements by
        // name from it.
        sqlStatements = SqlStatementHandler;

        // name has no UNIQUE constraint, so the updates by name change every row with that name
        // and getBaseDataCount can exceed 1.
        String[] createSqls = {"CREATE TABLE basedata(id INTEGER PRIMARY KEY, name TEXT, timestamp TEXT NOT NULL, contents TEXT)"};
        sqlStatements.createSqls = createSqls;

        sqlStatements.sqlMap.put("addBaseData", "insert into basedata (name, timestamp, contents) values (?, ?, ?)");
        sqlStatements.sqlMap.put("updateBaseData", "update basedata set timestamp = ? , contents = ? where name = ?");
        sqlStatements.sqlMap.put("updateTimeStamp", "update basedata set timestamp = ? where name = ?");
        sqlStatements.sqlMap.put("getBaseDataCount", "select count(*) from basedata where name = ?");
        sqlStatements.sqlMap.put("getTimeStamp", "select timestamp from basedata where name = ?");
        sqlStatements.sqlMap.put("getBaseData", "select timestamp, contents from basedata where name = ?");
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // createSqls is set in the constructor, so it is filled before the database is first
        // opened and onCreate runs.
        for (String sql : sqlStatements.createSqls) {
            db.execSQL(sql);
        }
    }

    /**
     * The base data is fetched again anyway, so an older store is dropped and made anew.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS basedata");
        onCreate(db);
    }

    private void fade() {}
}
