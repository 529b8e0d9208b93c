/*
 * Checks the home map's nearby-car markers and the wait time shown, against the local ApiServer.
 * Two substitutes fix the location inputs. The Places shadow makes the device geocoder answer
 * every point with the same 北京市 place. Cities replaces the repository's city list module with a
 * single city, id 1, and tearDown restores the original module on the shared holder instance. The
 * test grants location permissions, sets a last GPS fix at the pick-up point, opens the map and
 * waits for the presenter's markers, then checks their distances and the wait shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;
import com.lorvalix.stubserver.ApiServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The cars near the pick-up point: asked of the server once the map knows the city, drawn
 * as markers, with the wait for the nearest one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NearByCarsCallbackTest.Places.class)
public class NearByCarsCallbackTest {

	/** The Application the manifest names, so that it is built with the test. */
	static final Class<?> APP = UCarNewApp.class;

	/** The device's geocoder: the place at any point is 国贸 in 北京市. */
	@Implements(Geocoder.class)
	public static class Places {
		/**
		 * Reports a geocoder as present, so code that checks isPresent goes on to call
		 * getFromLocation.
		 */
		@Implementation
		protected static boolean isPresent() {
			return true;
		}

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			Address place = new Address(Locale.CHINA);
			place.setFeatureName("国贸");
			place.setAddressLine(0, "北京市朝阳区建国门外大街");
			place.setLocality("北京市");
			place.setSubLocality("朝阳区");
			place.setLatitude(latitude);
			place.setLongitude(longitude);
			return Collections.singletonList(place);
		}
	}

	/** The base data's cities: 北京 only. */
	private static final class Cities implements CityListCatalog {
		final List<City> cities = new ArrayList<>();

		Cities() {
			City city = new City();
			city.cityId = 1;
			city.cityName = "北京";
			city.citySpell = "beijing";
			city.latitude = "39.9042";
			city.longitude = "116.4074";
			cities.add(city);
		}

		@Override
		public City[] getCityArray() {
			return cities.toArray(new City[0]);
		}

		@Override
		public City getCity(int cityId) {
			return cityId == 1 ? cities.get(0) : null;
		}

		@Override
		public List<City> getCitiesByGroup(int groupId) {
			// Every group id and the full list return the same one-city list.
			return cities;
		}

		@Override
		public List<City> getAllCities() {
			return cities;
		}

		@Override
		public String getKey() {
			return "cityList";
		}

		/**
		 * init, load, refresh and onParser do nothing, so the replacement module never reads the
		 * store or the server, and its one city cannot be overwritten.
		 */
		@Override
		public void init() {
		}

		@Override
		public void load() {
		}

		@Override
		public void refresh() {
		}

		@Override
		public void onParser(org.json.JSONObject json) {
		}
	}

	private CityListCatalog saved;

	@Before
	public void setUp() {
		// The original module is kept so tearDown can put it back; without that, the holder would
		// keep this one-city module.
		saved = CityRepository.CityRepositoryHolder.getInstance().cityListModule;
		CityRepository.CityRepositoryHolder.getInstance().cityListModule = new Cities();
	}

	@After
	public void tearDown() {
		CityRepository.CityRepositoryHolder.getInstance().cityListModule = saved;
	}

	@Test
	public void theCarsNearThePickUpPointShowWithTheWaitForTheNearest() {
		ApiServer server = StubHost.start();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(39.9087);
		fix.setLongitude(116.4605);
		fix.setTime(System.currentTimeMillis());
		// The last known GPS fix is set at the same pick-up point the distances below are measured
		// from.
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		HomePageFragLocationPresenter<?> presenter = activity.getMainMapFragment().getLocationPresenter();
		assertTrue(StubHost.await(() -> presenter.markers != null && !presenter.markers.isEmpty()));
		assertTrue(server.paths().contains("/resource/m/ucar/dispatch/nearbycarlist"));
		LatLng pickUp = new LatLng(39.9087, 116.4605);
		float nearest = Float.MAX_VALUE;
		// Each marker must lie within 2500 m of the pick-up point, and the loop keeps the smallest
		// straight-line distance for the wait check.
		for (Object car : presenter.markers) {
			float metres = AMapUtils.calculateLineDistance(pickUp, ((Marker) car).getPosition());
			assertTrue(metres <= 2500);
			nearest = Math.min(nearest, metres);
		}
		// the wait shown is the nearest car's, at the fleet's 400 m a minute
		View waitLayout = activity.getMainMapFragment().mapView.findViewById(R.id.index_time_layout);
		TextView wait = (TextView) activity.getMainMapFragment().mapView.findViewById(R.id.index_time);
		assertEquals(View.VISIBLE, waitLayout.getVisibility());
		// For example, a nearest car 900 m away gives 900 / 400 = 2.25, rounded up to 3 minutes;
		// the delta of 1 lets the shown value differ from that by one.
		assertEquals(Math.ceil(nearest / 400), Integer.parseInt(wait.getText().toString()), 1);
		// No more than ten markers may be drawn.
		assertFalse(presenter.markers.size() > 10);
	}
}
