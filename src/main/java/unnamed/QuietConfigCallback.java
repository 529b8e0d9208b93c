/*
 * A ConfigManager callback that ignores both the reply and the failure, so a call answered to it
 * has no effect on its own.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

final class QuietConfigCallback implements ConfigManager.Callback2 {
    static {
        ELibrary.getLibrary().i1("NTU=");
    }

    @Override
    public final void failure() {
    }

    @Override
    public final void onResponse(JSONObject response) {
    }

    private void fade() {}
}
