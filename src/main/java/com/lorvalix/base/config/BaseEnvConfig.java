/*
 * Holds the default settings as public static fields. Those marked @Get are replaced at run time
 * by EnvConfig.reloadEnvConfig with the same-named constants of the environment class that
 * developLevel picks. The unmarked ones, such as APPVERSION and build_number, always keep the
 * values written here.
 */
package com.lorvalix.base.config;

import com.lorvalix.base.config.annotation.Get;
import com.lorvalix.singledex.SingleDex;

/**
 * 配置类，可以修改此配置类来做本地测试
 */
public class BaseEnvConfig {
    //此处设置打包的开发状态


    public static int developLevel = 2;

    public static int build_number = 218;
    /**
     * 版本号
     */
    public static final String APPVERSION = "600320";

    public static final String BASE_CID = "600320";
    @Get("IS_DEBUG")
    public static boolean IS_DEBUG = false;
    @Get("IS_ENTRYPT")
    public static boolean IS_ENTRYPT = true;//默认加密传输
    @Get("IS_BURIED_POINT")
    public static boolean IS_BURIED_POINT = false; //默认正式的不打点



    @Get("DNS_BASE_IP")
    public static String DNS_BASE_IP = "http://203.0.113.12";
    @Get("BASE_URL")
    public static String BASE_URL ="http://mapiproxy.carapp.example";
    @Get("HTTPS_BASE_UTL")
    public static String HTTPS_BASE_UTL = "https://mapiproxy.carapp.example";
    /**
     * 推送服务器地址
     */
    @Get("PUSH_URL")
    public static String PUSH_URL = "push.carapp.example";
    @Get("PUSH_PORT")
    public static int PUSH_PORT = 9333;

    @Get("MONITOR_URL")
    public static String MONITOR_URL = "dmonitor.carapp.example";
    @Get("MONITOR_PORT")
    public static int MONITOR_PORT = 9333;
    @Get("WEB_URL")
    public static String WEB_URL ="http://m.carapp.example";

    /**
     * 网关地址
     */
    @Get("GATEKEEPER_URL")
    public static String GATEKEEPER_URL ="http://gatekeeper.carapp.example";
    @Get("LBS_URL")
    public static String LBS_URL = "http://lbsservice.carapp.example/";

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
