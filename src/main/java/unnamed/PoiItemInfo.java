package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * POI搜索结果子项
 */
public final class PoiItemInfo {

    /**
     * Callers read these public fields directly; the detail fields below are private to this
     * class.
     */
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
    }
}
