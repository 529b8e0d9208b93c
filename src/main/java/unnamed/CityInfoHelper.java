package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;

/**
 * The static block below runs once when the class loads, before any lookup.
 */
public final class CityInfoHelper {

    static {
        ELibrary.getLibrary().i1("MjU3");
    }

    public static BaseCityInfo findCityByName(String cityName) {
        return null;
    }

    public static BaseCityInfo findCityByCode(String cityCode) {
        return null;
    }

    public static boolean isSameCity(String code1, String code2) {
        return false;
    }

    private void fade() {}
}
