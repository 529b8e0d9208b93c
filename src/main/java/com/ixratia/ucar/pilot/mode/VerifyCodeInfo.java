/*
 * Holds the code, its message text and its channel number from a verification-code reply as
 * strings that start empty rather than null. Loading the class calls ELibrary's i1 once.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class VerifyCodeInfo extends BaseEntry {
    public String verifyCodeMsg = "";// 验证码
    public String verifyCode = "";// 验证码
    public String channelNum = "";// 验证码通道号

    static {
        ELibrary.getLibrary().i1("MjI3MA==");
    }

    private void fade() {}
}
