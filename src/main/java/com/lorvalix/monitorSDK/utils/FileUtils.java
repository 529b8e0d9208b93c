package com.lorvalix.monitorSDK.utils;

import com.edog.ELibrary;

import java.io.FileInputStream;

public class FileUtils {
    static {
        // Runs once on first use of the class, before either file method.
        ELibrary.getLibrary().i1("MjYxOQ==");
    }

    public static FileInputStream getLogFileChannel(String file)
    {
        return null;
    }

    public static boolean deleteFile(String filePath)
    {
        return false;
    }
}
