/*
 * Static city helpers: one looks up a city name from a context and city id, the other checks an
 * address.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 城市工具类
 */
public final class CityUtils {
    static {
        ELibrary.getLibrary().i1("MTE5MQ==");
    }

    public static String getCityName(Context appContext,String cityId) {
        return null;
    }

    public static boolean isCityValid(String address) {
        return false;
    }

    private void fade() {}
}
