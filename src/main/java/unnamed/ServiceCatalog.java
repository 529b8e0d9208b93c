package unnamed;

import java.util.List;

/**
 * Services are looked up per city id, with one list for each city.
 */
public interface ServiceCatalog extends DataModule {
    /**
     * 获取某一城市的可选车型列表
     * 
     * @param cityId {@code int} 城市Id。
     * @return {@link java.util.List}
     *         车型信息（{@link ServiceItem}）列表
     */
    List<ServiceItem> getServices(int cityId);
}
