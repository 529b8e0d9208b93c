package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

final class ConfigLoadListener implements ConfigManager.Callback2 {
    final BaseConfigModule owner;

    static {
        ELibrary.getLibrary().i1("NTE=");
    }

    ConfigLoadListener(BaseConfigModule owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(JSONObject response) {
    }

    @Override
    public final void failure() {
    }

    private void fade() {}
}
