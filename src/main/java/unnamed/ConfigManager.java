package unnamed;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Map;

import org.json.JSONObject;

public final class ConfigManager extends BaseRequest {
    private Callback2 listener;

    static {
        ELibrary.getLibrary().i1("NTI=");
    }

    private ConfigManager(Context ctx) {
        super(ctx);
    }

    @Override
    public final void onParser(boolean isError, JSONObject response) {
    }

    public final void request(Map<String, Object> params, Callback2 listener) {
    }

    public final void setListener(Callback2 listener) {
    }

    public static void init() {
    }

    public static void refresh() {
    }

    public static ConfigManager getInstance() {
        return null;
    }

    public static void clear() {
    }

    private void fade() {}

    public static interface Callback2 {
        void failure();

        void onResponse(JSONObject response);
    }
}
