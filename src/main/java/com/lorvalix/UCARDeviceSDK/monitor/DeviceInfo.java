package com.lorvalix.UCARDeviceSDK.monitor;

/**
 * 类注释:设备信息
 */
public class DeviceInfo {

    public String openId;//设备openid

    public String userId; //当前登录用户ID

    public String userType;  //当前登录用户类型

    public String appVersion;//app版本

    public String imei;  //手机IMEI码

    public String channel;

    public String screenResolution; //手机分辨率

    public String mobileOperator;  //网络运营商

    /**
     * Boxed, so it may be null when not set, and unboxing it then throws.
     */
    public Integer interval; //路由信息采集时间间隔

    public String deviceStatus; //设备状态

    public String cityId; //当前城市ID

    public String deviceRemark;

}
