/*
 * Fills the products array of a ProductListImpl from a JSON array when the task queue runs it.
 * Each element becomes one Product with id, imageUrl, name and desc, and a missing key gives the
 * opt default.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CarGroupParseTask implements TaskQueueThread.Task {
    final ProductListImpl config;
    final JSONArray jsonArray;

    static {
        ELibrary.getLibrary().i1("NDI=");
    }

    CarGroupParseTask(ProductListImpl config, JSONArray jsonArray) {
        this.config = config;
        this.jsonArray = jsonArray;
    }

    @Override
    public final void run() {
        try {
            Logger.debug("carGroupArray: " + jsonArray.toString());
            // The array is sized from the input and set on config before the loop fills it. For
            // example, three elements give a three-slot array.
            config.products = new Product[jsonArray.length()];
            for (int i = 0; i < config.products.length; i++) {
                Product product = new Product();
                JSONObject json = jsonArray.getJSONObject(i);
                if (json != null) {
                    product.id = json.optInt("id");
                    product.imageUrl = json.optString("imageUrl");
                    product.name = json.optString("name");
                    product.desc = json.optString("desc");
                }
                config.products[i] = product;
            }
        } catch (JSONException e) {
            // getJSONObject throws for an element that is not a JSON object, and the loop stops
            // there. Slots from that index on stay null in the array config already holds.
            e.printStackTrace();
        }
    }

    private void fade() {}
}
