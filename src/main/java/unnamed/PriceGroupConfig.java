package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PriceGroupConfig extends BaseConfigModule implements AmountCatalog {
    Amount[] prices;
    private String label = "";

    static {
        ELibrary.getLibrary().i1("NDc=");
    }

    @Override
    public final void load() {
    }

    @Override
    public final String getKey() {
        return null;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onParser(JSONObject json) {
    }

    private JSONArray parseJsonArray(final JSONObject configJson) {
        return null;
    }

    @Override
    public final Amount[] getAmounts() {
        return null;
    }

    private void fade() {}
}
