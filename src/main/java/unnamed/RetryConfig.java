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
        JSONObject part = readStore();
        if (part != null && getInfo(part) != null) {
            retryCount = getInfo(part).optInt("count", retryCount);
        }
    }

    @Override
    public final String getKey() {
        return "retryCount";
    }

    @Override
    public final void refresh() {
        super.refresh();
    }

    /**
     * A null reply (init) reads the local store; otherwise this catalog's part of the reply, when
     * there is one, is kept and read. The count stays 10 until one comes.
     */
    @Override
    public final void onParser(JSONObject json) {
        if (json == null) {
            load();
            return;
        }
        JSONObject part = takePart(json);
        if (part != null && getInfo(part) != null) {
            retryCount = getInfo(part).optInt("count", retryCount);
        }
    }

    @Override
    public final int getCount() {
        return retryCount;
    }

    private void fade() {}
}
