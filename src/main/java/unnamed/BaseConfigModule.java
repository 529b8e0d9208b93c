package unnamed;

import android.database.Cursor;

import com.lorvalix.singledex.SingleDex;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseConfigModule extends BaseResponseHandler implements DataModule {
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

    /**
     * Asks the server for this catalog's data again, whatever the local store holds.
     */
    @Override
    public void refresh() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(getKey(), "");
        applyParams(params);
    }

    /**
     * This catalog's part of a base data reply ({"timestamp":..,"info":{..}} under its key), now
     * kept in the local store; null when the reply has nothing newer for it.
     */
    protected final JSONObject takePart(JSONObject reply) {
        JSONObject part = reply.optJSONObject(getKey());
        if (part != null) {
            String timestamp = part.optString("timestamp");
            DbManager db = DbManager.DbManagerHolder.getInstance();
            // One row per catalog: the count and the write go together.
            synchronized (BaseConfigModule.class) {
                if (storedCount(getKey()) > 0) {
                    db.updateData("updateBaseData", new Object[]{timestamp, part.toString(), getKey()});
                } else {
                    db.insertData("addBaseData", new Object[]{getKey(), timestamp, part.toString()});
                }
            }
        }
        return part;
    }

    /**
     * This catalog's part as the local store keeps it, or null when it keeps none.
     */
    protected final JSONObject readStore() {
        Cursor cursor = DbManager.DbManagerHolder.getInstance().query("getBaseData", new String[]{getKey()});
        try {
            if (cursor.moveToFirst()) {
                return new JSONObject(cursor.getString(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * The timestamp of what the local store keeps under key, "" when it keeps nothing.
     */
    static String storedTimestamp(String key) {
        Cursor cursor = DbManager.DbManagerHolder.getInstance().query("getTimeStamp", new String[]{key});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        } finally {
            cursor.close();
        }
    }

    private static int storedCount(String key) {
        Cursor cursor = DbManager.DbManagerHolder.getInstance().query("getBaseDataCount", new String[]{key});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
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
