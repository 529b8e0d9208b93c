package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The base data: the splash fetches it from the server into the local store, and the next
 * start reads it back from there, asking the server only for the parts that changed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UCarNewApp.class)
public class CityRepositoryTest {

	private ApiServer server;
	private CityRepository repository;

	@Before
	public void theStartFetchesTheBaseData() {
		server = StubHost.start();
		repository = CityRepository.CityRepositoryHolder.getInstance();
		// the catalogs start empty, as in a new process
		repository.refresh();
		Robolectric.buildActivity(SplashActivity.class).setup();
		assertTrue(StubHost.await(() -> repository.getCity(1) != null && repository.getServices(1) != null
				&& repository.countryModule.getCountries() != null && repository.getCityGroup(1) != null
				// the relations are parsed on the task thread
				&& !repository.getCityRelation("14", "2").isEmpty()));
	}

	/** What the splash does at every start (SplashLoadRunnable). */
	private static void start() {
		ConfigManager.getInstance();
		ConfigManager.init();
		ConfigManager.clear();
	}

	/** The next start: the catalogs are new, what they hold comes from the store or the server. */
	private void startAgain() {
		repository.refresh();
		start();
	}

	private static int rows(String key) {
		Cursor cursor = DbManager.DbManagerHolder.getInstance().query("getBaseDataCount", new String[] {key});
		cursor.moveToFirst();
		int rows = cursor.getInt(0);
		cursor.close();
		return rows;
	}

	@Test
	public void theStartFillsTheCatalogs() {
		assertEquals("北京市", repository.getCity(1).cityName);
		assertEquals("39.904211", repository.getCity(1).latitude);
		assertEquals(3, repository.getCitiesByGroup(7).size());
		assertEquals("PEK", repository.getCityGroup(1).cities[0].code);
		assertEquals("中国香港", repository.countryModule.getCountryByCode("+852").countryName);
		assertEquals("准时到达", repository.getServices(1).get(1).name);
		assertTrue(repository.getCityRelation("14", "2").contains(3));
		assertEquals(6, repository.amountModule.getAmounts().length);
		assertEquals(1, rows("cityList"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theNextStartReadsTheStoreWhenNothingChanged() {
		// the server's list changes but keeps its version: the app keeps what it stored
		Map<String, JSONObject> parts = (Map<String, JSONObject>) server.state.get("baseData");
		parts.get("cityList").getJSONObject("info").getJSONArray("list").getJSONObject(0).put("cityName", "新北京");
		startAgain();
		assertTrue(StubHost.await(() -> repository.getCity(1) != null));
		assertEquals("北京市", repository.getCity(1).cityName);
		assertEquals(1, rows("cityList"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aNewerVersionReplacesWhatTheStoreKeeps() {
		Map<String, JSONObject> parts = (Map<String, JSONObject>) server.state.get("baseData");
		JSONObject cityList = parts.get("cityList");
		JSONArray cities = cityList.getJSONObject("info").getJSONArray("list");
		cities.remove(4);
		cityList.put("timestamp", "20261202000000");
		startAgain();
		assertTrue(StubHost.await(() -> repository.getCityArray() != null && repository.getCityArray().length == 4));
		assertNull(repository.getCity(5));
		assertEquals(1, rows("cityList"));
		assertEquals("20261202000000", BaseConfigModule.storedTimestamp("cityList"));
	}
}
