/*
 * Static helpers: one turns an information string plus SQL text into a string array, the other
 * takes a SQLiteDatabase and its Cursor together; class initialization first calls ELibrary.
 */
package com.dalbelia.bankcard.lisence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.edog.ELibrary;

/**
 * 功能：获取db数据库的数据：时间 和 次数 和 因素
 */
public class AuthFileReadDB {

    static {
        ELibrary.getLibrary().i1("MjcxMw==");
    }

    public static String[] getInformationStringsByDB(String publicInfoDesString, String SQL) {
        return null;
    }

    /*
     * 关闭DBase
     */
    public static void DBaseClose(SQLiteDatabase DBase, Cursor cursor) {
    }
}
