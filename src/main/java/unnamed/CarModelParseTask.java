/*
 * Turns the carModel list into ServiceItem entries on the task queue and hands the finished array
 * to CarModelConfig.models. Each item takes sortOrder from "id", plus type and name.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

final class CarModelParseTask implements TaskQueueThread.Task {
    final CarModelConfig owner;
    final JSONArray jsonArray;

    static {
        ELibrary.getLibrary().i1("NDY=");
    }

    CarModelParseTask(CarModelConfig owner, JSONArray jsonArray) {
        this.owner = owner;
        this.jsonArray = jsonArray;
    }

    @Override
    public final void run() {
        // A null array, when the part had no info or no list, leaves models as it was.
        if (jsonArray != null) {
            ServiceItem[] parsed = new ServiceItem[jsonArray.length()];
            for (int i = 0; i < parsed.length; i++) {
                if (parsed[i] == null) {
                    parsed[i] = new ServiceItem();
                }
                ServiceItem item = parsed[i];
                // optJSONObject gives null for an element that is not an object, and that item
                // keeps its default field values.
                JSONObject json = jsonArray.optJSONObject(i);
                if (json != null) {
                    item.sortOrder = json.optInt("id");
                    item.type = json.optInt("type");
                    item.name = json.optString("name");
                }
            }
            // Assigned only after the loop, so getServices sees either the old array or the whole
            // new one.
            owner.models = parsed;
        }
    }

    private void fade() {}
}
