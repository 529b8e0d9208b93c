/*
 * checkjhm answers a boolean for fingerprint, random and user-input strings; cdKey takes only the
 * fingerprint and random strings, processCdKey a string and password, Base64 a byte array;
 * initialization first calls ELibrary.
 */
package com.dalbelia.bankcard.lisence;

import com.edog.ELibrary;

/**
 * 功能：用于检验激活码
 */
public class CDKey {
	
	static {
		ELibrary.getLibrary().i1("MjcxNA==");
	}
	
	public boolean checkjhm(String fingerStr, String rand, String userIput) {
        return false;
    }
    
    
    public String cdKey(String fingerStr, String rand) {
        return null;
    }
    
    public String processCdKey(String str, String pwd) {
        return null;
    }
    
    public String Base64(byte[] data){
    	return null;
    }
}
