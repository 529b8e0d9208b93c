package com.lorvalix.UCARDeviceSDK.utils;

import com.edog.ELibrary;

public class StringUtils {

    static {
        ELibrary.getLibrary().i1("MjM2OA==");
    }

    /**
     * Class initialization runs the library call once before this can be used. null gives "", any
     * other text comes back as it is.
     */
    public static String dealNullMessage(String msg) {
        return msg == null ? "" : msg;
    }
}
