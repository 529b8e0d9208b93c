package unnamed;

import com.lorvalix.base.biz.basedata.UCarCountryCode;

/**
 * Looks up a country by a String code. getCountries returns an array rather than a list.
 */
public interface CountryCatalog extends DataModule {
    /**
     * 获取所有国家的信息。
     *
     * @return {@link com.lorvalix.base.biz.basedata.UCarCountryCode}
     * 国家信息数组。
     */
    UCarCountryCode[] getCountries();

    /**
     * 按国家面码获取国家信息。
     *
     * @param code {@link java.lang.String} 国家面码。
     * @return {@link com.lorvalix.base.biz.basedata.UCarCountryCode} 国家信息。
     */
    UCarCountryCode getCountryByCode(String code);
}
