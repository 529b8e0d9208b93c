/*
 * Supplies the settings that reloadEnvConfig copies when developLevel is 1. Its IS_DEBUG is true,
 * unlike the default in BaseEnvConfig.
 */
package com.lorvalix.base.config.env;

import com.edog.ELibrary;

/**
 * 模拟用户端
 */

public class EnvForPreOnline  {

    public static final boolean IS_DEBUG = true; //开发环境 ，打开测试环境的入口
    public static final boolean IS_ENTRYPT = true;//默认加密传输
    public static final boolean IS_BURIED_POINT = false; //测试环境模拟用户端按正常不打点

    /**
     * A field left out of this class makes getDeclaredField throw, and fields copied after it keep
     * their previous values.
     */
    public static final String DNS_BASE_IP = "http://203.0.113.85";
    public static final String BASE_URL ="http://mapiproxypre.carapp.example";
    public static final String HTTPS_BASE_UTL = "https://mapiproxypre.carapp.example";

    public static final String PUSH_URL = "pushpre.carapp.example";
    public static final int PUSH_PORT = 9333;
    public static final String MONITOR_URL = "dmonitorpre.carapp.example";
    public static final int MONITOR_PORT = 9333;
    public static final String WEB_URL = "http://mpre.carapp.example";
    /**
     * 网关地址
     */
    public static final String GATEKEEPER_URL = "http://gatekeeperpre.carapp.example";
    public static final String LBS_URL = "http://lbsservice.carapp.example/";
    static {
        // Runs at class initialization, which the newInstance call in reloadEnvConfig triggers at
        // level 1.
        ELibrary.getLibrary().i1("MjQwMg==");
    }

    private void fade() {
    }
}
