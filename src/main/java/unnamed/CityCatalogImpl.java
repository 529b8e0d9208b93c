package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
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
        super.refresh();
    }

	/**
	 * A null reply (init) reads the local store; otherwise this catalog's part of the reply, when
	 * there is one, is kept and parsed.
	 */
	@Override
    public final void onParser(JSONObject json) {
        if (json == null) {
            load();
            return;
        }
        JSONObject part = takePart(json);
        if (part != null) {
            TaskQueueThread.getInstance().addTask(new CityCatalogParser(this, parseArray(part)));
        }
    }

    private JSONArray parseArray(JSONObject json) {
        JSONObject info = getInfo(json);
        return info == null ? null : info.optJSONArray("list");
    }

	@Override
    public final String getKey() {
        return "cityGroup";
    }

	@Override
    public final void load() {
        JSONObject part = readStore();
        if (part != null) {
            TaskQueueThread.getInstance().addTask(new CityCatalogParser(this, parseArray(part)));
        }
    }

	/**
	 * The stations of the city, or null when it has none.
	 */
	@Override
    public final CityGroup getCityGroup(int cityId) {
        CityGroup[] groups = cityGroups;
        for (int i = 0; groups != null && i < groups.length; i++) {
            if (groups[i].cityId == cityId) {
                return groups[i];
            }
        }
        return null;
    }

	/**
	 * The cities that have stations, as the city source knows them.
	 */
	@Override
    public final List<City> getCityList() {
        List<City> list = new ArrayList<City>();
        CityGroup[] groups = cityGroups;
        for (int i = 0; groups != null && source != null && i < groups.length; i++) {
            City city = source.getCity(groups[i].cityId);
            if (city != null) {
                list.add(city);
            }
        }
        return list;
    }

    private void parseCities() {
    }

	@Override
    public final void setSource(CityListCatalog src) {
        source = src;
    }

    private void fade() {
    }
}
