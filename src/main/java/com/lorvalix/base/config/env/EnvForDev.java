/*
 * Supplies the development settings that reloadEnvConfig copies when developLevel is 0. Each
 * constant's name must equal a @Get value in BaseEnvConfig, and its type must fit that field.
 */
package com.lorvalix.base.config.env;

import com.edog.ELibrary;

/**
 * 开发环境
 */

public class EnvForDev {
    public static final boolean IS_DEBUG = true; //ISDebug
    public static final boolean IS_ENTRYPT = true;//默认加密传输
    public static final boolean IS_BURIED_POINT = false;

    public static final String DNS_BASE_IP = "http://10.101.22.65";
    public static final String BASE_URL = "http://mapiproxytest.carapp.example:9080";
    public static final String HTTPS_BASE_UTL = "https://mapiproxytest.carapp.example";

    public static final String PUSH_URL = "pushtest.carapp.example";
    /**
     * An int, as the PUSH_PORT field it fills is. A value of another type would make Field.set
     * throw.
     */
    public static final int PUSH_PORT = 9333;

    public static final String MONITOR_URL = "dmonitortest.carapp.example";
    public static final int MONITOR_PORT = 9333;
    public static final String WEB_URL = "http://mtest.carapp.example:9080";
    /**
     * 网关地址
     */
    public static final String GATEKEEPER_URL = "http://gatekeepertest.carapp.example";
    public static final String LBS_URL = "http://lbsservice.carapp.example/";

    static {
        // Runs once, when newInstance in reloadEnvConfig first initializes this class.
        ELibrary.getLibrary().i1("MjQwMQ==");
    }

    private void fade() {
    }


}
