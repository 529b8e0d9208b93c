package unnamed;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CarModelConfig extends BaseConfigModule implements ServiceCatalog {
    ServiceItem[] models;
    private String label = "";

    static {
        ELibrary.getLibrary().i1("NDU=");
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
    public final List<ServiceItem> getServices(int type) {
        return null;
    }

    private void fade() {}
}
