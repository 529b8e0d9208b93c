/*
 * Supplies the third development settings, which reloadEnvConfig copies when developLevel is 4.
 * The names and types must keep matching the @Get fields of BaseEnvConfig.
 */
package com.lorvalix.base.config.env;

import com.edog.ELibrary;

/**
 * 开发环境3
 */
public class EnvForDev3  {  //测试03
    public static final boolean IS_DEBUG = true; //开发环境 ，打开测试环境的入口
    public static final boolean IS_ENTRYPT = true;//默认加密传输
    public static final boolean IS_BURIED_POINT = false;

    public static final String DNS_BASE_IP = "http://203.0.113.149:9080";
    public static final String BASE_URL = "http://mapiproxytest03.carapp.example:9080";
    public static final String HTTPS_BASE_UTL = "https://mapiproxytest03.carapp.example";

    public static final String PUSH_URL = "pushtest03.carapp.example";
    public static final int PUSH_PORT = 9333;

    public static final String MONITOR_URL = "dmonitortest03.carapp.example";
    public static final int MONITOR_PORT = 9333;

    public static final String WEB_URL = "http://mtest03.carapp.example:9080";
    /**
     * 网关地址
     */
    public static final String GATEKEEPER_URL = "http://gatekeepertest.carapp.example";

    public static final String LBS_URL = "http://lbsservice.carapp.example/";

    static {
        // Runs at class initialization, which the newInstance call in reloadEnvConfig triggers at
        // level 4.
        ELibrary.getLibrary().i1("MjQwMA==");
    }


    private void fade() {
    }
}
