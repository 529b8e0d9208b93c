/*
 * Routes place lookups for the app's map screens to one of two engines held in the static
 * engineType: the AMap SDK's PoiSearch, run inside the app, or HTTP requests to
 * PilotApp.getLbsUrl() sent through a RequestQueue. Callers get the single instance from
 * getInstance and call locate, searchNearby or searchKeyword, each of which wraps the caller's
 * callback and picks the engine-specific method. Those methods build either a PoiSearch query or a
 * parameter map with device, user, version and city fields, and hand it to the SDK or the queue.
 * onEngineError and clearErrorCount keep per-engine error counters that flip engineType after
 * repeated failures. A built-in table maps city ids, area codes and names for the keyword
 * searches.
 */
package com.lorvalix.base.biz.szmapserver;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GatekeeperClient;
import unnamed.ClientMonitor;
import unnamed.StringDecoder;
import unnamed.LabelValue;
import unnamed.NearbyPoiItemCallback;
import unnamed.LbsErrorListener;
import unnamed.LbsSearchResponseListener;
import unnamed.LbsSearchRequest;
import unnamed.PoiSearchAdapter;
import unnamed.LbsPagedErrorListener;
import unnamed.LbsPagedResponseListener;
import unnamed.LbsPagedRequest;
import unnamed.PoiItemSearchCallback;
import unnamed.PoiItemSearchAdapter;
import unnamed.LbsItemErrorListener;
import unnamed.GeocodeResponseListener;
import unnamed.GeocodeRequest;
import unnamed.PoiSearchListener;
import unnamed.LatLngSearchCallback;
import unnamed.LatLngSearchCallbackSimple;
import unnamed.NearbyPoiListCallback;
import unnamed.PagedPoiListCallback;
import unnamed.PoiCallbacks;
import unnamed.CipherUtil;
import unnamed.Logger;
import unnamed.RetryPolicy;
import unnamed.RequestQueue;
import unnamed.RequestQueueFactory;

/**
 * SZZC Map LBS Service.
 */
public final class SZZCMapLBSService {

    /**
     * Key handed to CipherUtil.encrypt for the device id in every LBS request and for the mobile
     * number in setUser; decoded when the class loads and decoded again by the constructor.
     */
    private static String secretKey = StringDecoder.decode("35eb5dcbff1fa5d7117f4eee8c5e4e71b7775750f9095ecf27ceecb09f44259eb551a393d859f77421af8256ffde7bc8");

    // 定位引擎类型
    public static EngineType engineType = EngineType.AMAP;

    /**
     * Base context of the current PilotApp, taken once in the constructor; the AMap searches, the
     * request queue, getVersion and the stored city id lookup all use it.
     */
    public Context context;

    /**
     * Sent as memberid (geocode and nearby requests), as userid (keyword requests) and as iUserId
     * in sendLog, each only when non-empty.
     */
    private String userId;

    /**
     * Set by setUser from the mobile number; a null or empty mobile leaves whatever value it held
     * before.
     */
    private String encryptedUserId;

    /**
     * -1 means unset, and the startcityid parameter is then left out; searchNearbyLbs may fill it
     * from shared preferences, after which later requests of every LBS kind send it too.
     */
    private int startCityId;

    /**
     * 15000 ms by default; the first argument of the RetryPolicy on each LBS request.
     */
    private int timeoutMs;

    /**
     * 1 by default; sent as isencode on every LBS request, and searchKeyword also passes it on as
     * the "used" value.
     */
    private int encodeFlag;

    /**
     * Supplies the endpoint path for each LBS function id; the path sits between the base URL and
     * the query string.
     */
    private LBSURLCenter urlCenter;

    /**
     * Selects the prefix of the "from" parameter built by buildFormName.
     */
    private FormType formType;

    /**
     * Created in the constructor from the context; every LBS request is added here.
     */
    private RequestQueue requestQueue;

    /**
     * Failures counted for the SZZC engine by onEngineError; see there for when it resets.
     */
    private int lbsErrorCount;

    /**
     * Failures counted for the AMAP engine by onEngineError.
     */
    private int amapErrorCount;

    /**
     * Radius in metres handed to searchPoiNearbyAmap by searchNearby; 1000 unless changed.
     */
    public int searchRadius;

    /**
     * Receives the JSON text built by sendLog; while it is null sendLog builds the message and
     * drops it.
     */
    private PoiCallbacks.StringCallback logListener;

    /**
     * Lazily created by getInstance and cleared by releaseInstance.
     */
    private static SZZCMapLBSService instance = null;

    /**
     * 干预开关Key
     */
    public static final String LBS_SDK_Key = "Android_LBS_Sdk";

    /**
     * Returns the same static field as engineType() and activeEngine().
     */
    public static EngineType currentEngine() {
        return engineType;
    }

    /**
     * Exposes the decoded key so code outside this class can encrypt with the same key.
     */
    public static String getSecretKey() {
        return secretKey;
    }

    /**
     * Cache for the city table, filled from getList on first lookup; null or empty means not yet
     * loaded.
     */
    private ArrayList<LabelValue> list = null;

    private void fade() {
        System.out.println(SingleDex.class);
    }

    /**
     * Sets defaults, then builds objects in dependency order: context first, because the request
     * queue is created from it, and the engine last, from the GatekeeperClient flag. Since
     * engineType is static, each construction overwrites it, so a switch made earlier by
     * onEngineError is lost when releaseInstance is followed by getInstance.
     */
    private SZZCMapLBSService() {
        this.userId = null;
        this.encryptedUserId = null;
        this.startCityId = -1;
        this.encodeFlag = 1;
        this.formType = FormType.user;
        this.requestQueue = null;
        this.timeoutMs = 15000;
        this.searchRadius = 1000;
        this.list = null;
        this.lbsErrorCount = 0;
        this.amapErrorCount = 0;
        secretKey = StringDecoder.decode("35eb5dcbff1fa5d7117f4eee8c5e4e71b7775750f9095ecf27ceecb09f44259eb551a393d859f77421af8256ffde7bc8");
        this.context = PilotApp.getCurrentApp().getBaseContext();
        this.formType = FormType.user;
        this.requestQueue = RequestQueueFactory.createQueue(this.context, -1);
        this.urlCenter = new LBSURLCenter();
        // With the LBS_SDK_Key flag on, the service starts on the HTTP engine; otherwise it starts
        // on the AMap SDK.
        if(GatekeeperClient.isFlagEnabled(SZZCMapLBSService.LBS_SDK_Key))
            engineType = EngineType.SZZC;
        else
            engineType = EngineType.AMAP;
    }

    /**
     * Builds the instance on first use; after releaseInstance the next call builds a fresh one,
     * with error counters at 0, startCityId at -1, no user and the engine chosen again from the
     * flag.
     */
    public static SZZCMapLBSService getInstance() {
        if (instance == null) {
            instance = new SZZCMapLBSService();
        }
        return instance;
    }

    /**
     * 释放单例
     */
    public static void releaseInstance() {
        // Only drops the static reference; objects already holding the old instance keep using it,
        // and engineType stays as it is until the next construction.
        instance = null;
    }

    /**
     * 表单类型
     */
    public enum FormType {
        /**
         * Each constant picks the prefix "user_android_", "server_android_" or "driver_android_"
         * in buildFormName; the constructor always starts with user.
         */
        user,
        server,
        driver;

        private void fade() {
            System.out.println(SingleDex.class);
        }

        FormType() {
        }
    }

    /**
     * 填充Poi信息
     */
    public static PoiItem parsePoiItem(JSONObject pois_item) {
        // Builds an AMap PoiItem from one JSON POI object; missing text fields become empty
        // strings through optString, so only the location needs a value.
        String poi_address = pois_item.optString("address");
        String poi_direction = pois_item.optString("direction");
        // A missing or non-numeric distance gives NaN, which the int cast at setDistance turns
        // into 0.
        double poi_distance = pois_item.optDouble("distance");
        String poi_id = pois_item.optString("id");
        String poi_location = pois_item.optString("location");
        String poi_name = pois_item.optString("name");
        String poi_tel = pois_item.optString("tel");
        String poi_type = pois_item.optString("type");
        String poi_adName = pois_item.optString("adname");
        String poi_cityname = pois_item.optString("cityname");
        String pname = pois_item.optString("pname");
        String cityCode = pois_item.optString("citycode");
        String pcode = pois_item.optString("pcode");
        String postcode = pois_item.optString("postcode");
        // The location must read "first,second": the second field becomes the LatLonPoint's first
        // argument (latitude) and the first field its second argument (longitude). For
        // "116.4,39.9" the point is latitude 39.9, longitude 116.4. A value without a comma throws
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        String[] location = poi_location.split(",");
        double log = Double.parseDouble(location[1]);
        double lat = Double.parseDouble(location[0]);
        LatLonPoint latLonPoint = new LatLonPoint(log, lat);
        PoiItem poiItem = new PoiItem(poi_id, latLonPoint, poi_name, poi_address);
        poiItem.setAdName(poi_adName);
        poiItem.setCityName(poi_cityname);
        poiItem.setProvinceName(pname);
        poiItem.setTel(poi_tel);
        poiItem.setTypeDes(poi_type);
        poiItem.setDistance((int) poi_distance);
        poiItem.setDirection(poi_direction);
        poiItem.setCityCode(cityCode);
        poiItem.setPostcode(postcode);
        poiItem.setProvinceCode(pcode);
        return poiItem;
    }

    /**
     * 设置UserID
     */
    public final void setUser(String userId, String mobile) {
        // userId is stored even when null; the encrypted mobile is replaced only for a non-empty
        // mobile.
        this.userId = userId;

        if (mobile != null && mobile.length() > 0) {
            this.encryptedUserId = CipherUtil.encrypt(mobile, secretKey);
        }
    }

    public enum EngineType {
        /**
         * AMAP runs searches through the AMap PoiSearch in the app; SZZC sends HTTP requests to
         * the LBS server through the request queue.
         */
        AMAP,
        SZZC;

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    /**
     * 获取当前使用的地图切换引擎
     *
     * @return EngineType 引擎类型
     */
    public static EngineType engineType() {
        // Reads the same static field as currentEngine() and activeEngine().
        return engineType;
    }

    /**
     * Adds one to the counter of the engine that failed. When either counter reaches 3, engineType
     * flips to the other engine, chosen by the engine now active and not by type, and both
     * counters go back to 0. Example: active AMAP, three AMAP failures give counts 1, 2, 3; the
     * third logs "SDK2LBSService" and switches to SZZC.
     */
    public static void onEngineError(SZZCMapLBSService _this, EngineType type, VolleyError volleyError){
        if(EngineType.SZZC == type){
            _this.lbsErrorCount++;
        }else if(EngineType.AMAP == type){
            _this.amapErrorCount++;
        }

        Logger.debug("setEngineError  iAMapEngineErrorNum:" + _this.amapErrorCount + " iLBSEngineErrorNum:" + _this.lbsErrorCount);

        if (_this.amapErrorCount >= 3 || _this.lbsErrorCount >= 3) {
            // A null error still gets logged, with an empty remark.
            String eMsg = volleyError != null ? volleyError.getMessage() : "";
            if (EngineType.SZZC == engineType) {
                ClientMonitor.logEvent(_this.context, "LBSService2SDK", "remark", eMsg);
                engineType = EngineType.AMAP;
            } else if (EngineType.AMAP == engineType) {
                ClientMonitor.logEvent(_this.context, "SDK2LBSService", "remark", eMsg);
                engineType = EngineType.SZZC;
            }
            _this.lbsErrorCount = 0;
            _this.amapErrorCount = 0;
        }
    }

    /**
     * Resets only the counter of the engine now active; the other engine's count is kept.
     */
    public static void clearErrorCount(SZZCMapLBSService _this){
        if(EngineType.SZZC == engineType){
            _this.lbsErrorCount = 0;
        }else if(EngineType.AMAP == engineType){
            _this.amapErrorCount = 0;
        }
    }

    public static int getSearchRadius(SZZCMapLBSService _this) {
        return _this.searchRadius;
    }

    /**
     * Returns the id it stored, so a caller can chain the value.
     */
    public static int setStartCityId(SZZCMapLBSService _this, int cityId) {
        _this.startCityId = cityId;
        return cityId;
    }

    public static int getEncodeFlag(SZZCMapLBSService _this) {
        return _this.encodeFlag;
    }

    public static int getStartCityId(SZZCMapLBSService _this) {
        return _this.startCityId;
    }

    /**
     * These static wrappers take the instance as an explicit argument; two of them reach the
     * private methods reverseGeocodeLbs and searchPoiAroundAmap, and the rest forward to public
     * ones.
     */
    public static void accessReverseGeocodeLbs(SZZCMapLBSService _this, double dLong, double dLati, int subPoi, PoiCallbacks.PoiItemCallback callback) {
        _this.reverseGeocodeLbs(dLong, dLati, subPoi, callback);
    }

    public static void accessSearchPoiNearbyAmap(SZZCMapLBSService _this, double dLong, double dLati, String city, int radius, String type, PoiCallbacks.SearchCallback callback) {
        _this.searchPoiNearbyAmap(dLong, dLati, city, radius, type, callback);
    }

    public static void accessSearchNearbyLbs(SZZCMapLBSService _this, double dLong, double dLati, String type, PoiCallbacks.SearchCallback callback) {
        _this.searchNearbyLbs(dLong, dLati, type, callback);
    }

    public static void accessSearchPoiAroundAmap(SZZCMapLBSService _this, double dLong, double dLati, String strType, PoiCallbacks.PoiItemCallback callback) {
        _this.searchPoiAroundAmap(dLong, dLati, strType, callback);
    }

    public static void accessSearchKeywordLbs(SZZCMapLBSService _this, String keyword, int cityId, int isEncrypt, PoiCallbacks.PoiListCallback callback) {
        _this.searchKeywordLbs(keyword, cityId, isEncrypt, callback);
    }

    public static void accessSearchPoiInCity(SZZCMapLBSService _this, String keywords, int cityId, String strCategory, PoiCallbacks.PoiListCallback callback) {
        _this.searchPoiInCity(keywords, cityId, strCategory, callback);
    }

    /**
     * Packs message, URL and response text with a timestamp into {"type":"Log","log":{...}}, adds
     * iUserId when a user is set and the device id as imei, and passes the JSON text to
     * logListener. A JSONException is swallowed, so nothing is sent in that case.
     */
    public static void sendLog(SZZCMapLBSService _this, String url, String back, String message){
        try {
            JSONObject mLog = new JSONObject();
            mLog.put("log", message);
            mLog.put("url", url);
            mLog.put("back", back);
            // Local time as year-month-day-hour:minute:second, with a dash between date and time.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            mLog.put("time", formatter.format(date));

            JSONObject sendMessage = new JSONObject();
            sendMessage.put("type", "Log");
            sendMessage.putOpt("log", mLog);

            if (_this.userId != null && _this.userId.length() > 0) {
                sendMessage.put("iUserId", _this.userId);
            }

            sendMessage.put("imei", PilotApp.getDeviceId_2());

            if(_this.logListener != null){
                _this.logListener.onResult(sendMessage.toString());
            }
        } catch (JSONException e) {
        }
    };

    /**
     * 获取当前激活的地图切换引擎
     *
     * @return EngineType 引擎类型
     */
    public static EngineType activeEngine() {
        // Reads the same static field as currentEngine() and engineType().
        return engineType;
    }

    /**
     * 获取From表单
     */
    private String buildFormName() {
        // Gives the "from" parameter as prefix plus the app's versionName, e.g. "user_android_"
        // plus the version for FormType.user. The "user_android_x" branch is reached only when
        // formType matches none of the three constants, i.e. when it is null.
        return formType == FormType.user
                ? "user_android_" + this.getVersion(this.context)
                : formType == FormType.server
                ? "server_android_" + this.getVersion(this.context)
                : formType == FormType.driver
                ? "driver_android_" + this.getVersion(this.context)
                : "user_android_x";
    }

    /**
     * 定位.
     *
     * @param latLng 地图点.
     * @param type 搜索的POI目录.
     */
    public final void locate(LatLng latLng, int subPoi, String type, PoiCallbacks.PoiItemCallback callback) {
        // Both wrappers are built before the engine is checked, but only one is passed on: SZZC
        // reverse-geocodes the point through the server with the one that also gets type, and AMAP
        // searches POIs of type within 3000 m with the other. If engineType is neither value, no
        // request is made and the callback is never called.
        NearbyPoiItemCallback poiItemCallback = new NearbyPoiItemCallback(this, latLng, subPoi, type, callback);
        PoiItemSearchCallback poiItemSearchCallback = new PoiItemSearchCallback(this, latLng, subPoi, callback);
        if (engineType == EngineType.SZZC) {
            this.reverseGeocodeLbs(latLng.longitude, latLng.latitude, subPoi, poiItemCallback);
        } else if (engineType == EngineType.AMAP) {
            this.searchPoiAroundAmap(latLng.longitude, latLng.latitude, type, poiItemSearchCallback);
        }
    }

    /**
     * 周边搜索: nearby places of the given POI type around a point, from the active engine. A
     * failed answer is asked again of the other engine.
     */
    public final void searchNearby(LatLng latLng, String type, PoiCallbacks.SearchCallback callback) {
        if (engineType == EngineType.SZZC) {
            this.searchNearbyLbs(latLng.longitude, latLng.latitude, type, new LatLngSearchCallback(this, latLng, type, callback));
        } else if (engineType == EngineType.AMAP) {
            // An empty city leaves the search bound by the radius alone; the radius is
            // searchRadius, 1000 m unless changed.
            this.searchPoiNearbyAmap(latLng.longitude, latLng.latitude, "", this.searchRadius, type, new LatLngSearchCallbackSimple(this, latLng, callback));
        }
    }

    /**
     * 关键字搜索: places matching a keyword in a city, from the active engine. A failed answer is
     * asked again of the other engine.
     */
    public final void searchKeyword(String keyword, int cityId, String category, PoiCallbacks.PoiListCallback callback) {
        if (engineType == EngineType.SZZC) {
            // encodeFlag goes in as isEncrypt, so it becomes both "used" and "isencode" in the
            // request.
            this.searchKeywordLbs(keyword, cityId, this.encodeFlag, new NearbyPoiListCallback(this, keyword, cityId, this.encodeFlag, category, callback));
        } else if (engineType == EngineType.AMAP) {
            this.searchPoiInCity(keyword, cityId, category, new PagedPoiListCallback(this, keyword, cityId, this.encodeFlag, callback));
        }
    }

    /**
     * 高德查询POI.
     */
    private void searchPoiAroundAmap(double dLong, double dLati, String strType, PoiCallbacks.PoiItemCallback callback) {
        // Searches POIs of strType with an empty keyword and no city, within 3000 m of the point,
        // and sorts results by distance (third SearchBound argument true).
        PoiItemSearchAdapter adapter = new PoiItemSearchAdapter(this, callback);
        PoiSearch.Query query = new PoiSearch.Query("", strType, "");
        PoiSearch poiSearch = new PoiSearch(this.context, query);
        // LatLonPoint takes latitude first, so the arguments are reversed from this method's
        // (longitude, latitude) order.
        LatLonPoint latLonPoint = new LatLonPoint(dLati, dLong);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(latLonPoint, 3000, true);
        poiSearch.setBound(searchBound);
        startPoiSearch(poiSearch, query, adapter);
    }

    /**
     * LBS反地理编码
     *
     * @param dLong   经度.
     * @param dLati   纬度.
     */
    private void reverseGeocodeLbs(double dLong, double dLati, int subPoi, PoiCallbacks.PoiItemCallback callback) {
        // Sends a reverse-geocode request for the point and passes the result or error to callback
        // through the geocode listeners.
        String deviceId = PilotApp.getDeviceId_2();
        String encryptedDeviceId = CipherUtil.encrypt(deviceId, secretKey);
        HashMap<String, Object> params = new HashMap();
        // The server gets "longitude,latitude", the same order parsePoiItem reads back.
        params.put("location", "" + dLong + "," + dLati);
        params.put("loctype", "2");
        params.put("from", this.buildFormName());
        params.put("poi", "1");
        // subPoi is sent as "used", while "subpoi" is always sent as "1" below.
        params.put("used", subPoi);
        params.put("version", "1.0.0");
        params.put("isencode", this.encodeFlag);
        params.put("userdeviceid", encryptedDeviceId);
        params.put("subpoi", "1");
        if (!TextUtils.isEmpty(this.userId)) {
            params.put("memberid", this.userId);
        }
        // Left out while startCityId is still -1.
        if (this.startCityId >= 0) {
            params.put("startcityid", this.startCityId);
        }
        // Plain concatenation of PilotApp.getLbsUrl(), the endpoint path for this function and
        // the query string, so any "/" or "?" has to come from those pieces themselves.
        String url = PilotApp.getLbsUrl() + this.urlCenter.getUrl(LBSURLCenter.eLBSFuncID.E_LBS_REGEO_CODE) + LBSURLCenter.buildQueryString(params);
        Logger.debug(url);
        LbsItemErrorListener errorListener = new LbsItemErrorListener(this, callback);
        GeocodeResponseListener responseListener = new GeocodeResponseListener(this, url, callback);
        Request request = new GeocodeRequest(this, url, responseListener, errorListener);
        // Each request carries a RetryPolicy built from timeoutMs, 0 and a 3.0 factor.
        request.retryPolicy = new RetryPolicy(this.timeoutMs, 0, 3.0f);
        this.requestQueue.add(request);
    }


    /**
     * 高德附近搜索POI接口.
     *
     * @param dLong   经度.
     * @param dLati   纬度.
     * @param type    POI目录.
     */
    public final void searchPoiNearbyAmap(double dLong, double dLati, String city, int radius, String type, PoiCallbacks.SearchCallback callback) {
        // Unlike searchPoiAroundAmap, radius and city come from the caller and results are not
        // distance-sorted (third SearchBound argument false).
        PoiSearchListener listener = new PoiSearchListener(this, callback);
        PoiSearch.Query query = new PoiSearch.Query("", type, city);
        PoiSearch poiSearch = new PoiSearch(this.context, query);
        // Latitude first for LatLonPoint, so the two coordinates are reversed from the method's
        // order.
        LatLonPoint point = new LatLonPoint(dLati, dLong);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(point, radius, false);
        poiSearch.setBound(searchBound);
        startPoiSearch(poiSearch, query, listener);
    }

    /**
     * 基于LBS接口.搜索附近地Poi址信息.
     *
     * @param dLong    经度.
     * @param dLati    纬度.
     * @param type     POI目录.
     */
    public final void searchNearbyLbs(double dLong, double dLati, String type, PoiCallbacks.SearchCallback callback) {
        // Sends a nearby search to the server with the same device, version and user fields as
        // reverseGeocodeLbs, plus a city id that may come from shared preferences.
        String deviceId = PilotApp.getDeviceId_2();
        String encryptedDeviceId = CipherUtil.encrypt(deviceId, secretKey);
        HashMap<String, Object> params = new HashMap();
        params.put("location", "" + dLong + "," + dLati);
        // loctype defaults to "2"; a non-empty type overwrites it, so the POI type travels in the
        // loctype parameter.
        params.put("loctype", "2");
        if (!TextUtils.isEmpty(type)) {
            params.put("loctype", type);
        }
        params.put("from", this.buildFormName());
        params.put("version", "1.0.0");
        params.put("isencode", this.encodeFlag);
        params.put("userdeviceid", encryptedDeviceId);
        params.put("subpoi", "1");
        if (!TextUtils.isEmpty(this.userId)) {
            params.put("memberid", this.userId);
        }
        if (this.startCityId >= 0) {
            params.put("startcityid", this.startCityId);
        } else {
            // With no city id set, reads "iCityid" from the private "SZZCLBSService" preferences.
            // The default is 0, so an absent entry stores 0 and sends startcityid=0; the value
            // then sticks in startCityId for later requests.
            int newCityId = this.context.getSharedPreferences("SZZCLBSService", 0).getInt("iCityid", 0);
            if (newCityId >= 0) {
                this.startCityId = newCityId;
                params.put("startcityid", this.startCityId);
            }
        }

        // Same URL layout as in reverseGeocodeLbs, with the nearby-search path.
        String url = PilotApp.getLbsUrl() + this.urlCenter.getUrl(LBSURLCenter.eLBSFuncID.E_LBS_NEAR_SEARCH) + LBSURLCenter.buildQueryString(params);
        Logger.debug(url);
        LbsErrorListener errorListener = new LbsErrorListener(this, callback);
        LbsSearchResponseListener responseListener = new LbsSearchResponseListener(this, url, callback);
        Request request = new LbsSearchRequest(this, url, responseListener, errorListener);
        request.retryPolicy = new RetryPolicy(this.timeoutMs, 0, 3.0f);
        this.requestQueue.add(request);
    }

    /**
     * @param cityId   城市ID.
     */
    public final void searchPoiInCity(String keywords, int cityId, String strCategory, PoiCallbacks.PoiListCallback callback) {
        // Resolves the city name from the built-in table and limits results to that city; an id
        // missing from the table gives an empty city name.
        PoiSearchAdapter adapter = new PoiSearchAdapter(this, callback);
        String strCity = this.getCityNameById(cityId);
        PoiSearch.Query query = new PoiSearch.Query(keywords, strCategory, strCity);
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this.context, query);
        startPoiSearch(poiSearch, query, adapter);
    }

    /**
     * 开启POI搜索
     */
    private static void startPoiSearch(PoiSearch poiSearch, PoiSearch.Query query, PoiSearch.OnPoiSearchListener listener) {
        // Every AMap search asks for the first page of 20 results and returns at once, the
        // listener receiving the outcome asynchronously; the listener must be set before
        // searchPOIAsyn or the result would not reach it.
        query.setPageNum(0);
        query.setPageSize(20);
        poiSearch.setOnPoiSearchListener(listener);
        poiSearch.searchPOIAsyn();
    }

    /**
     * @param cityId     城市ID.
     */
    public final void searchKeywordLbs(String keyword, int cityId, int isEncrypt, PoiCallbacks.PoiListCallback callback) {
        // Sends a keyword search to the server for the city named by cityId; an unknown id sends
        // an empty city.
        String deviceId = PilotApp.getDeviceId_2();
        String encryptedDeviceId = CipherUtil.encrypt(deviceId, secretKey);
        String cityName = this.getCityNameById(cityId);
        // The one-argument URLEncoder.encode uses the platform default charset; a null keyword
        // throws NullPointerException here.
        keyword = URLEncoder.encode(keyword);
        cityName = URLEncoder.encode(cityName);
        HashMap<String, Object> params = new HashMap();
        params.put("keywords", keyword);
        params.put("city", cityName);
        params.put("from", this.buildFormName());
        params.put("used", isEncrypt);
        params.put("version", "1.0.0");
        params.put("isencode", this.encodeFlag);
        params.put("userdeviceid", encryptedDeviceId);
        // This request names the user "userid", where the geocode and nearby requests use
        // "memberid".
        if (!TextUtils.isEmpty(this.userId)) {
            params.put("userid", this.userId);
        }

        String url = PilotApp.getLbsUrl() + this.urlCenter.getUrl(LBSURLCenter.eLBSFuncID.E_LBS_KEYWORD_SEARCH) + LBSURLCenter.buildQueryString(params);
        Logger.debug(url);
        LbsPagedErrorListener errorListener = new LbsPagedErrorListener(this, callback);
        // The response listener gets cityId as well as the URL and callback.
        LbsPagedResponseListener responseListener = new LbsPagedResponseListener(this, url, cityId, callback);
        Request request = new LbsPagedRequest(this, url, responseListener, errorListener);
        request.retryPolicy = new RetryPolicy(this.timeoutMs, 0, 3.0f);
        this.requestQueue.add(request);
    }

    /**
     * 获取版本号.
     */
    private static String getVersion(Context context) {
        // Returns versionName of this app's own package, or "0" if the package lookup fails; a
        // null versionName would show up as "null" in the form name.
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return pi != null ? pi.versionName : "0";
    }

    /**
     * 通过CityId来获取地区名称.
     *
     * @param cityid 城市ID.
     */
    public final String getCityNameById(int cityid) {
        // Loads the table on first use and returns the name of the first entry whose type equals
        // cityid, e.g. 1 gives "北京"; an unknown id gives "".
        String cityName = "";
        if (this.list == null || this.list.size() <= 0) {
            this.list = getList();
        }
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).type == cityid) {
                cityName = this.list.get(i).value;
                break;
            }
        }
        return cityName;
    }

    /**
     * 通过城市区号获取城市ID.
     */
    public final int getCityIdByCode(String cityCode) {
        // Returns the id of the first entry whose label equals cityCode, or 0 when none match or
        // cityCode is null. Several ids share a code, so the earliest wins: "0512" gives 19 (苏州),
        // never 366, 369 or 409, and "0431" gives 23, never 360.
        int cityId = 0;
        if (this.list == null || this.list.size() <= 0) {
            this.list = getList();
        }
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).label.equals(cityCode)) {
                cityId = this.list.get(i).type;
                break;
            }
        }
        return cityId;
    }

    /**
     * Builds a fresh list on each call; each entry holds a numeric id (matched as type), an area
     * code (matched as label) and a city name (returned as value). Ids rise through the list but
     * have gaps, so lookups scan it rather than index it.
     */
    private static ArrayList<LabelValue> getList() {
        ArrayList<LabelValue> labelValues = new ArrayList();
        labelValues.add(new LabelValue(1, "010", "北京"));
        labelValues.add(new LabelValue(2, "022", "天津"));
        labelValues.add(new LabelValue(3, "0411", "大连"));
        labelValues.add(new LabelValue(4, "0532", "青岛"));
        labelValues.add(new LabelValue(5, "0531", "济南"));
        labelValues.add(new LabelValue(6, "021", "上海"));
        labelValues.add(new LabelValue(7, "025", "南京"));
        labelValues.add(new LabelValue(8, "0571", "杭州"));
        labelValues.add(new LabelValue(11, "028", "成都"));
        labelValues.add(new LabelValue(12, "023", "重庆"));
        labelValues.add(new LabelValue(13, "0591", "福州"));
        labelValues.add(new LabelValue(14, "020", "广州"));
        labelValues.add(new LabelValue(15, "0755", "深圳"));
        labelValues.add(new LabelValue(16, "0898", "海口"));
        labelValues.add(new LabelValue(17, "0899", "三亚"));
        labelValues.add(new LabelValue(18, "0592", "厦门"));
        labelValues.add(new LabelValue(19, "0512", "苏州"));
        labelValues.add(new LabelValue(20, "027", "武汉"));
        labelValues.add(new LabelValue(21, "024", "沈阳"));
        labelValues.add(new LabelValue(22, "029", "西安"));
        labelValues.add(new LabelValue(23, "0431", "长春"));
        labelValues.add(new LabelValue(24, "0731", "长沙"));
        labelValues.add(new LabelValue(25, "0451", "哈尔滨"));
        labelValues.add(new LabelValue(26, "0551", "合肥"));
        labelValues.add(new LabelValue(27, "0871", "昆明"));
        labelValues.add(new LabelValue(28, "0791", "南昌"));
        labelValues.add(new LabelValue(29, "0574", "宁波"));
        labelValues.add(new LabelValue(30, "0351", "太原"));
        labelValues.add(new LabelValue(31, "0371", "郑州"));
        labelValues.add(new LabelValue(32, "0756", "珠海"));
        labelValues.add(new LabelValue(33, "0311", "石家庄"));
        labelValues.add(new LabelValue(34, "0314", "承德"));
        labelValues.add(new LabelValue(35, "0310", "邯郸"));
        labelValues.add(new LabelValue(37, "0313", "张家口"));
        labelValues.add(new LabelValue(38, "0316", "廊坊"));
        labelValues.add(new LabelValue(40, "0315", "唐山"));
        labelValues.add(new LabelValue(41, "0317", "沧州"));
        labelValues.add(new LabelValue(42, "0318", "衡水"));
        labelValues.add(new LabelValue(45, "0352", "大同"));
        labelValues.add(new LabelValue(46, "0354", "晋中"));
        labelValues.add(new LabelValue(47, "0349", "朔州"));
        labelValues.add(new LabelValue(48, "0355", "长治"));
        labelValues.add(new LabelValue(49, "0356", "晋城"));
        labelValues.add(new LabelValue(50, "0358", "吕梁"));
        labelValues.add(new LabelValue(51, "0357", "临汾"));
        labelValues.add(new LabelValue(52, "0359", "运城"));
        labelValues.add(new LabelValue(54, "0471", "呼和浩特"));
        labelValues.add(new LabelValue(55, "0472", "包头"));
        labelValues.add(new LabelValue(58, "0473", "乌海"));
        labelValues.add(new LabelValue(59, "0477", "鄂尔多斯"));
        labelValues.add(new LabelValue(61, "0470", "呼伦贝尔"));
        labelValues.add(new LabelValue(64, "0476", "赤峰"));
        labelValues.add(new LabelValue(65, "0475", "通辽"));
        labelValues.add(new LabelValue(67, "0413", "抚顺"));
        labelValues.add(new LabelValue(72, "0427", "盘锦"));
        labelValues.add(new LabelValue(73, "0412", "鞍山"));
        labelValues.add(new LabelValue(76, "0415", "丹东"));
        labelValues.add(new LabelValue(78, "0436", "白城"));
        labelValues.add(new LabelValue(79, "0438", "松原"));
        labelValues.add(new LabelValue(85, "0453", "牡丹江"));
        labelValues.add(new LabelValue(86, "0452", "齐齐哈尔"));
        labelValues.add(new LabelValue(87, "0459", "大庆"));
        labelValues.add(new LabelValue(95, "0454", "佳木斯"));
        labelValues.add(new LabelValue(116, "0510", "无锡"));
        labelValues.add(new LabelValue(117, "0516", "徐州"));
        labelValues.add(new LabelValue(119, "0519", "常州"));
        labelValues.add(new LabelValue(120, "0514", "扬州"));
        labelValues.add(new LabelValue(121, "0511", "镇江"));
        labelValues.add(new LabelValue(122, "0513", "南通"));
        labelValues.add(new LabelValue(123, "0527", "宿迁"));
        labelValues.add(new LabelValue(124, "0517", "淮安"));
        labelValues.add(new LabelValue(125, "0515", "盐城"));
        labelValues.add(new LabelValue(127, "0577", "温州"));
        labelValues.add(new LabelValue(128, "0575", "绍兴"));
        labelValues.add(new LabelValue(130, "0572", "湖州"));
        labelValues.add(new LabelValue(131, "0573", "嘉兴"));
        labelValues.add(new LabelValue(133, "0570", "衢州"));
        labelValues.add(new LabelValue(134, "0576", "台州"));
        labelValues.add(new LabelValue(136, "0553", "芜湖"));
        labelValues.add(new LabelValue(138, "0557", "宿州"));
        labelValues.add(new LabelValue(140, "0554", "淮南"));
        labelValues.add(new LabelValue(142, "0558", "阜阳"));
        labelValues.add(new LabelValue(144, "0562", "铜陵"));
        labelValues.add(new LabelValue(145, "0563", "宣城"));
        labelValues.add(new LabelValue(146, "0564", "六安"));
        labelValues.add(new LabelValue(148, "0566", "池州"));
        labelValues.add(new LabelValue(151, "0594", "莆田"));
        labelValues.add(new LabelValue(155, "0597", "龙岩"));
        labelValues.add(new LabelValue(157, "0595", "泉州"));
        labelValues.add(new LabelValue(158, "0790", "新余"));
        labelValues.add(new LabelValue(160, "0796", "吉安"));
        labelValues.add(new LabelValue(161, "0792", "九江"));
        labelValues.add(new LabelValue(164, "0794", "抚州"));
        labelValues.add(new LabelValue(168, "0635", "聊城"));
        labelValues.add(new LabelValue(170, "0546", "东营"));
        labelValues.add(new LabelValue(171, "0538", "泰安"));
        labelValues.add(new LabelValue(174, "0536", "潍坊"));
        labelValues.add(new LabelValue(175, "0535", "烟台"));
        labelValues.add(new LabelValue(176, "0631", "威海"));
        labelValues.add(new LabelValue(177, "0539", "临沂"));
        labelValues.add(new LabelValue(180, "0537", "济宁"));
        labelValues.add(new LabelValue(181, "0632", "枣庄"));
        labelValues.add(new LabelValue(182, "0379", "洛阳"));
        labelValues.add(new LabelValue(185, "0374", "许昌"));
        labelValues.add(new LabelValue(186, "0395", "漯河"));
        labelValues.add(new LabelValue(187, "0377", "南阳"));
        labelValues.add(new LabelValue(189, "0394", "周口"));
        labelValues.add(new LabelValue(190, "0370", "商丘"));
        labelValues.add(new LabelValue(196, "0396", "驻马店"));
        labelValues.add(new LabelValue(197, "0376", "信阳"));
        labelValues.add(new LabelValue(202, "0724", "荆门"));
        labelValues.add(new LabelValue(204, "0715", "咸宁"));
        labelValues.add(new LabelValue(207, "0714", "黄石"));
        labelValues.add(new LabelValue(208, "0716", "荆州"));
        labelValues.add(new LabelValue(212, "0718", "恩施"));
        labelValues.add(new LabelValue(213, "0717", "宜昌"));
        labelValues.add(new LabelValue(214, "0730", "岳阳"));
        labelValues.add(new LabelValue(216, "0744", "张家界"));
        labelValues.add(new LabelValue(217, "0736", "常德"));
        labelValues.add(new LabelValue(220, "0732", "湘潭"));
        labelValues.add(new LabelValue(221, "0734", "衡阳"));
        labelValues.add(new LabelValue(222, "0733", "株洲"));
        labelValues.add(new LabelValue(224, "0735", "郴州"));
        labelValues.add(new LabelValue(225, "0745", "怀化"));
        labelValues.add(new LabelValue(226, "0739", "邵阳"));
        labelValues.add(new LabelValue(227, "0757", "佛山"));
        labelValues.add(new LabelValue(228, "0760", "中山"));
        labelValues.add(new LabelValue(229, "0769", "东莞"));
        labelValues.add(new LabelValue(231, "0752", "惠州"));
        labelValues.add(new LabelValue(232, "0751", "韶关"));
        labelValues.add(new LabelValue(233, "0762", "河源"));
        labelValues.add(new LabelValue(234, "0753", "梅州"));
        labelValues.add(new LabelValue(236, "0663", "揭阳"));
        labelValues.add(new LabelValue(237, "0754", "汕头"));
        labelValues.add(new LabelValue(238, "0668", "茂名"));
        labelValues.add(new LabelValue(240, "0662", "阳江"));
        labelValues.add(new LabelValue(241, "0750", "江门"));
        labelValues.add(new LabelValue(242, "0771", "南宁"));
        labelValues.add(new LabelValue(243, "0770", "防城港"));
        labelValues.add(new LabelValue(245, "0779", "北海"));
        labelValues.add(new LabelValue(246, "0772", "柳州"));
        labelValues.add(new LabelValue(247, "0773", "桂林"));
        labelValues.add(new LabelValue(264, "0838", "德阳"));
        labelValues.add(new LabelValue(268, "0833", "乐山"));
        labelValues.add(new LabelValue(271, "0813", "自贡"));
        labelValues.add(new LabelValue(272, "0831", "宜宾"));
        labelValues.add(new LabelValue(273, "0830", "泸州"));
        labelValues.add(new LabelValue(275, "0837", "九寨沟"));
        labelValues.add(new LabelValue(282, "0853", "安顺"));
        labelValues.add(new LabelValue(283, "0852", "遵义"));
        labelValues.add(new LabelValue(285, "0878", "楚雄"));
        labelValues.add(new LabelValue(292, "0888", "丽江"));
        labelValues.add(new LabelValue(293, "0872", "大理"));
        labelValues.add(new LabelValue(296, "0691", "西双版纳"));
        labelValues.add(new LabelValue(297, "0891", "拉萨"));
        labelValues.add(new LabelValue(298, "0917", "宝鸡"));
        labelValues.add(new LabelValue(304, "0916", "汉中"));
        labelValues.add(new LabelValue(305, "0915", "安康"));
        labelValues.add(new LabelValue(306, "0931", "兰州"));
        labelValues.add(new LabelValue(312, "0933", "平凉"));
        labelValues.add(new LabelValue(319, "0971", "西宁"));
        labelValues.add(new LabelValue(326, "0951", "银川"));
        labelValues.add(new LabelValue(329, "0991", "乌鲁木齐"));
        labelValues.add(new LabelValue(336, "0660", "汕尾"));
        labelValues.add(new LabelValue(337, "0759", "湛江"));
        labelValues.add(new LabelValue(338, "0758", "肇庆"));
        labelValues.add(new LabelValue(339, "0851", "贵阳"));
        labelValues.add(new LabelValue(341, "0797", "赣州"));
        labelValues.add(new LabelValue(345, "0994", "昌吉"));
        labelValues.add(new LabelValue(360, "0431", "吉林"));
        labelValues.add(new LabelValue(366, "0512", "昆山"));
        labelValues.add(new LabelValue(367, "0595", "晋江"));
        labelValues.add(new LabelValue(368, "0579", "义乌"));
        labelValues.add(new LabelValue(369, "0512", "吴江"));
        labelValues.add(new LabelValue(370, "028", "都江堰"));
        labelValues.add(new LabelValue(373, "0534", "德州"));
        labelValues.add(new LabelValue(374, "0631", "荣成"));
        labelValues.add(new LabelValue(375, "0573", "海宁"));
        labelValues.add(new LabelValue(376, "0996", "库尔勒"));
        labelValues.add(new LabelValue(377, "0312", "保定"));
        labelValues.add(new LabelValue(378, "0416", "锦州"));
        labelValues.add(new LabelValue(379, "0417", "营口"));
        labelValues.add(new LabelValue(380, "0414", "本溪"));
        labelValues.add(new LabelValue(381, "0633", "日照"));
        labelValues.add(new LabelValue(382, "0728", "仙桃"));
        labelValues.add(new LabelValue(383, "0419", "辽阳"));
        labelValues.add(new LabelValue(384, "0416", "凌海"));
        labelValues.add(new LabelValue(385, "0458", "伊春"));
        labelValues.add(new LabelValue(387, "0596", "漳州"));
        labelValues.add(new LabelValue(388, "02728", "潜江"));
        labelValues.add(new LabelValue(389, "0555", "马鞍山"));
        labelValues.add(new LabelValue(391, "0555", "当涂"));
        labelValues.add(new LabelValue(392, "0816", "绵阳"));
        labelValues.add(new LabelValue(394, "0429", "葫芦岛"));
        labelValues.add(new LabelValue(395, "0595", "泉港"));
        labelValues.add(new LabelValue(396, "023", "大足"));
        labelValues.add(new LabelValue(397, "0817", "南充"));
        labelValues.add(new LabelValue(398, "0854", "都匀"));
        labelValues.add(new LabelValue(399, "0577", "永嘉"));
        labelValues.add(new LabelValue(400, "0335", "秦皇岛"));
        labelValues.add(new LabelValue(401, "023", "永川"));
        labelValues.add(new LabelValue(402, "0571", "富阳"));
        labelValues.add(new LabelValue(404, "0470", "牙克石"));
        labelValues.add(new LabelValue(405, "0470", "满洲里"));
        labelValues.add(new LabelValue(406, "0470", "扎兰屯"));
        labelValues.add(new LabelValue(407, "0577", "乐清"));
        labelValues.add(new LabelValue(408, "0731", "浏阳"));
        labelValues.add(new LabelValue(409, "0512", "太仓"));
        labelValues.add(new LabelValue(410, "0537", "曲阜"));
        labelValues.add(new LabelValue(411, "0555", "含山"));
        labelValues.add(new LabelValue(413, "0479", "多伦"));
        labelValues.add(new LabelValue(414, "0591", "福清"));
        labelValues.add(new LabelValue(415, "0633", "东港"));
        labelValues.add(new LabelValue(416, "0559", "黄山"));
        labelValues.add(new LabelValue(417, "0937", "敦煌"));
        labelValues.add(new LabelValue(418, "0937", "嘉峪关"));
        labelValues.add(new LabelValue(420, "0902", "长白山"));
        labelValues.add(new LabelValue(421, "0377", "西峡"));
        labelValues.add(new LabelValue(423, "0834", "西昌"));
        labelValues.add(new LabelValue(424, "0875", "腾冲"));
        labelValues.add(new LabelValue(425, "0599", "武夷山"));
        labelValues.add(new LabelValue(430, "0471", "和林格尔"));
        labelValues.add(new LabelValue(431, "0596", "龙海"));
        labelValues.add(new LabelValue(433, "0551", "肥西"));
        labelValues.add(new LabelValue(435, "0482", "乌兰浩特"));
        labelValues.add(new LabelValue(438, "0873", "建水"));
        labelValues.add(new LabelValue(439, "0350", "忻州"));
        labelValues.add(new LabelValue(440, "023", "涪陵"));
        labelValues.add(new LabelValue(441, "0377", "邓州"));
        labelValues.add(new LabelValue(444, "0955", "中卫"));
        labelValues.add(new LabelValue(445, "0354", "左权"));
        labelValues.add(new LabelValue(447, "0357", "侯马"));
        labelValues.add(new LabelValue(448, "0591", "平潭"));
        labelValues.add(new LabelValue(449, "0371", "中牟"));
        labelValues.add(new LabelValue(450, "0898", "琼海"));
        labelValues.add(new LabelValue(451, "0516", "睢宁"));
        labelValues.add(new LabelValue(452, "0316", "廊坊安次"));
        labelValues.add(new LabelValue(453, "0797", "于都"));
        labelValues.add(new LabelValue(454, "0396", "上蔡"));
        labelValues.add(new LabelValue(455, "0887", "香格里拉"));
        labelValues.add(new LabelValue(456, "0515", "滨海"));
        labelValues.add(new LabelValue(457, "0371", "新密"));
        labelValues.add(new LabelValue(458, "0713", "蕲春"));
        labelValues.add(new LabelValue(459, "0759", "徐闻"));
        labelValues.add(new LabelValue(460, "0396", "西平县"));
        labelValues.add(new LabelValue(461, "0354", "太谷"));
        labelValues.add(new LabelValue(462, "0596", "漳浦"));
        labelValues.add(new LabelValue(463, "0913", "千岛湖"));
        labelValues.add(new LabelValue(464, "0577", "苍南"));
        labelValues.add(new LabelValue(465, "0575", "诸暨"));
        labelValues.add(new LabelValue(466, "0910", "咸阳"));
        labelValues.add(new LabelValue(467, "0872", "海东"));

        return labelValues;
    }
}
