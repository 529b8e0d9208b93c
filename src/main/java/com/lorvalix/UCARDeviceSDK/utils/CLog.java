/*
 * Static logging helpers that write to the Android log under the tag UCAR, logging a null message
 * as an empty string.
 */
package com.lorvalix.UCARDeviceSDK.utils;

import android.util.Log;

import com.edog.ELibrary;

public class CLog {

    private static final String TAG = "UCAR";

    static {
        ELibrary.getLibrary().i1("MjM2NQ==");
    }

    public static void d(String msg) {
        Log.d(TAG, StringUtils.dealNullMessage(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, StringUtils.dealNullMessage(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, StringUtils.dealNullMessage(msg));
    }

    /**
     * Passes e to Log.e so its stack trace is logged too.
     */
    public static void e(String msg, Exception e) {
        Log.e(TAG, StringUtils.dealNullMessage(msg), e);
    }
}
