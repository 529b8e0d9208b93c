/*
 * getDateAuth takes a file name, key, encrypted device ID and asset path; getOldDateAuth takes the
 * same without the asset path. The verify methods take a file path and key, and the newer one also
 * takes the device ID; all return int codes. Only the private getDateAuthFileStrings declares
 * checked exceptions. Class initialization first calls ELibrary.
 */
package com.dalbelia.bankcard.lisence;

import com.edog.ELibrary;

import org.w3c.dom.DOMException;

/**
 * 功能：解析日期授权文件，验证字符串合法性，获取系统系统截止时间
 */
public class DateAuthFileOperate {

    static {
        ELibrary.getLibrary().i1("MjcxOA==");
    }

    private String endDateStringFromDateAuthFile;

    public String getEndDateString() {
        return null;
    }

    /**
     * 	初识日期授权
     */
    public int getDateAuth(String fileNmae, String key, String encryptDeviceID, String assetPath) {
        return 0;
    }
    
    /**
     * 日期授权更新操作
     */
    public int getOldDateAuth(String fileNmae, String key, String encryptDeviceID) {
        return 0;
    }

    /**
     * 读取 旧版本 日期授权解决方案
     * @param fileName
     * @return
     */
    private String[] readOldDateAuthFile(String fileName) {
        return null;
    }

    /**
     * 	验证旧版本日期授权文件
     */
    public int verifyOldDateAuthFile(String filePath, String key) {
        return 0;
    }

    /**
     * 根据正确的识别码信息，在授权程序配套下载的授权文件，放于SD卡指定的目录；
     * 该方法读取SD卡指定的路径下的授权文件，进行解析，验证字符串合法性，获取系统相关权限参数值 日期授权
     */
    public int verifyDateAuthFile(String filePath, String key, String encryptDeviceID) {
        return 0;
    }
    

    /**
     * 直接判断
     * @param filePath //　=　null<br>　=　"/sdcard　or 其它字符串"<br>
     */
    public static Boolean judgeDateAuthFileBoolean(String filePath) {
        // Static, so it needs no instance; it returns a boxed Boolean, which unlike boolean can
        // also be null.
        return null;
    }

    /**
     * 根据正确的识别码信息，在授权程序配套下载的授权文件，放于SD卡指定的目录；
     * 该方法读取SD卡指定的路径下的授权文件，进行解析，验证字符串合法性，获取系统相关权限参数值
     */
    private NewDateAuthFileResult getDateAuthFileStrings(String filePath) throws DOMException, Exception {
        // Declares DOMException and Exception, so the public methods, which declare none, must
        // catch them if they call this.
        return null;
    }
}
