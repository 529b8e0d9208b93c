/*
 * Static logging helpers that send every message to the Android log under the single tag "UCAR",
 * at debug, info or error level. String.valueOf turns a null message into the text "null", so Log
 * is never handed null.
 */
package com.lorvalix.monitorSDK.utils;

import android.util.Log;

import com.edog.ELibrary;

public class CMonitorLog {
    static {
        ELibrary.getLibrary().i1("MjYxNw==");
    }

    private static final String TAG = "UCAR";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Exception ex) {
        Log.e(TAG, String.valueOf(msg), ex);
    }
}
