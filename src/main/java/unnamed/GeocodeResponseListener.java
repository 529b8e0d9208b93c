/*
 * Parses the LBS server's reverse-geocode JSON into the first POI, a list of sub-POIs and the
 * status, and hands them to a PoiItemCallback. The body may first be decrypted with the service's
 * secret key. As a side effect, the city found through citycode is saved as the service's start
 * city, both in memory and in SharedPreferences. Failures are logged through
 * SZZCMapLBSService.sendLog and reported to the callback as null results.
 */
package unnamed;

import android.content.SharedPreferences;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 地理位置搜索请求回调 (将JSON转换为PoiItem)
 */
public final class GeocodeResponseListener extends Response.Listener {

    final SZZCMapLBSService mapService;
    final String tag;
    final PoiCallbacks.PoiItemCallback callback;

    static {
        ELibrary.getLibrary().i1("MTY2");
    }

    public GeocodeResponseListener(SZZCMapLBSService service, String tag,
                                   PoiCallbacks.PoiItemCallback callback) {
        this.mapService = service;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;
        PoiItem poiItem = null;
        ArrayList<PoiItemInfo> subPoiItemInfos = null;
        // The value -1 reaches the callback when decryption or JSON parsing fails before status is
        // read.
        int resultCode = -1;

        try {
            String responseData;
            try {
                int encodeFlag = SZZCMapLBSService.getEncodeFlag(mapService);
                responseData = response;
                // Only flag 1 marks the body as encrypted; any other value parses it as received.
                if (encodeFlag == 1) {
                    responseData = CryptoUtils.decrypt(responseData, SZZCMapLBSService.getSecretKey());
                }
            } catch (Exception e) {
                // 解密失败时记录日志，不解析响应数据
                SZZCMapLBSService.sendLog(mapService, tag, response, e.toString());
                callback.onItemResult(null, null, resultCode);
                return;
            }
            // Parsing errors from here on go to the outer catch.
            JSONObject jsonObj = new JSONObject(responseData);
            resultCode = jsonObj.optInt("status");

            if (resultCode == 0) {
                // A missing result or addressComponent object makes the calls below throw
                // NullPointerException, so the callback then gets nulls with status 0.
                JSONObject resultObj = jsonObj.optJSONObject("result");
                String formattedAddress = resultObj.optString("formatted_address");
                JSONObject addrComponent = resultObj.optJSONObject("addressComponent");
                String adCode = addrComponent.optString("adcode");
                String cityName = addrComponent.optString("city");
                String cityCode = addrComponent.optString("citycode");
                String district = addrComponent.optString("district");
                String province = addrComponent.optString("province");
                String street = addrComponent.optString("street");
                String streetNumber = addrComponent.optString("streetnumber");

                // A city id above zero becomes the start city and is written under key iCityid in
                // the private SZZCLBSService preferences; commit writes them synchronously on this
                // thread.
                if (cityCode != null && cityCode.length() > 0) {
                    int cityId = mapService.getCityIdByCode(cityCode);
                    if (cityId > 0) {
                        SZZCMapLBSService.setStartCityId(mapService, cityId);
                        SharedPreferences sharedPreferences = mapService.context.getSharedPreferences("SZZCLBSService", 0);
                        sharedPreferences.edit().putInt("iCityid", SZZCMapLBSService.getStartCityId(mapService)).commit();
                    }
                }

                JSONArray pois = resultObj.optJSONArray("pois");
                // Only the first POI is used, and the address fields read from addressComponent
                // are set on it.
                if (pois != null && pois.length() > 0) {
                    JSONObject poiJson = pois.getJSONObject(0);
                    PoiItem item = SZZCMapLBSService.parsePoiItem(poiJson);
                    item.setAdCode(adCode);
                    item.setAdName(district);
                    item.setProvinceName(province);
                    item.setCityName(cityName);
                    item.setCityCode(cityCode);
                    poiItem = item;
                }

                JSONArray subPoiArray = resultObj.optJSONArray("subpois");
                // Sub-POIs are parsed in order; one entry that fails, such as one with a
                // non-numeric location, aborts the whole list.
                if (subPoiArray != null && subPoiArray.length() > 0) {
                    subPoiItemInfos = new ArrayList<>();
                    for (int i = 0; i < subPoiArray.length(); i++) {
                        JSONObject poiJson = subPoiArray.getJSONObject(i);
                        PoiItemInfo poiInfo = new PoiItemInfo();
                        poiInfo.fromJson(poiJson);
                        subPoiItemInfos.add(poiInfo);
                    }
                }
            }
        } catch (Exception e) {
            // A failure discards partial results, so the callback gets nulls together with
            // whatever status was read, for example 0 when result was missing.
            poiItem = null;
            if (subPoiItemInfos != null) {
                try {
                    subPoiItemInfos.clear();
                } catch (Exception e1) {
                    SZZCMapLBSService.sendLog(mapService, tag, response, e1.toString());
                    callback.onItemResult(null, subPoiItemInfos, resultCode);
                    return;
                }
            }
            subPoiItemInfos = null;
            try {
                SZZCMapLBSService.sendLog(mapService, tag, response, e.toString());
            } catch (Exception e1) {
                SZZCMapLBSService.sendLog(mapService, tag, response, e1.toString());
            }
        }

        // On success, poiItem or the list may still be null when the response holds no pois or no
        // subpois.
        callback.onItemResult(poiItem, subPoiItemInfos, resultCode);
    }

    private void fade() {
    }
}
