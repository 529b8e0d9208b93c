/*
 * Contract for a location source: context setup, JSON config, an API key, start and release, and
 * getLocation returning an AmapLoc.
 */
package unnamed;

import android.content.Context;

import com.autonavi.aps.amapapi.model.AmapLoc;

import org.json.JSONObject;

public interface LocationProvider {
    AmapLoc getLocation(boolean flag) throws Exception;

    void release();

    void setConfig(JSONObject config);

    void setup(Context context);

    void attach(Context context);

    void setApiKey(String apiKey);

    void start();
}
