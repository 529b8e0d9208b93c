package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class RetryConfig extends BaseConfigModule implements CountCatalog {
    private int retryCount = 10;
    private String label = "";

    static {
        ELibrary.getLibrary().i1("NDk=");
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

    @Override
    public final int getCount() {
        return 0;
    }

    private void fade() {}
}
