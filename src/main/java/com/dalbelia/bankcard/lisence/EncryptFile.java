/*
 * encryptFiles takes an original name, a source File and a target name and returns an int code,
 * and getSeed works from a CD key. The other methods turn an int into bytes, encrypt a string with
 * a key and Base64 text. Class initialization first calls ELibrary.
 */
package com.dalbelia.bankcard.lisence;

import com.edog.ELibrary;

import java.io.File;

/**
 * 功能：数据文件进行加密
 */
public class EncryptFile {

    static {
        ELibrary.getLibrary().i1("MjcyMA==");
    }

    // 加密文件
    public int encryptFiles(String originalFileName, File sourceFile, String encryptFileName) {
        return 0;
    }

    /*
     * 生成种子
     */
    private String getSeed(String sCdKey) {
        return null;
    }

    /*
     * 将int转化成byte[]
     */
    public byte[] intToByte(int length) {
        return null;
    }

    /*
     * 加密
     */
    public String encryptString(String sSrc, String sKey) {
        return null;
    }

    /*
     * 将密码转换成 Base64编码
     */
    public String getChineseFieldBase64(String t) {
        return null;
    }
}
