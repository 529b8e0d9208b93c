package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据库管理类: the base data store (ucar.db, its statements named in SqlStatements) for the
 * shared instance, or a record store of its own (a DatabaseCallback names and creates it).
 */
public final class DbManager {
    public SqlStatements sqlStatements;
    private String TAG = "UCarDBMgr";
    private BaseDataDbHelper dbHelper;
    private boolean isOpen = false;
    private Context context;
    /** The record store's database, for an instance made with a DatabaseCallback. */
    private SQLiteOpenHelper recordHelper;

    static {
        ELibrary.getLibrary().i1("MjM4");
    }

    private DbManager() {
        // Runs while DbManagerHolder initializes, so PilotApp must already supply a context when
        // getInstance is first called.
        init(PilotApp.getContext());
    }

    /**
     * A record store of its own: the database the callback names, created by the callback.
     */
    public DbManager(Context context, final DatabaseCallback callback) {
        this.context = context;
        recordHelper = new SQLiteOpenHelper(context, callback.getDbName(), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Opens the base data store of this context once; later calls with it keep the open one.
     */
    public final void init(Context context) {
        if (dbHelper == null || this.context != context) {
            closeDatabase();
            this.context = context;
            sqlStatements = new SqlStatements();
            dbHelper = new BaseDataDbHelper(context, sqlStatements);
        }
        isOpen = true;
    }

    public static boolean isConnected() {
        return DbManagerHolder.instance.isOpen;
    }

    /**
     * 关闭数据库
     */
    private void closeDatabase() {
        if (dbHelper != null) {
            dbHelper.close();
        }
        isOpen = false;
    }

    /**
     * 添加一条数据
     */
    public final void insertData(String type, Object[] bindArgs) {
        database().execSQL(sqlStatements.getSql(type), bindArgs);
    }

    /**
     * 更新数据库表中的某一条数据
     */
    public final void updateData(String type, Object[] bindArgs) {
        database().execSQL(sqlStatements.getSql(type), bindArgs);
    }

    /**
     * 运行查询. The caller closes the cursor.
     */
    public final Cursor query(String type, String[] selectionArgs) {
        return database().rawQuery(sqlStatements.getSql(type), selectionArgs);
    }

    /**
     * The open store; a released one opens again.
     */
    private SQLiteDatabase database() {
        isOpen = true;
        return dbHelper.getWritableDatabase();
    }

    /**
     * The rows of the record's table that match the where clause, each read by the record.
     */
    public final <T> List<T> query(Where where, DbRecord<T> record) {
        List<T> rows = new ArrayList<T>();
        Cursor cursor = recordHelper.getReadableDatabase().query(record.getTableName(), null, where.selection, where.args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                rows.add(record.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /**
     * "column = ?" for each entry, joined by AND, with the values as the arguments; an empty map
     * matches every row.
     */
    public static Where buildWhereClause(Map<String, String> where) {
        StringBuilder selection = new StringBuilder();
        String[] args = new String[where.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : where.entrySet()) {
            if (i > 0) {
                selection.append(" AND ");
            }
            selection.append(entry.getKey()).append(" = ?");
            args[i++] = entry.getValue();
        }
        return new Where(i == 0 ? null : selection.toString(), i == 0 ? null : args);
    }

    /**
     * Copies the stream and closes both ends.
     */
    public static void copyStream(InputStream is, OutputStream os) {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void release() {
        closeDatabase();
        if (recordHelper != null) {
            recordHelper.close();
        }
    }

    /**
     * A where clause and its arguments, as buildWhereClause makes them.
     */
    public static final class Where {
        final String selection;
        final String[] args;

        Where(String selection, String[] args) {
            this.selection = selection;
            this.args = args;
        }
    }

    private void fade() {}

    public static final class DbManagerHolder {
        /**
         * Holder idiom: the JVM initializes this field once, thread-safely, when getInstance first
         * touches the holder class. A failure here leaves the holder class unusable.
         */
        private static DbManager instance = new DbManager();

        public static DbManager getInstance() {
            return instance;
        }

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }
}
