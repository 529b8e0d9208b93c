package unnamed;

import android.content.Context;

import com.lorvalix.base.biz.basedata.UCarCountryCode;

import java.util.ArrayList;

/**
 * The country codes for the country picker, read from the base data (CityRepository's country
 * module) when made: all of them, and the hot ones.
 */
public final class CountryCodeRequest {
    public ArrayList<UCarCountryCode> allCityList = new ArrayList<UCarCountryCode>();
    public ArrayList<UCarCountryCode> recentCityList = new ArrayList<UCarCountryCode>();
    /** Whether the picker shows only the hot countries; it shows them all unless set. */
    public boolean isVisible;

    public CountryCodeRequest(Context context) {
        UCarCountryCode[] countries = CityRepository.CityRepositoryHolder.getInstance().countryModule.getCountries();
        if (countries != null) {
            for (UCarCountryCode country : countries) {
                allCityList.add(country);
                if (country.isHot == 1) {
                    recentCityList.add(country);
                }
            }
        }
    }
}
