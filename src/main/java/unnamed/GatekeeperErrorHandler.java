/*
 * Logs a failed gatekeeper request and changes nothing. Module flags keep the values
 * ModuleFlagStore last stored, in memory and in preferences.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;

public final class GatekeeperErrorHandler implements Response.ErrorListener {
    final GatekeeperClient client;

    static {
        ELibrary.getLibrary().i1("NjU=");
    }

    public GatekeeperErrorHandler(GatekeeperClient client) {
        this.client = client;
    }

    @Override
    public final void onError(VolleyError error) {
        // the flags stay as last stored
        Logger.error("Gatekeeper 请求失败：" + error);
    }

    private void fade() {}
}
