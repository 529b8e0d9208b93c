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
        if (jsonArray != null) {
            owner.models = new ServiceItem[jsonArray.length()];
            for (int i = 0; i < owner.models.length; i++) {
                if (owner.models[i] == null) {
                    owner.models[i] = new ServiceItem();
                }
                ServiceItem item = owner.models[i];
                JSONObject json = jsonArray.optJSONObject(i);
                if (json != null) {
                    item.sortOrder = json.optInt("id");
                    item.type = json.optInt("type");
                    item.name = json.optString("name");
                }
            }
        }
    }

    private void fade() {}
}
