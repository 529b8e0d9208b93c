/*
 * Instance helpers for finding the external storage path, turning an int into bytes, deriving
 * passwords and preparing Base64 text; class initialization first calls ELibrary.
 */
package com.dalbelia.bankcard.lisence;

import com.edog.ELibrary;

/** 功能：
 *  1、明文转换成密文
 *  2、password-->passwordBase64
 *  3、getSDPath()
 */
public class Common {

    static {
        ELibrary.getLibrary().i1("MjcxNg==");
    }

    /**
     * A read-only mount reports a different state from MEDIA_MOUNTED, so it also yields null; only
     * a writable mount returns the external storage directory as a path string.
     */
    public String getSDPath() {
        // 外部存储未挂载时为 null
        if (!android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            return null;
        }
        return android.os.Environment.getExternalStorageDirectory().toString();
    }

    /*
     * 将int转化成byte[]
     */
    public byte[] intToByte(int length) {
        return null;
    }

    public String getSrcPassword(String t1, String t2) throws Exception {
        return null;
    }

    public String getDesPassword(String sSrc, String sKey) throws Exception {
        return null;
    }

    /**
     * 将base64加密过的字段或字符串 加入%%
     */
    public String fengefu(String base64Str) {
        return null;
    }

    /**
     * 将中文字符集转换成base64格式
     */
    public String getChineseFieldBase64(String str) {
        return null;
    }
}
