/*
 * Keeps the product part of the base data reply under the key "product". onParser with a null
 * reply reads the local store through load; otherwise, as in load, it takes the part's info "list"
 * array and queues a CarGroupParseTask with this module and that array.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductListImpl
	extends BaseConfigModule
	implements ProductCatalog {
	Product[] products;
	private String key = "";

	static {
		ELibrary.getLibrary().i1("NDE=");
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
        // A part with no info or no list queues nothing, so products keeps its previous value.
        if (part != null && parseArray(part) != null) {
            TaskQueueThread.getInstance().addTask(new CarGroupParseTask(this, parseArray(part)));
        }
    }

	@Override
    public final void refresh() {
        super.refresh();
    }

	@Override
    public final String getKey() {
        return "product";
    }

    private JSONArray parseArray(JSONObject json) {
        JSONObject info = getInfo(json);
        return info == null ? null : info.optJSONArray("list");
    }

	@Override
    public final Product[] getProducts() {
        // Null until something has assigned products.
        return products;
    }

    @Override
    public final void load() {
        JSONObject part = readStore();
        if (part != null && parseArray(part) != null) {
            TaskQueueThread.getInstance().addTask(new CarGroupParseTask(this, parseArray(part)));
        }
    }

    private void fade() {
    }
}
