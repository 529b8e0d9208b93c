/*
 * Catalog of price groups, kept under the "priceGroup" key. At init the stored part is read, and a
 * base data reply stores its newer part through takePart. Either way, info.list is parsed on the
 * task queue into prices, which getAmounts returns.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PriceGroupConfig extends BaseConfigModule implements AmountCatalog {
    /**
     * Null until a PriceGroupParseTask finishes; each parse replaces the whole array.
     */
    Amount[] prices;
    private String label = "";

    static {
        ELibrary.getLibrary().i1("NDc=");
    }

    @Override
    public final void load() {
        JSONObject part = readStore();
        if (part != null) {
            TaskQueueThread.getInstance().addTask(new PriceGroupParseTask(this, parseJsonArray(part)));
        }
    }

    @Override
    public final String getKey() {
        return "priceGroup";
    }

    @Override
    public final void refresh() {
        // Sends {"priceGroup": ""}, an empty timestamp, which asks for the whole part. While an
        // earlier call from this catalog is still waiting, applyParams sends nothing.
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
        // Null when the reply holds nothing newer for priceGroup, and prices then stay as they
        // were.
        JSONObject part = takePart(json);
        if (part != null) {
            TaskQueueThread.getInstance().addTask(new PriceGroupParseTask(this, parseJsonArray(part)));
        }
    }

    private JSONArray parseJsonArray(final JSONObject configJson) {
        JSONObject info = getInfo(configJson);
        return info == null ? null : info.optJSONArray("list");
    }

    @Override
    public final Amount[] getAmounts() {
        // Returns the array itself, or null before any parse.
        return prices;
    }

    private void fade() {}
}
