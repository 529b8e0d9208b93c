/*
 * Supplies the machine-code helpers used by the device license check. The static block calls
 * ELibrary at class load, and each of the three methods here returns null.
 */
package com.dalbelia.bankcard;

import com.edog.ELibrary;

/**
 * 生成机器码的类
 */
public class MachineCode {
    static {
        ELibrary.getLibrary().i1("MjcwMA==");
    }

    /**
     * 生成机器码
     */
	public String MachineNO(String snsn,String deviceId,String androId ,String simId) { 
		return null;
	}

    /**
     * 进行base64转码
     */
	public String Base64(String mm) {
		return null;
    }

    public String eo(String serialno, String ifcheckdt,
	    String ifcheckfc) {
	return null;
    }
}
