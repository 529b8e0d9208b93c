package com.lorvalix.base.application;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.amap.api.location.AMapLocation;
import com.edog.ELibrary;
import com.lorvalix.base.config.BaseEnvConfig;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.HostUrlModel;
import com.lorvalix.sdk.HostApplication;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BaseRequest;
import unnamed.PreferenceStore;

/**
 * Application subclass holding app-wide fields such as hostUrlModel, cityInfo and location, the
 * service addresses chosen on the debug screen and the logged-in account.
 */
public class PilotApp extends HostApplication {

	public String deviceId = null;

	private static PilotApp instance_ = null;

	private Resources resources_;
	private AssetManager assetManager_;

	public HostUrlModel hostUrlModel;
	public String appTag = "";
	public BaseCityInfo cityInfo;
	public BaseRequest mapHelper;
	public AMapLocation location;

	static {
		// Runs once when the class is first loaded, before any instance or static member of
		// PilotApp is used.
		ELibrary.getLibrary().i1("MjIxMA==");

	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		instance_ = this;
	}

	@Override
	public final boolean isDebug() {
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance_ = this;
		PreferenceStore.init(this);
	}

	/**
	 * Returns instance_ as stored; callers must handle null.
	 */
	public static PilotApp getInstance() {
		return instance_;
	}

	public static PilotApp getCurrentApp() {
		return instance_;
	}

	private void fade() {

	}

	/**
	 * The device id sent as "imei" (start-up, key refresh, gatekeeper, LBS).
	 */
	public static String getDeviceId_2() {
		return AppUtils.getDeviceId(instance_);
	}

	public static void setLogEnabled(boolean value) {
	}

	public static void setTestMode(boolean value) {
	}

	public static boolean isFirstLaunch() {
		return false;
	}

	/**
	 * The time now, a new Calendar each call (the callers move it): the earliest a car can be
	 * asked for, the time compared against, and the time an order is made. No offset to the
	 * server's clock is kept, so it is the device's.
	 */
	public static Calendar getStartTime() {
		return Calendar.getInstance();
	}

	public static Calendar getEndTime() {
		return Calendar.getInstance();
	}

	public static Calendar getServerTime() {
		return Calendar.getInstance();
	}

	/**
	 * The API host in use: the one chosen on the debug screen, else the environment's BASE_URL
	 * (which the host navigator may have rewritten).
	 */
	public static String getDomain() {
		String host = getApiHost();
		return host != null ? host : BaseEnvConfig.BASE_URL;
	}

	private static String apiHost;

	/**
	 * The host chosen on the debug screen: set there, or the custom host it stored (customhosturl).
	 * Null means the environment's BASE_URL.
	 */
	public static String getApiHost() {
		if (apiHost == null) {
			String custom = PreferenceStore.getString("customhosturl", "");
			if (custom.startsWith("http://") && custom.length() > "http://".length()) {
				apiHost = custom;
			}
		}
		return apiHost;
	}

	public static void setApiHost(String apiHost) {
		PilotApp.apiHost = apiHost;
	}

	/*
	 * The hosts ChooseServiceActivity sets from the environment; unset, each reads the
	 * environment's value.
	 */
	private static String pushHost, dnsBaseIp, monitorHost, webUrl, lbsUrl;

	public static String getPushHost() {
		return pushHost != null ? pushHost : BaseEnvConfig.PUSH_URL;
	}
	
	public static void setPushHost(String host) {
		pushHost = host;
	}

	public static String getDnsBaseIp(){
		return dnsBaseIp != null ? dnsBaseIp : BaseEnvConfig.DNS_BASE_IP;
	}

	public static void setDnsBaseIp(String ip){
		dnsBaseIp = ip;
	}

	public static void setMonitorHost(String host) {
		monitorHost = host;
	}

	public static String getMonitorHost() {
		return monitorHost != null ? monitorHost : BaseEnvConfig.MONITOR_URL;
	}

	public static void setWebUrl(String url) {
		webUrl = url;
	}

	public static String getWebUrl() {
		return webUrl != null ? webUrl : BaseEnvConfig.WEB_URL;
	}
	
	public static void setLbsUrl(String url) {
		lbsUrl = url;
	}
	
	public static String getLbsUrl() {
		return lbsUrl != null ? lbsUrl : BaseEnvConfig.LBS_URL;
	}

	/** The logged-in account, kept under "account" in the preferences; null when logged out. */
	private static Account account;
	private static boolean hasNewMessage;

	public static boolean isLoggedIn() {
		return getAccount() != null;
	}

	public static String getLoginPhone() {
		return isLoggedIn() ? account.tel : null;
	}

	public static void logout() {
	}

	/** Read by its callers (the mine icon, the manage shortcut, the invitations) as "logged in". */
	public static boolean isNotificationEnabled() {
		return isLoggedIn();
	}

	public static void setAccount(Account account) {
		PilotApp.account = account;
		saveAccount();
	}

	public static void setUserInfo(String name, String tel) {
		if (getAccount() != null) {
			account.name = name;
			account.tel = tel;
			saveAccount();
		}
	}

	public static void setCountryCode(String countryCode) {
		if (getAccount() != null) {
			account.countryCode = countryCode;
			saveAccount();
		}
	}

	public static void setHasNewMessage(boolean value) {
		hasNewMessage = value;
	}

	private static void saveAccount() {
		if (account == null) {
			PreferenceStore.remove("account");
			return;
		}
		try {
			JSONObject json = new JSONObject();
			json.put("name", account.name);
			json.put("tel", account.tel);
			json.put("id", account.id);
			json.put("pushId", account.pushId);
			json.put("countryCode", account.countryCode);
			json.put("email", account.email);
			PreferenceStore.putString("account", json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private static void reportEvent(String name, String type, String action, String content) {

	}

	public static void setCredentials(String login, String password) {

	}

	public static void setRegion(String city) {

	}

	public static void setChannel(String channel) {
	}

	public static void clearAccount() {
		account = null;
		saveAccount();
	}

	public static Account getAccount() {
		if (account == null) {
			String saved = PreferenceStore.getString("account", "");
			if (saved.length() > 0) {
				try {
					JSONObject json = new JSONObject(saved);
					Account restored = new Account();
					restored.name = json.optString("name");
					restored.tel = json.optString("tel");
					restored.id = json.optString("id");
					restored.pushId = json.optString("pushId");
					restored.countryCode = json.optString("countryCode");
					restored.email = json.optString("email");
					account = restored;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return account;
	}

	/**
	 * Final, like getVersionName, so subclasses cannot override it; both return null.
	 */
	public final String getCityName() {
		return null;
	}

	public final String getVersionName() {
		return null;
	}

	public static void setVersionName(String versionName) {
	}
	
	public static String getAppKey() {
		return null;
	}

	@Override
	public AssetManager getAssets() {
		return assetManager_ != null ? assetManager_ : super.getAssets();
	}

	@Override
	public Resources getResources() {
		return resources_ != null ? resources_ : super.getResources();
	}

}
