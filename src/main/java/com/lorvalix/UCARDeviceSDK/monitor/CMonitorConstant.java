/*
 * Collects the string keys and values the monitor package shares, so the writer and reader of one
 * cache entry or broadcast use the same name. EventIdGenerator and CMonitorUtil store the event id
 * under EVENT_ID_CACHE_KEY, and CMonitorUtil keeps the pending message queue as JSON under
 * MESSAGE_CACHE_KEY. MAX_NUM sets how often EventIdGenerator saves the id and how far the id jumps
 * ahead after a restart. CMonitorService reports connection and lifecycle states through
 * CMonitorUtil's broadcasts, whose action and extra names are defined near the end.
 */
package com.lorvalix.UCARDeviceSDK.monitor;

public class CMonitorConstant {
    //EventId缓存key
    public static final String EVENT_ID_CACHE_KEY = "event_id_cache_key";
    //消息缓存key
    public static final String MESSAGE_CACHE_KEY = "message_cache_key";
    //最大发送消息缓存
    public static final Integer MAX_NUM = 10;
    //log日志类型缓存Key,日志时间缓存key，日志内容缓存key,日志tag
    public static final String MONITOR_LOG_CACHE_TYPE = "log";
    /**
     * In this group the TYPE value "log" is the prefix of every field value, as in log_time and
     * log_content.
     */
    public static final String MONITOR_LOG_CACHE_TIME = "log_time";
    public static final String MONITOR_LOG_CACHE_CONTENT = "log_content";
    public static final String MONITOR_LOG_CACHE_TAG = "log_tag";

    //设备信息缓存Key
    public static final String MONITOR_DEVICE_CACHE_TYPE = "device";
    /**
     * Every device field value starts with device_, the device TYPE value;
     * MONITOR_DNS_CACHE_DOMAIN further down also uses that prefix, so matching keys by prefix
     * alone would mix the two groups.
     */
    public static final String MONITOR_DEVICE_CACHE_BRAND = "device_brand";
    public static final String MONITOR_DEVICE_CACHE_DEVICE_MODEL = "device_model";
    public static final String MONITOR_DEVICE_CACHE_SYS_VERSION = "device_sys_version";
    public static final String MONITOR_DEVICE_CACHE_APP_VERSION = "device_app_version";
    public static final String MONITOR_DEVICE_CACHE_TIME = "device_time";
    public static final String MONITOR_DEVICE_CACHE_SCREEN_RESOLUTION = "device_screen_resolution";
    public static final String MONITOR_DEVICE_CACHE_NET_TYPE = "device_net_type";
    public static final String MONITOR_DEVICE_CACHE_CITY_ID = "device_city_id";
    public static final String MONITOR_DEVICE_CACHE_MOBILE_OPERATOR = "device_mobile_operator";
    public static final String MONITOR_DEVICE_CACHE_REMARK = "device_remark";
    public static final String MONITOR_DEVICE_CACHE_DEVICE_STATUS = "device_device_status";

    //异常信息缓存key
    public static final String MONITOR_EXCEPTION_CACHE_TYPE = "exception";
    /**
     * The exception field values start with exception_; the remark and time constants are spelled
     * with CHACHE in their names and must be referred to by that spelling.
     */
    public static final String MONITOR_EXCEPTION_CACHE_EXCEPTION_CODE = "exception_code";
    public static final String MONITOR_EXCEPTION_CACHE_EXCEPTION_STACK = "exception_stack";
    public static final String MONITOR_EXCEPTION_CHACHE_EXCEPTION_REMARK = "exception_remark";
    public static final String MONITOR_EXCEPTION_CHACHE_EXCEPTION_TIME = "exception_time";

    //路由信息缓存key
    public static final String MONITOR_ROUTE_CACHE_TYPE = "route";
    /**
     * The route field values start with route_, the route TYPE value.
     */
    public static final String MONITOR_ROUTE_CACHE_TIME = "route_time";
    public static final String MONITOR_ROUTE_CACHE_ACTIVITY_CODE = "route_activity_code";
    public static final String MONITOR_ROUTE_CACHE_WIDGET_CODE = "route_widget_code";
    public static final String MONITOR_ROUTE_CACHE_EVENT = "route_event";
    public static final String MONITOR_ROUTE_CACHE_REMARK = "route_remark";

    //事件上报信息缓存key
    public static final String MONITOR_EVENT_CACHE_TYPE = "event";
    /**
     * These values repeat the prefix, as in event_event_name, so they never equal the plain
     * "event_id" key that CMonitorService reads from each queued message.
     */
    public static final String MONITOR_EVENT_EVENT_NAME = "event_event_name";
    public static final String MONITOR_EVENT_EVENT_TIME = "event_event_time";
    public static final String MONITOR_EVENT_EVENT_CODE = "event_event_code";
    public static final String MONITOR_EVENT_EVENT_REMARK = "event_event_remark";
    //订单号，方便查看整个事件的生命周期和流程
    public static final String MONITOR_EVENT_ORDER_ID = "event_order_id";

    //DNS域名解析信息缓存Key
    public static final String MONITOR_DNS_CACHE_TYPE = "dns";
    /**
     * The value is device_domain rather than a dns_ name, so code that reads the domain must use
     * this exact string.
     */
    public static final String MONITOR_DNS_CACHE_DOMAIN = "device_domain";
    public static final String MONITOR_DNS_CACHE_TIME = "dns_time";
    public static final String MONITOR_DNS_CACHE_IP = "dns_ip";
    public static final String MONITOR_DNS_CACHE_POI = "dns_poi";
    public static final String MONITOR_DNS_CACHE_APP_VERSION = "dns_app_version";
    public static final String MONITOR_DNS_CACHE_CITY_ID = "dns_city_id";
    public static final String MONITOR_DNS_CACHE_USER_ID = "dns_user_id";
    public static final String MONITOR_DNS_CACHE_USER_TYPE = "dns_user_type";


    /**
     * These are key names only; CMonitorService takes the host and port it connects to from the
     * CMonitorClient fields.
     */
    public static final String MONITOR_HOST = "monitor_host";
    public static final String MONITOR_PORT = "monitor_port";

    public static final byte MONITOR_BUS_TYPE_NORMAL = 0x00;

    /**
     * CMonitorUtil puts its payload under this extra name in both broadcasts: the MessageDTO for
     * message broadcasts and the state string for state broadcasts.
     */
    public static final String MONITOR_RECEIVE_DATA = "monitor_receive_data";
    /**
     * Action of the message broadcast, which CMonitorService sends for received responses,
     * requests and heartbeat responses.
     */
    public static final String MONITOR_RECEIVE_MESSAGE = "monitor_receive_message";
    /**
     * Action of the state broadcast; the state names that follow are the values it carries.
     */
    public static final String MONITOR_RECEIVE_STATE = "monitor_receive_state";
    /**
     * Sent from channelConnected, and the next value from channelClosed.
     */
    public static final String MONITOR_STATE_NETTY_CONNECTED = "monitor_netty_connect";
    public static final String MONITOR_STATE_NETTY_CLOSED = "monitor_netty_close";
    /**
     * Sent by the reconnect loop when the network is not available; it travels on the same state
     * action as the monitor states.
     */
    public static final String STATE_NO_NETWORK = "state_no_network";
    /**
     * Sent from exceptionCaught after the connection flag is cleared.
     */
    public static final String MONITOR_STATE_NETTY_EXCEPTION = "monitor_netty_exception";
    /**
     * The service states below are sent from the matching lifecycle callbacks: create, start
     * command, low memory, trim memory at any level, and destroy.
     */
    public static final String MONITOR_STATE_SERVICE_CREATE = "monitor_create";
    public static final String MONITOR_STATE_SERVICE_START_COMMAND = "monitor_start_command";
    public static final String MONITOR_STATE_SERVICE_LOW_MEMORY = "monitor_low_memory";
    public static final String MONITOR_STATE_SERVICE_TRIM_MEMORY = "monitor_trim_memory";
    public static final String MONITOR_STATE_SERVICE_DESTORY = "monitor_destory";


    //设备openid
    public static final String MONITOR_CACHE_OPENID = "device_openid";
    //登录用户ID
    public static final String MONITOR_CACHE_USER_ID = "user_id";
    //登录用户类型
    public static final String MONITOR_CACHE_USER_TYPE = "user_type";
    //APP版本
    public static final String MONITOR_CACHE_APP_VERSION = "app_version";
    //设备IMEI号
    public static final String MONITOR_CACHE_IMEI = "device_imei";
    //ClientId
    public static final String MONITOR_CACHE_CLIENT_ID = "client_id";
    //消息类型Type
    public static final String MONITOR_CACHE_TYPE = "type";
    //事件ID
    public static final String MONITOR_CACHE_EVENT_ID = "event_id";
    //设备类型Type
    public static final String MONITOR_CACHE_DEVICE_TYPE = "device_type";
    //通道值
    public static final String MONITOR_CACHE_CHANNEL = "device_channel";

    //当前环境
    public static final String MONITOR_CACHE_CURRENT_INFO = "current_info";

    public static final String MONITOR_CACHE_DEVICE = "device_info_family";
}
