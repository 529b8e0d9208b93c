package unnamed;

import com.lorvalix.singledex.SingleDex;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BaseConfigModule extends BaseResponseHandler implements DataModule {
    protected static final Map<Integer, List<Integer>> groupMap = new HashMap<Integer, List<Integer>>();

    protected static JSONObject getInfo(JSONObject jsonObject) {
        return jsonObject.optJSONObject("info");
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public void onParser(JSONObject object) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public final void init() {
        onParser(null);
    }

    @Override
    public final void applyParams(Map<String, Object> map) {
        if (!enabled) {
            enabled = true;
            ConfigManager configManager = ConfigManager.getInstance();
            @SuppressWarnings({"unchecked", "rawtypes"})
            Map<String, Object> newMap = map;
            ConfigLoadListener listener = new ConfigLoadListener(this);
            configManager.request(newMap, listener);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
