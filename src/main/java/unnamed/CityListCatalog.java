package unnamed;

import java.util.List;

/**
 * <p>城市信息管理接口。</p>
 *
 */
public interface CityListCatalog extends DataModule {
    /**
     * 获取城市信息数组。
     *
     * @return 城市信息数组。
     */
    City[] getCityArray();

    /**
     * 获取城市信息。
     *
     * @param cityId {@code int} 城市Id。
     * @return 城市信息。
     */
    City getCity(int cityId);

    /**
     * 获取同一组内的城市信息。
     *
     * @param groupId 组Id。
     * @return {@link java.util.List} 城市信息列表。
     */
    List<City> getCitiesByGroup(int groupId);

    /**
     * 获取所有城市信息。
     *
     * @return {@link java.util.List} 城市信息列表。
     */
    List<City> getAllCities();
}
