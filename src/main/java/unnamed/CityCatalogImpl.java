package unnamed;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>城市归属信息列表管理器。</p>
 *
 */
public final class CityCatalogImpl extends BaseConfigModule implements CityCatalog {
    private String key = "";

    /**
     * Package-private so that CityCatalogParser can replace the whole array. It is null until the
     * first parse, and readers must handle that.
     */
    CityGroup[] cityGroups;
    private CityListCatalog source;

	static {
		ELibrary.getLibrary().i1("MzU=");
	}

	@Override
    public final void refresh() {
    }

	@Override
    public final void onParser(JSONObject json) {
    }

    private JSONArray parseArray(JSONObject json) {
        return null;
    }

	@Override
    public final String getKey() {
        return null;
    }

	@Override
    public final void load() {
    }

	@Override
    public final CityGroup getCityGroup(int cityId) {
        return null;
    }

	@Override
    public final List<City> getCityList() {
        return null;
    }

    private void parseCities() {
    }

	@Override
    public final void setSource(CityListCatalog src) {
    }

    private void fade() {
    }
}
