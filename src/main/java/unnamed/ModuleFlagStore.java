package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;

public final class ModuleFlagStore {
    public static HashMap<String, Boolean> moduleFlags;
    static HashMap<String, Boolean> moduleCache;

    static {
        ELibrary.getLibrary().i1("NjY=");
    }

    static void clearCache() {
    }

    static void putModuleFlag(String key, boolean value) {
    }

    public static ArrayList<String> getModuleNames() {
        return null;
    }

    private void fade() {}
}
