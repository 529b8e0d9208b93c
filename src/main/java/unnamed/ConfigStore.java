/*
 * Loading this class runs a fixed call into ELibrary once, and each instance gets its own
 * ConfigPreferences and SessionStore. The shown accessors for user id, token, session key and
 * device id return null or store nothing.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Map;

public final class ConfigStore {
    /**
     * Package-private so other classes in this package can reach it; it is created per instance
     * before any constructor body runs.
     */
    ConfigPreferences prefs = new ConfigPreferences();
    private SessionStore sessionState = new SessionStore();

    static {
        // Runs once, when the class is first initialized, before any static method or instance
        // use.
        ELibrary.getLibrary().i1("Mjc5Ng==");
    }

    /**
     * Returns false for every map, including null, since attrs is never read.
     */
    public static boolean isAllowed(Map<String, String> attrs) {
        return false;
    }

    public static Map<String, String> loadParams(Context context) {
        return null;
    }

    public final void setUserId(String userId) {
    }

    public final String getUserId() {
        return null;
    }

    public final String getToken() {
        return null;
    }

    public final void setToken(String token) {
    }

    final void setSessionKey(String sessionKey) {
    }

    final String getSessionKey() {
        return null;
    }

    public final String getDeviceId(Context context) {
        return null;
    }

    private SessionInfo getState() {
        return null;
    }

    private static void clearEntry(Context context, String str) {
    }
}
