/*
 * Each public method takes path or file name, key, identification and version strings and returns
 * an int result code, and getVersionStringByType maps a result type to text. Only the private
 * getVersionAuthFileStrings declares DOMException and Exception, so any public method that calls
 * it must catch them. The static initializer passes a fixed string to ELibrary.getLibrary().i1
 * when the class is first initialized, before any method here runs.
 */
package com.dalbelia.bankcard;

import com.edog.ELibrary;

import org.w3c.dom.DOMException;

/**
 * 功能：解析版本授权文件，验证字符串合法性，获取系统相关权限参数值
 */
public class VersionAuthFileOperate {

    static {
        ELibrary.getLibrary().i1("MjcwMw==");
    }

    /**
     * 根据正确的识别码信息，在授权程序配套下载的授权文件，放于SD卡指定的目录；
     * 该方法读取SD卡指定的路径下的授权文件，进行解析，验证字符串合法性，获取系统相关权限参数值
     */
    public int getVersionAuthFile(String path, String xmlFileName, String version, String key, String identifyMainPart) {
        return 0;
    }

    /**
     * 根据正确的识别码信息，在授权程序配套下载的授权文件，放于SD卡指定的目录；
     * 该方法读取SD卡指定的路径下的授权文件，进行解析，验证字符串合法性，获取系统相关权限参数值
     */
    public int verifyVersionAuthFile(String filePath, String key, String identifyMainPart, String version) {
        return 0;
    }

    /**
     * 通过错误码获取对应字符串
     */
    public String getVersionStringByType(String resultType) {
        return null;
    }

    /**
     * 根据正确的识别码信息，在授权程序配套下载的授权文件，放于SD卡指定的目录；
     * 该方法读取SD卡指定的路径下的授权文件，进行解析，验证字符串合法性，获取系统相关权限参数值
     */
    private VersionAuthFileResult getVersionAuthFileStrings(String filePath) throws DOMException, Exception {
        return null;
    }
}
