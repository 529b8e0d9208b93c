/*
 * A ConfigManager callback that does nothing, either on a reply or on a failure.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

final class EmptyConfigCallback implements ConfigManager.Callback2 {
    static {
        ELibrary.getLibrary().i1("NTY=");
    }

    @Override
    public final void failure() {
    }

    @Override
    public final void onResponse(JSONObject response) {
    }

    private void fade() {}
}
