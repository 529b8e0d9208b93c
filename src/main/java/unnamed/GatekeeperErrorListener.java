/*
 * Error side of a single-module query from queryModule. It logs the module name with the error.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;

final class GatekeeperErrorListener implements Response.ErrorListener {
    final GatekeeperClient client;
    final String moduleName;
    final GatekeeperClient.Callback2 callback;

    static {
        ELibrary.getLibrary().i1("NjM=");
    }

    GatekeeperErrorListener(GatekeeperClient client, String moduleName, GatekeeperClient.Callback2 callback) {
        this.client = client;
        this.moduleName = moduleName;
        this.callback = callback;
    }

    /**
     * The callback is not called here, so a caller waiting for success hears nothing when the
     * request fails.
     */
    @Override
    public final void onError(VolleyError error) {
        // the module keeps the flag last stored
        Logger.error("Gatekeeper " + moduleName + " 请求失败：" + error);
    }

    private void fade() {}
}
