package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;

import java.util.List;

/**
 * The static block below runs once when the class loads, before any lookup.
 */
public final class CityInfoHelper {

    static {
        ELibrary.getLibrary().i1("MjU3");
    }

    /**
     * The city of the base data called cityName (see isSameCity), or null when the app serves no
     * such city.
     */
    public static BaseCityInfo findCityByName(String cityName) {
        List<City> cities = CityRepository.CityRepositoryHolder.getInstance().getAllCities();
        if (TextUtils.isEmpty(cityName) || cities == null) {
            return null;
        }
        for (City city : cities) {
            if (city != null && isSameCity(city.cityName, cityName)) {
                return new BaseCityInfo(city);
            }
        }
        return null;
    }

    /**
     * The city of the base data with the id cityCode, or else of that name: the map's places name
     * their city (or district) rather than give its id.
     */
    public static BaseCityInfo findCityByCode(String cityCode) {
        List<City> cities = CityRepository.CityRepositoryHolder.getInstance().getAllCities();
        if (TextUtils.isEmpty(cityCode) || cities == null) {
            return null;
        }
        for (City city : cities) {
            if (city != null && cityCode.equals(String.valueOf(city.cityId))) {
                return new BaseCityInfo(city);
            }
        }
        return findCityByName(cityCode);
    }

    /**
     * Two names of one city: equal once a trailing "市" (city) is dropped, so "北京" is "北京市".
     * An empty name is no city.
     */
    public static boolean isSameCity(String code1, String code2) {
        if (TextUtils.isEmpty(code1) || TextUtils.isEmpty(code2)) {
            return false;
        }
        return stripCitySuffix(code1).equals(stripCitySuffix(code2));
    }

    private static String stripCitySuffix(String name) {
        String trimmed = name.trim();
        return trimmed.endsWith("\u5e02") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
    }

    private void fade() {}
}
