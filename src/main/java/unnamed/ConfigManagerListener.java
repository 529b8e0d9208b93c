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

    /**
     * A reply with an error code, or none: the call's listener hears it failed.
     */
    @Override
    public final void failure() {
        if (manager.listener != null) {
            manager.listener.failure();
        }
    }

    /**
     * The reply has gone to the listener already, with the data it carried (onParser).
     */
    @Override
    public final void success() {
    }

    private void fade() {}
}
