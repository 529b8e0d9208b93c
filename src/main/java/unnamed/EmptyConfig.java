package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EmptyConfig extends BaseConfigModule implements BasicDataModule {
    private String label = "";

    static {
        ELibrary.getLibrary().i1("NTA=");
    }

    /**
     * This catalog holds nothing, so it has no key and asks the server for nothing.
     */
    @Override
    public final String getKey() {
        return label;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onParser(JSONObject json) {
    }

    @Override
    public final void load() {
    }

    private JSONArray parseJsonArray(final JSONObject configJson) {
        return null;
    }

    private void fade() {}
}
