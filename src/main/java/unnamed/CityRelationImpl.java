package unnamed;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CityRelationImpl extends BaseConfigModule implements CityRelationSource {
    /**
     * Maps every top-level key of the last parsed relation object to its array. The value is null
     * where the JSON value is not an array.
     */
    Map<String, JSONArray> map = new HashMap<String, JSONArray>();
    private String key = "";
    private List<Integer> cityIds = new LinkedList<Integer>();

	static {
		ELibrary.getLibrary().i1("Mzk=");
	}

	@Override
    public final void onParser(JSONObject json) {
    }

	@Override
    public final String getKey() {
        return null;
    }

	@Override
    public final void refresh() {
    }

    private JSONObject parseRelation(JSONObject json) {
        return null;
    }

	@Override
    public final List<Integer> getCityRelation(final String from, final String to) {
        return null;
    }

	@Override
    public final void load() {
    }

    private void fade() {
    }
}
