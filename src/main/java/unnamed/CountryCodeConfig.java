package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarCountryCode;

import org.json.JSONArray;
import org.json.JSONObject;

// 清单对象：国家区号
public final class CountryCodeConfig extends BaseConfigModule implements CountryCatalog {
    UCarCountryCode[] countries;
    private String label = "";

    static {
        ELibrary.getLibrary().i1("NDM=");
    }

    @Override
    public final void load() {
    }

    @Override
    public final String getKey() {
        return null;
    }

    @Override
    public final void onParser(JSONObject json) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final UCarCountryCode[] getCountries() {
        return null;
    }

    @Override
    public final UCarCountryCode getCountryByCode(String code) {
        return null;
    }

    private JSONArray parseJsonArray(final JSONObject configJson) {
        return null;
    }

    private void loadCountries() {}

    private void fade() {}
}
