package com.lorvalix.monitorSDK.utils;

import android.content.Context;

import com.edog.ELibrary;

public class CMonitorUtils {
    static {
        // Runs once on first use of the class, before either network query.
        ELibrary.getLibrary().i1("MjYxOA==");
    }

    public static String getCurrentNetType(Context context)
    {
        return null;
    }

    public static boolean isNetworkAvailable(Context context)
    {
        return false;
    }
}
