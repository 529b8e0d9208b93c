package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This install's identity, which the device fingerprint starts from: an id made on first use
 * and kept in the app's preferences.
 */
public final class AppIdentity {
    private static AppIdentity instance = null;
    private final SharedPreferences prefs;

    private AppIdentity(Context context) {
        prefs = context.getSharedPreferences("app_identity", Context.MODE_PRIVATE);
    }

    public static synchronized AppIdentity getInstance(Context context) {
        if (instance == null) {
            instance = new AppIdentity(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized String getValue() {
        String value = prefs.getString("value", null);
        if (value == null) {
            value = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("value", value).commit();
        }
        return value;
    }
}
