/*
 * Collects monitoring records as flat string maps and buffers them for a monitor service. init
 * registers one client in UCarApplication, reloads the persisted buffer through CMonitorUtil,
 * queues an init event and a device record, then starts CMonitorService and its restart alarm.
 * Each add*Message method checks the global isOpen switch and its own type switch, copies the
 * client's device and user fields into a new map with a type tag, and passes it to addMessage.
 * addMessage caps the queue, appends the map and persists the queue. pollMessage removes entries
 * from the head for consumers in this package.
 */
package com.lorvalix.UCARDeviceSDK.monitor;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.commons.CAlarmManager;
import com.lorvalix.UCARDeviceSDK.commons.CConstant;
import com.lorvalix.UCARDeviceSDK.utils.CLog;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;
import com.lorvalix.UCARDeviceSDK.utils.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *
 * 统计数据收集客户端
 *
 * <p/>
 * PACKAGE_NAME: com.lorvalix.UCARDeviceSDK.monitor
 */
public class CMonitorClient {
	/** 开启debug*/
	private static boolean debug = false;
	/** 记录事件日志*/
	private static boolean isEventOpen = true;
	/** 记录路由日志*/
	private static boolean isRouteOpen = true;
	/** 记录异常日志*/
	private static boolean isExceptionOpen = true;
	/** 记录DNS日志*/
	private static boolean isDNSOpen = true;
	/** 记录log日志*/
	private static boolean isLogOpen = true;
	/** 己方日志缓冲队列*/
	protected static ConcurrentLinkedQueue<Map<String, String>> monitorCacheList  = new ConcurrentLinkedQueue<>();
	/**
	 * Counter kept in step with monitorCacheList by init, addMessage and pollMessage; the cap
	 * check in addMessage starts from it.
	 */
	protected static AtomicInteger cacheListSize = new AtomicInteger(0);
	/**
	 * Master switch: when false, init, addMessage and every add*Message method return at once, so
	 * nothing is queued or persisted.
	 */
	private static boolean isOpen = true;
	/**
	 * Target for the monitor service; changeTarget rewrites host and port, then restarts
	 * CMonitorService.
	 */
	public volatile String host;
	public volatile int port;
	private String clientId;
	private Notification notification;
	public Integer interval;

	private Context context;
	/**
	 * Copied into each record as it is built, so changes made through setUserId or setCityId only
	 * affect records built afterwards.
	 */
	private String userId;
	private String userType;
	private String imei;
	private String openId;
	private String channel;
	private String deviceType;
	private String cityId;
	private String appVersion;

	/** 是否处于debug模式*/
	public static boolean isDebug() {
		return debug;
	}

	/**
	 * 设置debug模式
	 * debug模式会将日志写入日志监控队列
	 * */
	public static void setDebug(boolean debug) {
		CMonitorClient.debug = debug;
	}

	/**
	 *
	 * 初始化方法
	 * @param currEventId 当前事件ID
	 * @param currentInfo 当前信息
	 * @param clientId    日志ID
	 * @param context     上下文对象
	 * @param notification 通知栏对象
	 * @param host        目标机器IP地址
	 * @param port        目标机器端口
	 * @param deviceInfo  机器信息
	 */
	public static void init(String currEventId, String currentInfo, String clientId, Context context, Notification notification, String host,int port,DeviceInfo deviceInfo) {
		// With monitoring off nothing is set up: no client, service or alarm.
		if(!isOpen){
			return;
		}
		//1.返回如果存在
		if(UCarApplication.getcMonitorClient()!=null){
			// A second init keeps the first client and ignores the new arguments, host and port
			// included; changeTarget is the way to retarget.
			return;
		}
		//2.校验
		if(host==null){
			// Only host is checked; deviceInfo and context must also be non-null, as both are
			// dereferenced below.
			throw new RuntimeException("CMonitorClient => host is null");
		}

		//3.实例化
		CMonitorClient cMonitorClient = new CMonitorClient();
		// Registered before its fields are filled because addEventMessage and addDeviceMessage
		// below look the client up through UCarApplication and drop records when none is found.
		UCarApplication.setcMonitorClient(cMonitorClient);
		String brand = Build.BRAND;//手机品牌
		String model = Build.MODEL;//手机型号
		String sdkVersion = Build.VERSION.RELEASE;//Android版本
		cMonitorClient.clientId=clientId;
		cMonitorClient.notification=notification;
		cMonitorClient.context=context;
		cMonitorClient.userId = deviceInfo.userId;
		cMonitorClient.userType = deviceInfo.userType;
		cMonitorClient.imei = deviceInfo.imei;
		cMonitorClient.openId = deviceInfo.openId;
		// Always "android" from CConstant.ANDROID, not taken from DeviceInfo.
		cMonitorClient.deviceType = CConstant.ANDROID;
		cMonitorClient.channel = deviceInfo.channel;
		cMonitorClient.interval = deviceInfo.interval;
		cMonitorClient.appVersion = deviceInfo.appVersion;
		cMonitorClient.cityId = deviceInfo.cityId;
		cMonitorClient.host = host;
		cMonitorClient.port = port;
		// Replaces the in-memory queue with the persisted one before anything is added, so entries
		// saved earlier stay ahead of the init records, and the counter is reset to match.
		monitorCacheList = CMonitorUtil.getMessage();
		cacheListSize.set(monitorCacheList.size());
		// Init event with code "CMonitorClient=>init" and remark clientId:host:port, each string
		// part passed through StringUtils.dealNullMessage.
		addEventMessage(currEventId, currentInfo, null, "CMonitorClient=>init", StringUtils.dealNullMessage(clientId) + ":" + StringUtils.dealNullMessage(host) + ":" + port);

		// Uses the Build values read above plus DeviceInfo fields; the network type is taken at
		// this moment by addDeviceMessage.
		addDeviceMessage(cMonitorClient.deviceType, brand, model, sdkVersion,
				deviceInfo.mobileOperator,
				deviceInfo.deviceStatus,
				deviceInfo.screenResolution,
				deviceInfo.cityId,
				deviceInfo.deviceRemark);

		//启动服务
		context.startService(new Intent(context, CMonitorService.class));
		//启动定时器
		CAlarmManager.startMonitorServiceAlarm(context);
	}

	/**
	 * 改变目标(目标参数变化后会重新连接)
	 * @param currEventId 当前事件ID
	 * @param currentInfo  当前信息
	 * @param host 目标IP地址
	 * @param port 目标端口
	 */
	public static void changeTarget(String currEventId,String currentInfo,String host,int port){
		addEventMessage(currEventId, currentInfo, null, "CMonitorClient=>changeTarget", StringUtils.dealNullMessage(host) + ":" + port);
		// Requires init to have run, since the client returned here is used directly; the event
		// above records the new host:port.
		CMonitorClient cMonitorClient = UCarApplication.getcMonitorClient();
		cMonitorClient.host = host;
		cMonitorClient.port = port;
		//重启服务
		Intent intent = new Intent(UCarApplication.getContext(), CMonitorService.class);
		UCarApplication.getContext().stopService(intent);
		UCarApplication.getContext().startService(intent);
	}

	/**
	 * 停止
	 * @param currEventId 当前事件ID
	 * @param currentInfo 当前信息
	 */
	public static void stop(String currEventId,String  currentInfo){
		// Before the application exists there is nothing to stop.
		if(UCarApplication.getContext()==null){
			return;
		}
		// Logged first, because addEventMessage drops records once the client is cleared at the
		// end of this method.
		addEventMessage(currEventId, currentInfo, null, "CMonitorClient=>stop", "");
		//关闭定时器
		CAlarmManager.stopMonitorServiceAlarm(UCarApplication.getContext());
		Intent serviceIntent = new Intent(UCarApplication.getContext(),
				CMonitorService.class);
		//关闭服务

		UCarApplication.getContext().stopService(serviceIntent);

		//设置为null
		UCarApplication.setcMonitorClient(null);
	}

	/**
	 * 设置用户ID
	 * @param userId 用户ID
	 */
	public static void setUserId(String userId) {
		// Requires a client; records built after this carry the new user_id and, for DNS records,
		// dns_user_id.
		UCarApplication.getcMonitorClient().userId = userId;
	}

	/**
	 * 添加消息到日志监控静态变量
	 * @param map 待发送的对象
	 */
	public static synchronized void addMessage(Map<String, String> map) {
		// Runs under the class lock, so trimming, appending and saving do not interleave with
		// another add. After each append the whole queue goes to CMonitorUtil.saveMessage, which
		// init reads back through getMessage.
		if(!isOpen){
			return;
		}
		//1.如果队列大于最大数，删除最老的数据
		int num = cacheListSize.get() -  CMonitorConstant.MAX_NUM;
		// Removes the surplus from the head, oldest first. With the counter at MAX_NUM + 3, num is
		// 3 and three entries go, so after the append below the queue holds MAX_NUM + 1. A counter
		// at or below MAX_NUM gives num <= 0 and skips the loop.
		for (int i = num; i > 0; i--) {
			try {
				// If the queue is already empty, the counter is reset to 0 and trimming stops.
				if (monitorCacheList.size() == 0) {
					cacheListSize.set(0);
					break;
				}
				monitorCacheList.remove();
			} catch (Exception e) {
				// A failed removal stops trimming without changing the counter.
				break;
			}
			cacheListSize.decrementAndGet();
		}
		//2.添加本对象到静态变量
		monitorCacheList.add(map);
		cacheListSize.incrementAndGet();
		//3.将静态变量存储到本地缓存
		CMonitorUtil.saveMessage(monitorCacheList);
	}

	/**
	 * 添加消息到日志监控静态变量
	 * @param map 待发送的对象列表
	 */
	public static synchronized void addAll(List<Map<String, String>> map) {
		// Each item goes through addMessage, so the cap and a save apply per item, and a null list
		// throws before anything is added.
		for (Map<String, String> item : map) {
			addMessage(item);
		}
	}

	/**
	 * 获取第一条数据并从静态变量中删除
	 * @return Map<String,String>
	 */
	protected static Map<String, String> pollMessage() {
		// Not synchronized and relies on the concurrent queue; it returns null when the queue is
		// empty, and only a real removal decrements the counter.
		Map<String, String> map = monitorCacheList.poll();
		if (map != null) {
			cacheListSize.decrementAndGet();
		}
		return map;
	}

	/**
	 * 添加事件日志
	 * @param currEventId         当前事件ID
	 * @param currentInfo         当前信息
	 * @param orderId             订单ID
	 * @param eventCode           事件编码（约定的固定值）
	 * @param eventRemark         备注
	 */
	public static void addEventMessage(String currEventId,String  currentInfo,String orderId,String eventCode,String eventRemark){
		// Same record with event_event_name left null.
		addEventMessage(currEventId,currentInfo,orderId,eventCode,eventRemark,null);
	}

	/**
	 * 添加事件日志
	 * @param currEventId 当前事件id
	 * @param currentInfo  当前信息
	 * @param orderId     订单id
	 * @param eventCode   事件码（约定的固定值）
	 * @param eventRemark 事件备注
	 * @param eventName   事件名称（约定的固定值）
	 */
	public static void addEventMessage(String currEventId,String currentInfo, String orderId, String eventCode,String eventRemark,String eventName) {
		// Event records need both the master switch and isEventOpen.
		if(!isOpen || !isEventOpen){
			return;
		}
		//1.返回如果不存在
		CMonitorClient cMonitorClient = UCarApplication.getcMonitorClient();
		// Without a client, before init or after stop, the record is dropped with only a debug
		// log.
		if(cMonitorClient==null){
			CLog.d("CMonitorClient => addEventMessage client is null");
			return;
		}

		//2.生成map
		Map<String, String> map = new HashMap<>();
		map.put("event_id", currEventId);
		map.put("current_info", currentInfo);
		map.put("device_imei",cMonitorClient.imei);
		map.put("device_openid",cMonitorClient.openId);
		map.put("device_type",cMonitorClient.deviceType);
		map.put("device_channel",cMonitorClient.channel);
		map.put("app_version",cMonitorClient.appVersion);
		map.put("device_city_id",cMonitorClient.cityId);
		map.put("type", "event");
		map.put("client_id",cMonitorClient.clientId);
		map.put("user_id",cMonitorClient.userId);
		map.put("user_type",cMonitorClient.userType);
		map.put("event_order_id", orderId);
		map.put("event_event_code",eventCode);
		// Formatted with the shared CConstant.SDF pattern yyyy-MM-dd HH:mm:ss:SSS, down to
		// milliseconds.
		map.put("event_event_time", CConstant.SDF.format(new Date()));
		map.put("event_event_remark", eventRemark);
		map.put("event_event_name", eventName);

		//3.发送到方法
		addMessage(map);
	}

	/**
	 * 添加路由日志
	 * @param currEventId   当前事件ID
	 * @param currentInfo   当前信息
	 * @param activityCode  Activity编码（约定的固定值）
	 * @param widgetCode    控件编码（约定的固定值）
	 * @param event  事件编码（约定的固定值）
	 */
	public static void addRouteMessage(String currEventId,String currentInfo, String activityCode, String widgetCode, String event){
		// Delegates with route_remark left null.
		addRouteMessage(currEventId, currentInfo, activityCode, widgetCode, event, null);
	}

	/**
	 * 添加路由日志
	 * @param currEventId 当前事件ID
	 * @param currentInfo 当前信息
	 * @param activityCode Activity编码（约定的固定值）
	 * @param widgetCode   控件编码（约定的固定值）
	 * @param event 事件编码（约定的固定值）
	 * @param remark  路由备注
	 */
	public static void addRouteMessage(String currEventId,String currentInfo, String activityCode, String widgetCode, String event,String remark) {
		// Route records need both the master switch and isRouteOpen.
		if(!isOpen || !isRouteOpen){
			return;
		}
		//1.返回如果不存在
		CMonitorClient cMonitorClient = UCarApplication.getcMonitorClient();
		if(cMonitorClient==null){
			CLog.d("CMonitorClient => addRouteMessage client is null");
			return;
		}

		//2.生成map
		Map<String, String> map = new HashMap<>();
		map.put("event_id", currEventId);
		map.put("current_info", currentInfo);
		map.put("device_imei",cMonitorClient.imei);
		map.put("device_openid",cMonitorClient.openId);
		map.put("device_type",cMonitorClient.deviceType);
		map.put("device_channel",cMonitorClient.channel);
		map.put("app_version",cMonitorClient.appVersion);
		map.put("device_city_id",cMonitorClient.cityId);
		// Tagged "route", with route_* keys in place of the event_* keys.
		map.put("type", "route");
		map.put("client_id",cMonitorClient.clientId);
		map.put("user_id",cMonitorClient.userId);
		map.put("user_type",cMonitorClient.userType);
		map.put("route_activity_code",activityCode);
		map.put("route_widget_code",widgetCode);
		map.put("route_event", event);
		map.put("route_time", CConstant.SDF.format(new Date()));
		map.put("route_remark", remark);

		//3.发送到缓冲集合
		addMessage(map);
		return;
	}

	/**
	 * 添加异常日志
	 * @param currEventId        当前事件ID
	 * @param currentInfo        当前信息
	 * @param exceptionCode      异常编码（约定的固定值）
	 * @param throwable          异常信息对象
     * @param remark             备注
	 */
	public static void addExceptionMessage(String currEventId,String currentInfo, String exceptionCode, Throwable throwable,String remark) {
		// Exception records need both the master switch and isExceptionOpen.
		if(!isOpen || !isExceptionOpen){
			return;
		}
		//1.返回如果不存在
		CMonitorClient cMonitorClient = UCarApplication.getcMonitorClient();
		if(cMonitorClient==null){
			CLog.d("CMonitorClient => addExceptionMessage client is null");
			return;
		}

		//2.获取堆栈信息
		String stack = "系统异常";
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			if (throwable != null) {
				throwable.printStackTrace(pw);
				// The full printStackTrace output, causes included, becomes exception_stack.
				stack = sw.toString();
			}
		} catch (Exception e) {
			CLog.e("记录异常信息异常",e);
		}

		//3.生成map
		Map<String, String> map = new HashMap<>();
		map.put("event_id", currEventId);
		map.put("current_info", currentInfo);
		map.put("device_imei",cMonitorClient.imei);
		map.put("device_openid",cMonitorClient.openId);
		map.put("device_type",cMonitorClient.deviceType);
		map.put("device_channel",cMonitorClient.channel);
		map.put("app_version",cMonitorClient.appVersion);
		map.put("device_city_id",cMonitorClient.cityId);
		map.put("type", "exception");
		map.put("client_id",cMonitorClient.clientId);
		map.put("user_id",cMonitorClient.userId);
		map.put("user_type", cMonitorClient.userType);
		map.put("exception_code",exceptionCode);
		map.put("exception_stack", stack);
		map.put("exception_time", CConstant.SDF.format(new Date()));
		map.put("exception_remark",remark);

		//4.发送到缓冲集合
		addMessage(map);
		return;
	}

	/**
	 * 添加设备日志
	 * @param deviceType  设备类型
	 * @param brand   品牌
	 * @param model   型号
	 * @param sysVersion  Android版本
	 * @param mobileOperator  运营商
	 * @param deviceStatus  机器状态
	 * @param screenResolution 屏幕像素
	 * @param cityId  城市id
	 * @param remark 备注
	 */
	public static void addDeviceMessage(String deviceType, String brand, String model, String sysVersion, String mobileOperator, String deviceStatus, String screenResolution, String cityId, String remark) {
		// Device records depend only on the master switch; no per-type switch applies to them.
		if(!isOpen){
			return;
		}
		//1.返回如果不存在
		CMonitorClient cMonitorClient = UCarApplication.getcMonitorClient();
		if(cMonitorClient==null){
			CLog.d("CMonitorClient => addDeviceMessage client is null");
			return;
		}

		//2.生成map
		Map<String, String> map = new HashMap<>();
		map.put("device_imei",cMonitorClient.imei);
		map.put("device_openid",cMonitorClient.openId);
		// Taken from the argument rather than the client field, although init passes the client's
		// value.
		map.put("device_type",deviceType);
		map.put("device_channel",cMonitorClient.channel);
		map.put("type", "device");
		map.put("client_id",cMonitorClient.clientId);
		map.put("user_id",cMonitorClient.userId);
		map.put("user_type",cMonitorClient.userType);
		// App version is stored under device_app_version here, unlike the app_version key in the
		// other record types.
		map.put("device_app_version",cMonitorClient.appVersion);
		map.put("device_brand",brand);
		map.put("device_model", model);
		map.put("device_sys_version", sysVersion);
		// Network type is read when the record is built, through CUtils with the application
		// context.
		map.put("device_net_type",CUtils.getCurrentNetType(UCarApplication.getContext()));
		map.put("device_mobile_operator",mobileOperator);
		map.put("device_device_status",deviceStatus);
		map.put("device_screen_resolution",screenResolution);
		map.put("device_city_id", cityId);
		map.put("device_remark", remark);
		map.put("device_time", CConstant.SDF.format(new Date()));

		//3.发送到缓冲集合
		addMessage(map);
	}

	/**
	 * 添加DNS日志
	 * @param currEventId  当前事件ID
	 * @param currentInfo  当前信息
	 * @param domain       域名
	 * @param address      拿到的IP地址
	 * @param interfaceName 请求的接口名称
	 * @param cityId       城市ID
	 */
	public static void addDNSMessage(String currEventId, String currentInfo, String domain, String address, String interfaceName, String cityId) {
		// DNS records need both the master switch and isDNSOpen.
		if(!isOpen || !isDNSOpen){
			return;
		}
		//1.返回如果不存在
		CMonitorClient cMonitorClient = UCarApplication.getcMonitorClient();
		if(cMonitorClient==null){
			CLog.d("CMonitorClient => addDNSMessage client is null");
			return;
		}

		//2.生成map
		Map<String, String> map = new HashMap<>();
		map.put("event_id", currEventId);
		map.put("current_info", currentInfo);
		map.put("type", "dns");
		map.put("device_imei",cMonitorClient.imei);
		map.put("device_openid",cMonitorClient.openId);
		map.put("device_channel",cMonitorClient.channel);
		map.put("device_type",cMonitorClient.deviceType);
		map.put("app_version",cMonitorClient.appVersion);
		map.put("device_city_id",cMonitorClient.cityId);
		map.put("client_id",cMonitorClient.clientId);
		map.put("user_id",cMonitorClient.userId);
		map.put("device_domain", domain);
		map.put("dns_ip",address);
		// User type and id appear twice, under dns_* keys and under the shared user_* keys.
		map.put("dns_user_type",cMonitorClient.userType);
		map.put("dns_user_id",cMonitorClient.userId);
		map.put("dns_poi",interfaceName);
		map.put("dns_city_id",cityId);
		map.put("dns_time", CConstant.SDF.format(new Date()));
		map.put("dns_app_version",cMonitorClient.appVersion);
		map.put("user_type",cMonitorClient.userType);

		//3.发送到缓冲集合
		addMessage(map);
		return;
	}

	/**
	 * 添加log日志
	 * @param tag  tag
	 * @param content  日志内容
	 */
	public static void addLogMessage(String tag, String content) {
		// Log records need the master switch and isLogOpen, and are built only in debug mode;
		// otherwise the call queues nothing.
		if(!isOpen|| !isLogOpen){
			return;
		}
		//1.返回如果不存在
		CMonitorClient cMonitorClient = UCarApplication.getcMonitorClient();
		if(cMonitorClient==null){
			CLog.d("CMonitorClient => addLogMessage client is null");
			return;
		}
		//2.存储日志
		if(debug){
			//3.生成map
			Map<String, String> map = new HashMap<>();
			map.put("device_imei",cMonitorClient.imei);
			map.put("device_openid",cMonitorClient.openId);
			map.put("device_channel",cMonitorClient.channel);
			map.put("device_type",cMonitorClient.deviceType);
			map.put("app_version",cMonitorClient.appVersion);
			map.put("device_city_id",cMonitorClient.cityId);
			map.put("type", "log");
			map.put("client_id",cMonitorClient.clientId);
			map.put("user_id",cMonitorClient.userId);
			map.put("log_tag",tag);
			map.put("log_content",content);
			map.put("log_time", CConstant.SDF.format(new Date()));
			map.put("user_type",cMonitorClient.userType);

			//4.发送到缓冲集合
			addMessage(map);
		}
		return;
	}

	/**
	 * 获取客户端ID
	 * @return 客户端ID
	 */
	public static String getClientId() {
		// Returns null and logs a debug line when no client exists.
		String clientId = null;
		if (UCarApplication.getcMonitorClient() == null) {
			CLog.d("CMonitorClient => getClientId client is null");
		} else {
			clientId = UCarApplication.getcMonitorClient().clientId;
		}
		return clientId;
	}

	/**
	 * 获取通知栏对象
	 * @return android.app.Notification Android系统通知栏对象
	 */
	public Notification getNotification() {
		// Instance method, unlike the static getters, so callers need the client object from
		// UCarApplication.
		return notification;
	}

	/**
	 * 获取是否开启日志监控
	 * @return true开 false关（默认为true）
	 */
	public static boolean isOpen() {
		return isOpen;
	}

	/**
	 * 设置开启日志监控
	 * @param isOpen true 开启 false关闭
	 */
	public static void setIsOpen(boolean isOpen) {
		// Turning the switch off stops new records from being queued, but entries already queued
		// stay in place.
		CMonitorClient.isOpen = isOpen;
	}

	/**
	 * 获取记录事件事件是否开启状态
	 * @return true开启 false关闭
	 */
	public static boolean isEventOpen() {
		return isEventOpen;
	}

	/**
	 * 设置记录事件事件是否开启
	 * @param isEventOpen true开启 false关闭（默认为true）
	 */
	public static void setIsEventOpen(boolean isEventOpen) {
		CMonitorClient.isEventOpen = isEventOpen;
	}

	/**
	 * 获取记录路由事件是否开启状态
	 * @return true开启 false关闭
	 */
	public static boolean isRouteOpen() {
		return isRouteOpen;
	}

	/**
	 * 设置记录路由事件是否开启
	 * @param isRouteOpen true开启 false关闭（默认为true）
	 */
	public static void setIsRouteOpen(boolean isRouteOpen) {
		CMonitorClient.isRouteOpen = isRouteOpen;
	}

	/**
	 * 获取记录DNS事件是否开启状态
	 * @return true开启 false关闭
	 */
	public static boolean isDNSOpen() {
		return isDNSOpen;
	}

	/**
	 * 设置记录DNS事件是否开启
	 * @param isDNSOpen true开启 false关闭（默认为true）
	 */
	public static void setIsDNSOpen(boolean isDNSOpen) {
		CMonitorClient.isDNSOpen = isDNSOpen;
	}

	/**
	 * 获取记录异常事件是否开启状态
	 * @return true开启 false关闭
	 */
	public static boolean isExceptionOpen() {
		return isExceptionOpen;
	}

	/**
	 * 设置记录异常事件是否开启
	 * @param isExceptionOpen true开启 false关闭（默认为true）
	 */
	public static void setIsExceptionOpen(boolean isExceptionOpen) {
		CMonitorClient.isExceptionOpen = isExceptionOpen;
	}

	/**
	 * 获取记录日志事件是否开启状态
	 * @return true开启 false关闭
	 */
	public static boolean isLogOpen() {
		return isLogOpen;
	}

	/**
	 * 设置记录日志事件是否开启
	 * @param isLogOpen true开启 false关闭（默认为true）
	 */
	public static void setIsLogOpen(boolean isLogOpen) {
		CMonitorClient.isLogOpen = isLogOpen;
	}

	/**
	 * 设置城市ID
	 * @param cityId 城市ID
	 */
	public static void setCityId(String cityId) {
		// Without a client the call does nothing; with one, event, route, exception, DNS and log
		// records built afterwards carry the new device_city_id.
		if (UCarApplication.getcMonitorClient() == null) {
		} else {
			UCarApplication.getcMonitorClient().cityId = cityId;
		}
	}
}
