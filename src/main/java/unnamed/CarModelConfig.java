package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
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
        JSONObject part = readStore();
        if (part != null) {
            TaskQueueThread.getInstance().addTask(new CarModelParseTask(this, parseJsonArray(part)));
        }
    }

    @Override
    public final String getKey() {
        return "carModel";
    }

    @Override
    public final void refresh() {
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
        JSONObject part = takePart(json);
        if (part != null) {
            TaskQueueThread.getInstance().addTask(new CarModelParseTask(this, parseJsonArray(part)));
        }
    }

    private JSONArray parseJsonArray(final JSONObject configJson) {
        JSONObject info = getInfo(configJson);
        return info == null ? null : info.optJSONArray("list");
    }

    /**
     * The items of this type, in the order they came; null before any came.
     */
    @Override
    public final List<ServiceItem> getServices(int type) {
        ServiceItem[] all = models;
        if (all == null) {
            return null;
        }
        List<ServiceItem> list = new ArrayList<ServiceItem>();
        for (ServiceItem item : all) {
            if (item.type == type) {
                list.add(item);
            }
        }
        return list;
    }

    private void fade() {}
}
