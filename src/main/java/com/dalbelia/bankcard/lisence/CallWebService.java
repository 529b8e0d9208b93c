/*
 * Online activation through the one static post method, which takes a MAC address, serial number,
 * activation code, a value nd and extra information; the three private constants fix the
 * namespace, remote method and endpoint.
 */
package com.dalbelia.bankcard.lisence;

import com.edog.ELibrary;

/**
 * 在线激活
 */
public class CallWebService {

    static {
        ELibrary.getLibrary().i1("MjcxNQ==");
    }
    
    //命名空间  
    private static final String NAMESPACE = "http://webservice.example/";  
    //调用的方法名称  
    private static final String METHOD_NAME = "newCardAuthActivation";  
    //EndPoint  
    private static final String URL = "http://www.cardauth.example:8888/cxfServer_A/CardAuth?";  
   
    /*
     * 物理地址 macaddress  S/N 
     */
    public static String post(String macaddress, String _S_N, String jhm, String nd, String extraInfo) {  
        return null;
    }  
}
