package unnamed;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import java.util.List;

import org.json.JSONObject;

/**
 * <p>城市数据中心。</p>
 *
 */
public final class CityRepository {

    /**
     * Each catalog field starts with its default implementation. The fields are public, so callers
     * can replace any of them.
     */
    public BasicDataModule basicModule = new EmptyConfig();
    public CityListCatalog cityListModule = new CityListImpl();
    public CountryCatalog countryModule = new CountryCodeConfig();
    public CityCatalog cityCatalog = new CityCatalogImpl();
    public ServiceCatalog serviceModule = new CarModelConfig();
    public AmountCatalog amountModule = new PriceGroupConfig();
    public CountCatalog countModule = new RetryConfig();
    public ProductCatalog productModule = new ProductListImpl();
    public CityRelationSource cityRelationModule = new CityRelationImpl();

    /**
     * The instance is built when this nested class is first loaded. Class initialization runs
     * once, so every caller gets the same instance without locking.
     */
    public static final class CityRepositoryHolder {
        private static CityRepository instance = new CityRepository();

        public static CityRepository getInstance() {
            return instance;
        }

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    static {
        ELibrary.getLibrary().i1("MjM=");
    }

    private CityRepository() {
    }

    public final void onParser(JSONObject json) {
    }

    public final List<ServiceItem> getServices(int cityId) {
        return null;
    }

    public final City[] getCityArray() {
        return null;
    }

    public final City getCity(int id) {
        return null;
    }

    public final CityGroup getCityGroup(int groupId) {
        return null;
    }

    public final List<City> getCitiesByGroup(int groupId) {
        return null;
    }

    public final List<City> getAllCities() {
        return null;
    }

    public final List<Integer> getCityRelation(String fromCityId,
            String fromLoc) {
        return null;
    }

    private void fade() {
    }
}
