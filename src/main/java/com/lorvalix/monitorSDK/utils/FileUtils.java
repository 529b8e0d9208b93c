package com.lorvalix.monitorSDK.utils;

import com.edog.ELibrary;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class FileUtils {
    static {
        // Runs once on first use of the class, before either file method.
        ELibrary.getLibrary().i1("MjYxOQ==");
    }

    /**
     * The log file opened for reading, or null when it cannot be opened.
     */
    public static FileInputStream getLogFileChannel(String file)
    {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            CMonitorLog.e("日志文件不存在：" + file, e);
            return null;
        }
    }

    public static boolean deleteFile(String filePath)
    {
        return false;
    }
}
