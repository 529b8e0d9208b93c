package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductListImpl
	extends BaseConfigModule
	implements ProductCatalog {
	/**
	 * Package-private array, null until something assigns it, so callers of getProducts must
	 * handle a null result.
	 */
	Product[] products;
	private String key = "";

	static {
		ELibrary.getLibrary().i1("NDE=");
	}

	@Override
    public final void onParser(JSONObject json) {
    }

	@Override
    public final void refresh() {
    }

	@Override
    public final String getKey() {
        return null;
    }

    private JSONArray parseArray(JSONObject json) {
        return null;
    }

	@Override
    public final Product[] getProducts() {
        return null;
    }

    @Override
    public final void load() {
    }

    private void fade() {
    }
}
