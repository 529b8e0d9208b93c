package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigManager extends BaseRequest {
    Callback2 listener;

    static {
        ELibrary.getLibrary().i1("NTI=");
    }

    private ConfigManager(Context ctx) {
        super(ctx);
        funID = URLCenter.eARFuncID.E_BASE_DATA;
    }

    /**
     * isError is in fact true when the reply came with content. The shared instance hands its base
     * data to the city repository, whose catalogs each take their part; the listener, when one is
     * set, gets the reply too.
     */
    @Override
    public final void onParser(boolean isError, JSONObject response) {
        if (!isError) {
            return;
        }
        if (this == Holder.instance) {
            CityRepository.CityRepositoryHolder.getInstance().onParser(response);
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * A call of its own for these params (catalog key -> timestamp kept), answered to listener. The
     * city list and the country codes have lists of their own; the rest comes with base/data.
     */
    public final void request(Map<String, Object> params, Callback2 listener) {
        ConfigManager call = new ConfigManager(context);
        call.listener = listener;
        call.params.putAll(params);
        if (params.size() == 1 && params.containsKey("cityList")) {
            call.funID = URLCenter.eARFuncID.E_BASE_CITY_LIST;
        } else if (params.size() == 1 && params.containsKey("countryCode")) {
            call.funID = URLCenter.eARFuncID.E_BASE_COUNTRYCODE_LIST;
        }
        call.send();
    }

    /**
     * Sends params; a reply with an error code, or none, is a failure for the listener.
     */
    private void send() {
        sendRequest(new ConfigManagerListener(this));
    }

    public final void setListener(Callback2 listener) {
        this.listener = listener;
    }

    /**
     * Every catalog takes what the local store keeps; then one base/data call asks the server for
     * what is newer than that: each catalog's key with the timestamp its part was kept with (""
     * for none), so the server sends only the parts that changed.
     */
    public static void init() {
        ConfigManager manager = getInstance();
        DbManager.DbManagerHolder.getInstance().init(PilotApp.getContext());
        // A call still waiting for a key keeps the map it was given.
        manager.params = new HashMap<String, Object>();
        for (DataModule module : CityRepository.CityRepositoryHolder.getInstance().getModules()) {
            module.init();
            if (!TextUtils.isEmpty(module.getKey())) {
                manager.params.put(module.getKey(), BaseConfigModule.storedTimestamp(module.getKey()));
            }
        }
        manager.send();
    }

    /**
     * Every catalog asks the server for its whole data again.
     */
    public static void refresh() {
        for (DataModule module : CityRepository.CityRepositoryHolder.getInstance().getModules()) {
            module.refresh();
        }
    }

    public static ConfigManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * The one ConfigManager, made on first use with the application's context.
     */
    public static final class Holder {
        private static ConfigManager instance;

        public static synchronized ConfigManager getInstance() {
            if (instance == null) {
                instance = new ConfigManager(PilotApp.getCurrentApp());
            }
            return instance;
        }
    }

    private final FlightDelayConfig flightDelayConfig = new FlightDelayConfig();

    public final FlightDelayConfig getFlightDelayConfig() {
        return flightDelayConfig;
    }

    /**
     * How long a driver may wait after a flight lands, in minutes: the choices run from start to
     * end in steps of step; defaultDelay is the one set first (0: start).
     */
    public static final class FlightDelayConfig {
        public int start = 0;
        public int end = 60;
        public int step = 10;
        public int defaultDelay = 30;
    }

    /**
     * Lets the local store go until it is next read or written (which opens it again).
     */
    public static void clear() {
        DbManager.DbManagerHolder.getInstance().release();
    }

    private void fade() {}

    public static interface Callback2 {
        void failure();

        void onResponse(JSONObject response);
    }
}
