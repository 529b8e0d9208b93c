package com.lorvalix.monitorSDK.utils;

import com.edog.ELibrary;

public class CMonitorLog {
    static {
        // Runs once when the class is first loaded, before any log method.
        ELibrary.getLibrary().i1("MjYxNw==");
    }

    private static final String TAG = "UCAR";

    public static void d(String msg) {
       
    }

    public static void i(String msg) {
       
    }

    public static void e(String msg) {
        
    }

    public static void e(String msg, Exception ex) {
       
    }
}
