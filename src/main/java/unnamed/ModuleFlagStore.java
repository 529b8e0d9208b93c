/*
 * Keeps gatekeeper module flags in an in-memory map made on first write. Each flag is also saved
 * in preferences under "gatekeeper_" plus its name, and GatekeeperClient.isFlagEnabled reads both.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class ModuleFlagStore {
    public static HashMap<String, Boolean> moduleFlags;
    static HashMap<String, Boolean> moduleCache;

    static {
        ELibrary.getLibrary().i1("NjY=");
    }

    /**
     * Clears memory only. The stored preferences stay, so isFlagEnabled falls back to them.
     */
    static void clearCache() {
        if (moduleCache != null) {
            moduleCache.clear();
        }
    }

    static void putModuleFlag(String key, boolean value) {
        if (moduleCache == null) {
            moduleCache = new HashMap<>();
        }
        moduleCache.put(key, Boolean.valueOf(value));
        // kept for the next launch, until the server answers again
        PreferenceStore.putBoolean(KEY_PREFIX + key, value);
    }

    static final String KEY_PREFIX = "gatekeeper_";

    /**
     * 客户端用到的开关模块
     */
    public static ArrayList<String> getModuleNames() {
        // Returns a new list on each call, so callers may change it.
        return new ArrayList<>(Arrays.asList("Android_GateKeeper_ShareSdk", "Android_GateKeeper_AutoZoom_PickUpCustom", "Android_Monitor_Use_Eventname"));
    }

    private void fade() {}
}
