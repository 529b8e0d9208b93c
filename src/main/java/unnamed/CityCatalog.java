package unnamed;

import java.util.List;

/**
 * <p>城市信息列表接口。</p>
 *
 */
public interface CityCatalog extends DataModule {
    /**
     * 获取分组信息。
     *
     * @param groupId {@code int} 分组标识。
     * @return 分组信息。
     */
    CityGroup getCityGroup(int groupId);

	/**
     * 获取所有城市信息。
     *
     * @return {@link java.util.List}城市信息列表。
     */
    List<City> getCityList();
    /**
     * 设置城市源。
     *
     * @param src 城市源。
     */
    void setSource(CityListCatalog src);
}
