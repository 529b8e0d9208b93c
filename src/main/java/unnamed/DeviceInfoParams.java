/*
 * A plain holder of device and user fields, all public, with no behavior; callers fill and read
 * the fields directly.
 */
package unnamed;

import com.edog.ELibrary;

//设备事件info合集
public final class DeviceInfoParams {
    
    /**
     * openid
     */
    public String openId;
    /**
     * imei
     */
    public String imei;
    /**
     * 用户类型
     */
    public String userType;
    /**
     * 渠道
     */
    public String channel;
    /**
     * app版本号
     */
    public String appVersion;
    /**
     * 用户所在的城市Id
     */
    public String cityId;
    /**
     * 用户的userId
     */
    public String userId;
    /**
     * 运营商信息
     */
    public String mobileOperator;
    /**
     * 设备状况
     */
    public String deviceStatus;
    /**
     * 分辨率
     */
    public String screenResolution;
    /**
     * 设备备注信息
     */
    public String deviceRemark;
    /**
     * Boxed rather than int, so it stays null until set.
     */
    public Integer interval;

    static {
        ELibrary.getLibrary().i1("ODk=");
    }

    private void fade() {}
}
