package com.lorvalix.base.application;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.amap.api.location.AMapLocation;
import com.edog.ELibrary;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.HostUrlModel;
import com.lorvalix.sdk.HostApplication;

import java.util.Calendar;

import unnamed.BaseRequest;
import unnamed.PreferenceStore;

/**
 * Application subclass holding app-wide fields such as hostUrlModel, cityInfo and location. The
 * static accessors below return fixed values: null, false, or nothing at all.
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

	public static String getDeviceId_2() {
		return null;
	}

	public static void setLogEnabled(boolean value) {
	}

	public static void setTestMode(boolean value) {
	}

	public static boolean isFirstLaunch() {
		return false;
	}

	public static Calendar getStartTime() {
		return null;
	}

	public static Calendar getEndTime() {
		return null;
	}

	public static Calendar getServerTime() {
		return null;
	}

	public static String getDomain() {
		return null;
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

	public static String getToken() {
		return null;
	}
	
	public static void setToken(String token) {
	}

	public static String getLoginUserId(){
		return null;
	}

	public static void setUserId(String userId){
	}

	public static void setCityCode(String cityCode) {
	}

	public static String getCityCode() {
		return null;
	}

	public static void setSessionKey(String sessionKey) {
	}

	public static String getSessionKey() {
		return null;
	}
	
	public static void setPushToken(String token) {
	}
	
	public static String getPushToken() {
		return null;
	}

	public static boolean isLoggedIn() {
		return false;
	}

	public static String getLoginPhone() {
		return null;
	}

	public static void logout() {
	}

	public static boolean isNotificationEnabled() {
		return false;
	}

	public static void setAccount(Account account) {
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
	}

	public static Account getAccount() {
		return null;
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
