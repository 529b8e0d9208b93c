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
        // The station catalog names its cities through the city list.
        cityCatalog.setSource(cityListModule);
    }

    /**
     * Every catalog, in the order they take a base data reply.
     */
    final DataModule[] getModules() {
        return new DataModule[]{basicModule, cityListModule, countryModule, cityCatalog, serviceModule,
                amountModule, countModule, productModule, cityRelationModule};
    }

    /**
     * Drops the base data loaded so far (the debug screen calls it after switching the
     * environment): each catalog goes back to its default, to be filled again from the new server.
     */
    public final void refresh() {
        basicModule = new EmptyConfig();
        cityListModule = new CityListImpl();
        countryModule = new CountryCodeConfig();
        cityCatalog = new CityCatalogImpl();
        serviceModule = new CarModelConfig();
        amountModule = new PriceGroupConfig();
        countModule = new RetryConfig();
        productModule = new ProductListImpl();
        cityRelationModule = new CityRelationImpl();
        cityCatalog.setSource(cityListModule);
    }

    /**
     * Hands a base data reply to every catalog; each takes its own part.
     */
    public final void onParser(JSONObject json) {
        for (DataModule module : getModules()) {
            module.onParser(json);
        }
    }

    public final List<ServiceItem> getServices(int cityId) {
        return serviceModule.getServices(cityId);
    }

    public final City[] getCityArray() {
        return cityListModule.getCityArray();
    }

    public final City getCity(int id) {
        return cityListModule.getCity(id);
    }

    public final CityGroup getCityGroup(int groupId) {
        return cityCatalog.getCityGroup(groupId);
    }

    public final List<City> getCitiesByGroup(int groupId) {
        return cityListModule.getCitiesByGroup(groupId);
    }

    public final List<City> getAllCities() {
        return cityListModule.getAllCities();
    }

    public final List<Integer> getCityRelation(String fromCityId,
            String fromLoc) {
        return cityRelationModule.getCityRelation(fromCityId, fromLoc);
    }

    private void fade() {
    }
}
