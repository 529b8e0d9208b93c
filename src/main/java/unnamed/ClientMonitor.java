/*
 * Static telemetry front end: each log call builds a record through DeviceEventReporter and posts
 * it on EventBus, as a MapEvent for the queued path or a BatchMessageEvent when deferred, and
 * several of them also report to MobclickAgent. initMonitoring has to run before records can reach
 * the file store or channel: it connects the channel, registers MonitorEventSubscriber and starts
 * the file store's init thread, while shutdownMonitoring unregisters the subscriber again.
 * reportAppStart gathers device facts in collectDeviceInfo and posts a device record plus an
 * APP_start event. The cached cityId is shared state that resolveCityId forwards to
 * DeviceEventReporter only when it changes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.amap.api.location.AMapLocation;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.utils.security.SecurityUtil;
import com.lorvalix.singledex.SingleDex;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientMonitor {
    /**
     * Gates only reportAppStart; the log methods below post records whether or not it is set.
     */
    public static boolean enabled = true;
    /**
     * Last city value passed to DeviceEventReporter.setCityId; starting from "" means a first
     * non-empty city differs from it and is pushed.
     */
    private static String cityId = "";

    public ClientMonitor() {
    }

    public static void reportAppStart() {
        if (enabled) {
            DeviceInfoParams deviceInfo = collectDeviceInfo();

            PilotApp app = PilotApp.getCurrentApp();
            // app.deviceId carries "<action time>&<event id>" for the APP_start event; when null
            // it is built here from the current time in the pattern below and a fresh event id.
            if (app.deviceId == null) {
                String actionTime = (new SimpleDateFormat("yyyy_MM_dd HH:mm:ss:SSS")).format(new Date(System.currentTimeMillis()));
                String eventId = EventIdGenerator2.nextEventId();
                app.deviceId = actionTime + "&" + eventId;
            }

            String action_time_EventId = app.deviceId;
            if (!TextUtils.isEmpty(action_time_EventId)) {
                final String split = "&";
                // Split at the first "&": the left part becomes the remark and the rest the
                // event_id; with no "&" the event is logged with an attributes map {remark=wrong
                // time}, which dispatchEvent turns into the remark through
                // RequestSigner.buildQueryString because no top-level remark is given.
                int index = action_time_EventId.indexOf(split);
                if (index == -1) {
                    Map attrs = new HashMap();
                    attrs.put("remark", "wrong time");
                    logEvent(app.getBaseContext(), "APP_start", "attributes", attrs);
                } else {
                    int start = index + 1;
                    String eventId = "";
                    if (start <= action_time_EventId.length()) {
                        eventId = action_time_EventId.substring(start);
                    }
                    String actionTime = action_time_EventId.substring(0, index);
                    // A trailing "&" leaves eventId empty, so event_id is left out and
                    // dispatchEvent generates a new one.
                    if (!TextUtils.isEmpty(eventId)) {
                        logEvent(app.getBaseContext(), "APP_start", "remark", actionTime, "event_id", eventId);
                    } else {
                        logEvent(app.getBaseContext(), "APP_start", "remark", actionTime);
                    }
                }
                // Setting "" rather than null means later calls neither rebuild the value nor pass
                // the isEmpty check, so APP_start is logged once until something resets deviceId
                // to null.
                app.deviceId = "";
            }
            // The device record goes out on every enabled call, whether or not APP_start was
            // logged.
            EventBus.getDefault().post(new MapEvent(DeviceEventReporter.buildDeviceMap(Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, deviceInfo.mobileOperator, deviceInfo.deviceStatus, deviceInfo.screenResolution, deviceInfo.cityId, deviceInfo.deviceRemark)));
        }
    }

    public static void initMonitoring() {
        MonitorNettyNotifier monitorNotifier = MonitorNettyNotifier.getInstance();
        monitorNotifier.connectChannel();

        // getInstance is called for its side effect: the lines below use the static instance field
        // directly, which shutdownMonitoring sets to null.
        MonitorEventSubscriber.getInstance();
        Logger.debug("dev monitor MonitorEventSubscriber register");
        // The check keeps a second initMonitoring call from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(MonitorEventSubscriber.instance)) {
            EventBus.getDefault().register(MonitorEventSubscriber.instance);
        }
        MonitorFileStore monitorFileStore = MonitorFileStore.getInstance();
        // MessageSendTask writes nothing while initialized is false, so records wait in the queue
        // until this thread has set it.
        if (!monitorFileStore.initialized) {
            (new Thread(monitorFileStore.initTask)).start();
        }

        MonitorScheduler monitorScheduler = MonitorScheduler.getInstance();
        monitorScheduler.init();
        UploadRelay relay = UploadRelay.getInstance();
        relay.init();
    }

    /**
     * Fills a DeviceInfoParams from the window, account, telephony service, build tags, root
     * checks and current location; reportAppStart reads screenResolution, mobileOperator,
     * deviceStatus, cityId and deviceRemark from it.
     */
    private static DeviceInfoParams collectDeviceInfo() {
        DeviceInfoParams deviceInfoParams = new DeviceInfoParams();

        PilotApp app = PilotApp.getCurrentApp();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Example: a 1080 by 1920 display gives "(w = 1080, h = 1920)".
        String screenResolution = String.format("(w = %d, h = %d)", screenWidth, screenHeight);

        deviceInfoParams.screenResolution = screenResolution;

        Account account = Account.getAccount();
        // Without an account userId stays unset; with one it is tel and id joined by "_", so tel t
        // and id 7 give "t_7".
        if (account != null) {
            String tel = account.tel;
            String orderId = account.id;
            deviceInfoParams.userId = tel + "_" + orderId;
        }

        deviceInfoParams.userType = "M";
        deviceInfoParams.appVersion = "600320";

        TelephonyManager tm = (TelephonyManager) PilotApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);

        String mnc = tm.getSubscriberId();
        String mobileOperator = null;
        // The subscriber id's leading digits pick the operator label: 46000 or 46002 share one
        // label, 46001 and 46003 each have their own, and any other prefix or an empty or null id
        // leaves it null.
        if (mnc != null && !mnc.equals("")) {
            if (!mnc.startsWith("46000") && !mnc.startsWith("46002")) {
                if (mnc.startsWith("46001")) {
                    mobileOperator = "\u8054\u901a"; // 联通
                } else if (mnc.startsWith("46003")) {
                    mobileOperator = "\u7535\u4fe1"; // 电信
                }
            } else {
                mobileOperator = "\u79fb\u52a8"; // 移动
            }
        }
        deviceInfoParams.mobileOperator = mobileOperator;
        boolean rooted = false;
        // A test-keys build tag counts as rooted at once; otherwise SecurityUtil.isDeviceRooted is
        // asked, and failing that the su check counts as rooted whenever it returns non-null
        // output.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            rooted = true;
        } else {
            rooted = SecurityUtil.isDeviceRooted();
            if (!rooted) {
                new SecurityUtil.ExecShell();
                rooted = SecurityUtil.ExecShell.runShellCommand(SecurityUtil.ExecShell.SHELL_CMD.check_su_binary) != null;
            }
        }

        String deviceStatus = rooted ? "ROOT" : "NORMAL";
        deviceInfoParams.deviceStatus = deviceStatus;

        // cityId stays unset when no location is known; resolveCityId also updates the shared
        // cache.
        if (PilotApp.getCurrentApp().location != null) {
            deviceInfoParams.cityId = resolveCityId(PilotApp.getCurrentApp().location);
        }

        deviceInfoParams.imei = PilotApp.getDeviceId_2();
        deviceInfoParams.channel = AppUtils.getChannel();
        deviceInfoParams.interval = 10;
        deviceInfoParams.openId = "";
        // deviceRemark is the JSON text of {"ip": app.appTag}; a null appTag leaves the object
        // empty, "{}".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ip", app.appTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        deviceInfoParams.deviceRemark = jsonObject.toString();
        return deviceInfoParams;
    }

    public static void setUserId(String userId) {
        DeviceEventReporter.setUserId(userId);
    }

    /**
     * Arguments are read as key/value pairs, e.g. logEvent(ctx, "pay", "order_id", "42", "remark",
     * "ok") gives order_id 42 and remark ok; the record goes out as a MapEvent.
     */
    public static void logEvent(Context context, String eventCode, Object... args) {
        Map<String, Object> attributes = toAttributeMap(args);
        dispatchEvent(false, context, eventCode, attributes);
    }

    /**
     * An event with no attributes, reported at once like logEvent.
     */
    public static void onEvent(Context context, String eventCode) {
        logEvent(context, eventCode);
    }

    /**
     * Same pairs, but the record is posted as a BatchMessageEvent, so it never enters
     * MonitorEventSubscriber's MapEvent handler or MonitorQueue.
     */
    public static void logEventDeferred(Context context, String eventCode, Object... args) {
        Map<String, Object> attributes = toAttributeMap(args);
        dispatchEvent(true, context, eventCode, attributes);
    }

    private static Map<String, Object> toAttributeMap(Object... args) {
        Map<String, Object> attributes = new HashMap();
        int argLength = -1;
        if (args != null) {
            argLength = args.length;
        }

        // An odd or zero count drops every pair, so ("a", 1, "b") yields an empty map; keys pass
        // through String.valueOf, so null becomes "null", and a repeated key keeps its last value.
        if (argLength > 0 && argLength % 2 == 0) {
            for (int i = 0; i < argLength; i += 2) {
                attributes.put(String.valueOf(args[i]), args[i + 1]);
            }
        }
        return attributes;
    }

    private static void dispatchEvent(boolean deferred, Context context, String eventCode, Map<String, Object> attributes) {
        Map attrs = null;
        int duration = -1;
        // An "attributes" value must be a Map and a "duration" value, read only alongside
        // attributes, must parse as an int such as "1500"; otherwise the cast or Integer.parseInt
        // throws before anything is posted.
        if (attributes.containsKey("attributes")) {
            if (attributes.containsKey("duration")) {
                attrs = (Map) attributes.get("attributes");
                duration = Integer.parseInt(attributes.get("duration").toString());
                MobclickAgent.onEventValue(context, eventCode, attrs, duration);
            } else {
                attrs = (Map) attributes.get("attributes");
                MobclickAgent.onEvent(context, eventCode, attrs);
            }
        } else {
            MobclickAgent.onEvent(context, eventCode);
        }

        // order_id, remark and event_id must be Strings or these casts throw; a missing remark
        // falls back to the attributes map rendered by RequestSigner.buildQueryString.
        String orderId = (String) attributes.get("order_id");
        String remark = (String) attributes.get("remark");
        if (TextUtils.isEmpty(remark) && attributes.containsKey("attributes")) {
            remark = RequestSigner.buildQueryString((Map) attributes.get("attributes"));
        }

        PilotApp app = PilotApp.getCurrentApp();
        String eventId = (String) attributes.get("event_id");
        if (TextUtils.isEmpty(eventId)) {
            eventId = EventIdGenerator2.nextEventId();
        }

        if (!deferred) {
            EventBus.getDefault().post(new MapEvent(DeviceEventReporter.buildEventMap(eventId, app.getVersionName(), orderId, eventCode, remark)));
        } else {
            EventBus.getDefault().post(new BatchMessageEvent(DeviceEventReporter.buildEventMap(eventId, app.getVersionName(), orderId, eventCode, remark)));
        }

        Logger.debug("Monitor add Message eventId:" + eventId + "  eventCode:" + eventCode);
    }

    public static void logException(String eventCode, Throwable t, String... args) {
        dispatchException(false, eventCode, t, args);
    }

    /**
     * keyValue is read as pairs like toAttributeMap, e.g. ("remark", "disk", "event_id", "e1"); an
     * odd count drops them all.
     */
    public static void dispatchException(boolean deferred, String eventCode, Throwable t, String... keyValue) {
        Map<String, String> map = new HashMap();
        int length = keyValue == null ? -1 : keyValue.length;
        if (length > 0 && length % 2 == 0) {
            for (int i = 0; i < length; i += 2) {
                map.put(keyValue[i], keyValue[i + 1]);
            }
        }

        String eventId = map.get("event_id");
        if (TextUtils.isEmpty(eventId)) {
            eventId = EventIdGenerator2.nextEventId();
        }

        // action_time is honoured only on the immediate path; a deferred exception record is built
        // without it.
        if (!deferred) {
            String actionTime = map.get("action_time");
            if (!TextUtils.isEmpty(actionTime)) {
                EventBus.getDefault().post(new MapEvent(DeviceEventReporter.buildExceptionMapWithTime(eventId, PilotApp.getCurrentApp().getVersionName(), eventCode, t, map.get("remark"), actionTime)));
            } else {
                EventBus.getDefault().post(new MapEvent(DeviceEventReporter.buildExceptionMap(eventId, PilotApp.getCurrentApp().getVersionName(), eventCode, t, map.get("remark"))));
            }
        } else {
            EventBus.getDefault().post(new BatchMessageEvent(DeviceEventReporter.buildExceptionMap(eventId, PilotApp.getCurrentApp().getVersionName(), eventCode, t, map.get("remark"))));
        }

        Logger.debug("Monitor add Exception eventId:" + eventId + "  eventCode:" + eventCode + "   remark:" + map.get("remark"));
    }

    /**
     * Order id, event code and remark go out empty, so only the name identifies the record.
     */
    public static void logNamedEvent(String eventName) {
        EventBus.getDefault().post(new MapEvent(DeviceEventReporter.buildEventMapWithName(EventIdGenerator2.nextEventId(), PilotApp.getCurrentApp().getVersionName(), "", "", "", eventName)));
        Logger.debug("Monitor add Message eventName:" + eventName);
    }

    public static void logDnsHijack(String domain, String ip) {
        PilotApp app = PilotApp.getCurrentApp();
        AMapLocation location = PilotApp.getCurrentApp().location;
        String latlon = "";
        // This local cityId shadows the static cache: it is the raw city name, not resolveCityId's
        // id, and the cache is left unchanged.
        String cityId = "";
        if (location != null) {
            // %f prints six decimals, e.g. (lat,lon)=(39.900000,116.400000).
            latlon = String.format("(lat,lon)=(%f,%f)", location.getLatitude(), location.getLongitude());
            cityId = location.getCity();
        }

        MobclickAgent.onEvent(app.getBaseContext(), "DNSHijacking");
        EventBus.getDefault().post(new MapEvent(DeviceEventReporter.buildDnsMap(EventIdGenerator2.nextEventId(), app.getVersionName(), domain, ip, latlon, cityId)));
    }

    public static void addLogMessage(String logText, String tagName) {
        EventBus.getDefault().post(new MapEvent(DeviceEventReporter.buildLogMap(logText, tagName)));
    }

    /**
     * The page name is the Context's class name; pageAction is "into" on resume and "leave" on
     * pause.
     */
    private static void logPageAction(String pageName, String remark, String pageAction) {
        PilotApp app = PilotApp.getCurrentApp();
        EventBus.getDefault().post(new MapEvent(DeviceEventReporter.buildRouteMap(EventIdGenerator2.nextEventId(), app.getVersionName(), pageName, remark, pageAction)));
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
        logPageAction(context.getClass().getName(), "", "leave");
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
        logPageAction(context.getClass().getName(), "", "into");
    }

    public static void shutdownMonitoring() {
        // getInstance guarantees a non-null instance for the isRegistered check; nulling the field
        // afterwards makes the next initMonitoring register a new subscriber, while the channel
        // and file store are left as they are.
        MonitorEventSubscriber.getInstance();
        Logger.debug("dev monitor MonitorEventSubscriber unregister");
        if (EventBus.getDefault().isRegistered(MonitorEventSubscriber.instance)) {
            EventBus.getDefault().unregister(MonitorEventSubscriber.instance);//解绑
        }
        MonitorEventSubscriber.instance = null;
        MonitorScheduler monitorScheduler = MonitorScheduler.getInstance();
        monitorScheduler.unregister();
        UploadRelay relay = UploadRelay.getInstance();
        relay.unregister();
    }

    public static String resolveCityId(AMapLocation location) {
        // A null location returns "" without touching the cache.
        if (location == null) {
            return "";
        } else {
            // A city known to CityInfoHelper yields its id, otherwise the raw city name; either
            // way DeviceEventReporter hears of it only when it differs from the cache, so two
            // calls in the same city push once.
            BaseCityInfo cityInfo = CityInfoHelper.findCityByName(location.getCity());
            if (cityInfo != null) {
                if (cityId != null && !cityId.equals(cityInfo.cityId)) {
                    cityId = cityInfo.cityId;
                    DeviceEventReporter.setCityId(cityInfo.cityId);
                    Logger.debug("ClientMonitor set CityId:" + cityInfo.cityId);
                }
                return cityInfo.cityId;
            } else {
                if (cityId != null && !cityId.equals(location.getCity())) {
                    cityId = location.getCity();
                    DeviceEventReporter.setCityId(location.getCity());
                    Logger.debug("ClientMonitor set CityId:" + location.getCity());
                }
                return location.getCity();
            }
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
