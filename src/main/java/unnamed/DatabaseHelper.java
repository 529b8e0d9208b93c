/*
 * Opens an SQLite database file named msp.db at schema version 1 through SQLiteOpenHelper. It
 * keeps only a weak reference to the Context it was built with. Its key-building, insert and read
 * methods sit on top of that helper, and onCreate and onUpgrade are the hooks SQLiteOpenHelper
 * calls when it first opens the file.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

/**
 * 数据库帮助类
 */
final public class DatabaseHelper extends SQLiteOpenHelper {
    static {
        // Runs a call into ELibrary once, when the class is first loaded, before any instance
        // exists.
        ELibrary.getLibrary().i1("MTQ3NA==");
    }

    /**
     * A weak reference does not keep the Context alive, so get() can return null once the Context
     * has been collected.
     */
    private WeakReference<Context> contextRef;

    public DatabaseHelper(Context context) {
        // SQLiteOpenHelper calls onUpgrade when the file's stored version is lower than the 1
        // passed here.
        super(context, "msp.db", null, 1);
        contextRef = new WeakReference<Context>(context);
    }

    public static void execSql(SQLiteDatabase db, String sql) {}

    /**
     * 是否存在字段
     */
    private static boolean hasColumn(SQLiteDatabase db, String tab, String col) {
        return false;
    }

    public static String buildKey(String apk_pkg_name, String apk_signature) {
        return null;
    }

    public final void insertRow(SQLiteDatabase db, String key, String subCat, String val0, String val1) {}

    /**
     * 插入/更新数据
     */
    public final void insertRecord(String key, String subCat, String val0, String val1) {}

    /**
     * 读取数据
     */
    public final String readValue(String arg0, String arg1) {
        return null;
    }

    /**
     * 读取数据
     */
    public final String readOrDefault(String arg, String defval) {
        return null;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {}

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {}
}
