package com.dalbelia.bankcard.lisence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 功能：授权数据库（如 wt.db）的读取。The table old_lsc keeps the device id of an earlier licence
 * (_id 1); the caller's SQL is run as it is, with its values as the arguments.
 */
public class SqliteHelperUtils extends SQLiteOpenHelper {

    public SqliteHelperUtils(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS old_lsc (_id INTEGER PRIMARY KEY, devid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * The value (the column after _id) of the first row the query finds, or "" for none.
     */
    public String queryData(String sql, String[] selectionArgs) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, selectionArgs);
        try {
            if (cursor.moveToFirst() && cursor.getColumnCount() > 1) {
                String value = cursor.getString(1);
                return value == null ? "" : value;
            }
            return "";
        } finally {
            cursor.close();
            close();
        }
    }
}
