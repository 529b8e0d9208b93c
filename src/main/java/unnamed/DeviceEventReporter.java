/*
 * Builds the flat key-value maps that the monitoring upload sends, one kind per builder: event,
 * route, exception, device, dns and log. Each builder starts from addCommonParams, which stamps
 * device and user fields kept in static state, then adds a type tag, its own prefixed fields and a
 * timestamp from one shared formatter. The static fields are filled once when the class loads,
 * from the application and its account; setCityId and setUserId change them for every map built
 * afterwards. Values pass through as given, so maps may hold nulls.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.singledex.SingleDex;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

//设备事件日志上传
public final  class DeviceEventReporter{
    /**
     * Initialized in declaration order, before the static block below runs, and never refreshed
     * afterwards.
     */
    private static String deviceId = PilotApp.getDeviceId_2(); // 返回IMEI号
    private static String openId;
    private static String channel;
    private static String appVersion;
    private static String cityId;
    private static String userId;

    static {
        PilotApp.getContext();
        channel = AppUtils.getChannel();
        // A fixed string written into the code, so every map reports this value whatever version
        // is installed.
        appVersion = "600320";
        PilotApp pilotApp = PilotApp.getCurrentApp();
        // The city comes from the application's location at class load; a later move reaches the
        // maps only through setCityId.
        String resolvedCityId = ClientMonitor.resolveCityId(pilotApp.location);
        cityId = resolvedCityId;
        // With an account, the user id joins its tel and id with an underscore, e.g. tel "123" and
        // id 45 give "123_45"; with no account it is empty.
        if (PilotApp.getAccount() != null) {
            String accountUserId = PilotApp.getAccount().tel + "_" + PilotApp.getAccount().id;
            userId = accountUserId;
        } else {
            userId = "";
        }
        openId = "";
    }

    /**
     * Affects every map built after this call; maps already returned keep the old city.
     */
    public static void setCityId(String cityId1) {
        cityId = cityId1;
    }

    public static void setUserId(String userId1){
        userId = userId1;
    }

    /**
     * 每条都必须添加的字段
     */
    private static HashMap addCommonParams(HashMap map) {
        // These keys go in first, so a builder that later puts the same key overwrites the value,
        // as buildDeviceMap does with device_city_id.
        map.put("device_imei", deviceId);
        map.put("device_openid", openId);
        map.put("device_type", "android");
        map.put("device_channel", channel);
        map.put("app_version", appVersion);
        map.put("device_city_id", cityId);
        map.put("user_id", userId);
        map.put("user_type", "M");
        // Unlike the fields above, the login phone is read again on every call.
        map.put("client_id", PilotApp.getLoginPhone());
        return map;
    }

    /**
     * 构建点击事件消息
     */
    public static Map buildEventMap(String stackName, String current, String orderId, String eventCode, String eventRemark) {
        // eventName is passed as null, so the event_event_name key is present with a null value.
        return buildEventMapWithName(stackName, current, orderId, eventCode, eventRemark, null);
    }

    public static Map buildEventMapWithName(String stackName, String current,
                                            String orderId, String eventCode, String eventRemark, String eventName) {
        HashMap map = addCommonParams(new HashMap());
        map.put("type", "event");
        map.put("event_event_time", formatNow());
        map.put("event_id", stackName);
        map.put("current_info", current);
        map.put("event_order_id", orderId);
        map.put("event_event_code", eventCode);
        map.put("event_event_remark", eventRemark);
        map.put("event_event_name", eventName);
        return map;
    }

    /**
     * 构建页面跳转信息
     */
    public static Map buildRouteMap(String stackId, String currentInfo, String activityCode, String widgetCode, String event) {
        HashMap map = addCommonParams(new HashMap());
        map.put("event_id", stackId);
        map.put("current_info", currentInfo);
        map.put("type", "route");
        map.put("route_activity_code", activityCode);
        map.put("route_widget_code", widgetCode);
        map.put("route_event", event);
        map.put("route_time", formatNow());
        // The remark key is always present and always null.
        map.put("route_remark", null);

        return map;
    }

    /**
     * 构建异常信息
     */
    public static Map buildExceptionMapWithTime(String id, String current, String errorCode, Throwable er, String remark, String exceptionTime) {
        // Fallback text, kept when er is null or when writing its trace fails.
        String errorStack = "系统异常";
        try {
            StringWriter stringWriter = new StringWriter();
            PrintWriter w = new PrintWriter(stringWriter);
            if (er != null) {
                // printStackTrace writes the full trace, including any causes, into the
                // StringWriter, whose text then becomes exception_stack.
                er.printStackTrace(w);
                errorStack = stringWriter.toString();
            }
        } catch (Exception exception) {
            // A failure here is only logged, and only in debug builds; the map is still built with
            // the fallback text.
            if (EnvConfig.IS_DEBUG) {
                Log.e("dealMonitorMsg", "记录异常信息异常", exception);
            }
        }
        HashMap map = addCommonParams(new HashMap());
        map.put("type", "exception");
        map.put("event_id", id);
        map.put("current_info", current);
        map.put("exception_code", errorCode);
        map.put("exception_stack", errorStack);
        // A time supplied by the caller is kept as given. Null or empty falls back to now, which
        // is what buildExceptionMap always gets.
        if (!TextUtils.isEmpty(exceptionTime)) {
            map.put("exception_time", exceptionTime);
        } else {
            map.put("exception_time", formatNow());
        }
        map.put("exception_remark", remark);
        return map;
    }

    /**
     * 构建异常信息
     */
    public static Map buildExceptionMap(String id, String current, String errorCode, Throwable er, String remark) {
        return buildExceptionMapWithTime(id, current, errorCode, er, remark, null);
    }

    /**
     * 构建设备状况
     */
    public static Map buildDeviceMap(String deviceBrand, String deviceModel, String deviceSysVersion, String mobileOperator
            , String battery, String screenResolution, String cityId, String curSsid) {

        HashMap map = addCommonParams(new HashMap());
        map.put("type", "device");
        // Repeats app_version under a device-specific key.
        map.put("device_app_version", appVersion);
        map.put("device_brand", deviceBrand);
        map.put("device_model", deviceModel);
        map.put("device_sys_version", deviceSysVersion);
        ConnectivityManager cm = (ConnectivityManager) PilotApp.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is read when the map is built, through the application context rather than
        // one passed by the caller.
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        String netType;
        // No active network reports "default", and so does any network type other than Wi-Fi or
        // mobile.
        if (null == activeNetInfo) {
            netType = "default";
        } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            netType = "wifi";
        } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            int subtype = activeNetInfo.getSubtype();
            // Mobile subtypes map as follows: CDMA and GPRS to "GPRS", EDGE to "EDGE", UMTS, HSDPA
            // and the three EVDO types to "3G", and LTE to "4G". Others, such as HSPA or HSPA+,
            // fall to "default".
            if (subtype == TelephonyManager.NETWORK_TYPE_CDMA
                    || subtype == TelephonyManager.NETWORK_TYPE_GPRS) {
                netType = "GPRS";
            } else if (subtype == TelephonyManager.NETWORK_TYPE_EDGE) {
                netType = "EDGE";
            } else if (subtype == TelephonyManager.NETWORK_TYPE_UMTS
                    || subtype == TelephonyManager.NETWORK_TYPE_HSDPA
                    || subtype == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || subtype == TelephonyManager.NETWORK_TYPE_EVDO_0
                    || subtype == TelephonyManager.NETWORK_TYPE_EVDO_B) {
                netType = "3G";
            } else if (subtype == TelephonyManager.NETWORK_TYPE_LTE) {
                netType = "4G";
            } else {
                netType = "default";
            }
        } else {
            netType = "default";
        }
        Logger.debug("网络类型：" + netType);
        map.put("device_net_type", netType);
        map.put("device_mobile_operator", mobileOperator);
        map.put("device_device_status", battery);
        map.put("device_screen_resolution", screenResolution);
        // The cityId argument replaces the static city that addCommonParams put under the same
        // key.
        map.put("device_city_id", cityId);
        map.put("device_remark", curSsid);
        map.put("device_time", formatNow());
        return map;
    }

    /**
     * 构建访问域名回执数据
     */
    public static Map buildDnsMap(String stackId, String current, String device_domain, String ip, String device_poi, String dns_city_id) {

        HashMap map = addCommonParams(new HashMap());
        map.put("type", "dns");
        map.put("event_id", stackId);
        map.put("current_info", current);
        map.put("device_domain", device_domain);
        map.put("dns_ip", ip);
        map.put("dns_user_type", "M");
        // dns_user_id repeats the value of the user_id common field.
        map.put("dns_user_id", userId);
        map.put("dns_poi", device_poi);
        map.put("dns_city_id", dns_city_id);
        map.put("dns_time", formatNow());
        map.put("dns_app_version", appVersion);
        return map;
    }

    /**
     * 构建日志信息字段
     */
    public static Map buildLogMap(String logTag, String logContent) {
        HashMap map = addCommonParams(new HashMap());
        map.put("type", "log");
        map.put("log_tag", logTag);
        map.put("log_content", logContent);
        map.put("log_time", formatNow());
        return map;
    }

    /**
     * One formatter is shared by all builders; its pattern ends with three digits of milliseconds
     * after a colon.
     */
    static private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    private static String formatNow() {
        return format(new Date());
    }

    /** The formatter is shared between threads, so it formats under its own lock. */
    static String format(Date date) {
        synchronized (dateFormat) {
            return dateFormat.format(date);
        }
    }

    /**
     * Returns the same shared formatter that format() locks on, so any caller that uses it across
     * threads needs to lock it the same way.
     */
    public static SimpleDateFormat getDateFormat() {
        if (dateFormat != null){
            return dateFormat;
        }else{
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
