/*
 * Holds one sub-POI read from a JSON object by fromJson; the name, address, coordinates, province,
 * city and ad code are public, and the other fields stay private.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * POI搜索结果子项
 */
public final class PoiItemInfo {

    public String name;
    public String address;
    public double longitude;
    public double latitude;
    public String provinceName;
    public String cityName;
    public String adCode;
    private String poiId;
    private double distance;
    private String phone;
    private String type;
    private String postcode;
    /**
     * This stays null unless the JSON has a photos array.
     */
    private String[] photoUrls = null;

    static {
        ELibrary.getLibrary().i1("MTcy");
    }

    private void fade() {
    }

    /**
     * 从JSON读取子项数据
     */
    public final void fromJson(JSONObject jsonData) {
        name = jsonData.optString("name");
        address = jsonData.optString("address");
        // "location" is longitude first, as in SZZCMapLBSService.parsePoiItem.
        String[] location = jsonData.optString("location").split(",");
        // Coordinates are set only when the split gives exactly two parts: "116.39,39.90" gives
        // longitude 116.39 and latitude 39.90. A missing location splits to one empty part and
        // leaves both unchanged. A non-numeric part throws NumberFormatException out of fromJson.
        if (location.length == 2) {
            longitude = Double.parseDouble(location[0]);
            latitude = Double.parseDouble(location[1]);
        }
        provinceName = jsonData.optString("pname");
        cityName = jsonData.optString("cityname");
        adCode = jsonData.optString("adcode");
        poiId = jsonData.optString("id");
        distance = jsonData.optDouble("distance", 0);
        phone = jsonData.optString("tel");
        type = jsonData.optString("type");
        postcode = jsonData.optString("postcode");
        JSONArray photos = jsonData.optJSONArray("photos");
        if (photos != null) {
            photoUrls = new String[photos.length()];
            for (int i = 0; i < photos.length(); i++) {
                JSONObject photo = photos.optJSONObject(i);
                // Each photo may be an object with a url or a bare string; for example
                // [{"url":"a"},"b"] gives a and b.
                photoUrls[i] = photo != null ? photo.optString("url") : photos.optString(i);
            }
        }
    }
}
