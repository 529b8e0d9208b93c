package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.NormalLocation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 保存或返回地址信息
 */
public final class LocationUtil {
    static {
        // Runs once, the first time any static method of this class is called.
        ELibrary.getLibrary().i1("Njgz");
    }

    public static JSONObject getLocationJson() {
        return null;
    }

    public static ArrayList<NormalLocation> parseLocationList(String s) {
        return null;
    }

    public static NormalLocation parseLocation(JSONObject json) {
        return null;
    }

    private static JSONObject locationToJson(NormalLocation location) {
        return null;
    }

    public static void removeLocation(NormalLocation e) {}

    public static boolean isSameLocation(NormalLocation locA, NormalLocation locB) {
        return false;
    }

    public static JSONArray toJsonArray(ArrayList<NormalLocation> locations) {
        return null;
    }

    public static void clearLocations() {}

    public static JSONObject getSavedLocationJson() {
        return null;
    }

    private static JSONObject getCachedLocationJson() {
        return null;
    }

    public static ArrayList<NormalLocation> parseHistoryLocations(String s) {
        return null;
    }

    public static void addLocation(NormalLocation location) {}

    public static void pinLocation(NormalLocation e) {}

    public static void unpinLocation(NormalLocation e) {}

    public static void selectLocation(NormalLocation e) {}

    private void fade() {}
}
