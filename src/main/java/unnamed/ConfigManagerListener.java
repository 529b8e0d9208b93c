package unnamed;

import com.edog.ELibrary;

final class ConfigManagerListener implements BaseRequest.RequestListener {
    final ConfigManager manager;

    static {
        ELibrary.getLibrary().i1("NTM=");
    }

    ConfigManagerListener(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void failure() {
    }

    @Override
    public final void success() {
    }

    private void fade() {}
}
