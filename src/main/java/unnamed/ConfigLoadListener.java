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

    /**
     * The catalog takes its part of the reply; it may ask again from now on.
     */
    @Override
    public final void onResponse(JSONObject response) {
        owner.enabled = false;
        owner.onParser(response);
    }

    @Override
    public final void failure() {
        owner.enabled = false;
    }

    private void fade() {}
}
