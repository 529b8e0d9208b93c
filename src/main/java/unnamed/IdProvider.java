package unnamed;

import android.text.TextUtils;

/**
 * One source of a device identifier (imei, mac, ...), registered in the imprint cache under its
 * name. It stays in use while it can give an id.
 */
public abstract class IdProvider {
    final String name;
    String id;

    public IdProvider(String name) {
        this.name = name;
    }

    /**
     * Reads the identifier from the device, or null when it can't be had.
     */
    public abstract String fetchId();

    /**
     * Takes the saved imprint as the current one and reads its identifier again.
     */
    public void updateImprint(u.aly.as imprint) {
        id = fetchId();
    }

    public boolean isActive() {
        return !TextUtils.isEmpty(id);
    }
}
