/*
 * Two Robolectric tests cover the home map, with the DeviceGeocoder shadow installed and the stub
 * server running. The first grants location permissions, enables GPS and sets a last known fix. It
 * waits for the pick-up name and checks that both the camera target and the app's city took the
 * fix. It then feeds the location presenter older lookup answers through reflection and checks
 * that the city object stays the same. The second grants nothing, and checks the failure toast and
 * the default camera position, and that a recreated activity holds a single map fragment.
 */
package com.lorvalix.homepage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.ixratia.minivolley.VolleyError;
import com.ixratia.ucar.Launch;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The home map: it centres on the device's position and shows the pick-up point's address
 * that the geocoder gives for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launch.DeviceGeocoder.class)
public class MainMapFragmentTest {

	/** The application the manifest names, so that it is built with what the test reaches. */
	static final Class<?> APP = UCarNewApp.class;

	/**
	 * The application Robolectric built for this test; permissions and system services are set on
	 * it before any activity starts.
	 */
	private Application app;

	@Before
	public void theApiReplacementRuns() {
		// The returned server is not kept, since these tests inspect only the views, the camera,
		// the app's city and the presenter.
		StubHost.start();
		app = RuntimeEnvironment.getApplication();
	}

	private static TextView view(MainMapActivity activity, int id) {
		// Looks inside the map fragment's view rather than the activity's, and returns null while
		// that view does not yet hold the id.
		return (TextView) activity.getMainMapFragment().mapView.findViewById(id);
	}

	/** Gives the presenter the answer of a lookup, as its search listener does. */
	private static void answer(HomePageFragLocationPresenter presenter, String callback, Object... args) throws ReflectiveOperationException {
		// Every declared method with that name is invoked, private ones included, so the given
		// arguments must fit each of them or invoke throws; if no method has the name, nothing
		// happens.
		for (java.lang.reflect.Method method : HomePageFragLocationPresenter.class.getDeclaredMethods()) {
			if (method.getName().equals(callback)) {
				method.setAccessible(true);
				method.invoke(presenter, args);
			}
		}
	}

	@Test
	public void theMapCentresOnTheDeviceAndShowsThePickUpAddress() throws ReflectiveOperationException {
		// Permissions and the GPS fix are set up before the activity is built, because it asks for
		// the position as it starts.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.2304);
		fix.setLongitude(121.4737);
		fix.setTime(System.currentTimeMillis());
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		// The null check comes first because the view may not exist yet while await polls; "人民广场"
		// is the name the geocoder shadow gives for this fix.
		assertTrue(StubHost.await(() -> view(activity, R.id.location_name) != null
				&& "人民广场".equals(view(activity, R.id.location_name).getText().toString())));
		LatLng centre = activity.getMainMapFragment().mapView.getMap().getCameraPosition().target;
		// The camera and the app's city must both match the fix to within 1e-6 degrees.
		assertEquals(31.2304, centre.latitude, 1e-6);
		assertEquals(121.4737, centre.longitude, 1e-6);
		assertEquals(31.2304, PilotApp.getCurrentApp().cityInfo.city_lat, 1e-6);

		// a lookup begun before this one fails, or finds nothing, after it: the city stays
		BaseCityInfo city = PilotApp.getCurrentApp().cityInfo;
		HomePageFragLocationPresenter presenter = activity.getMainMapFragment().getLocationPresenter();
		// One less than the presenter's latest search stamp, so both answers below are older than
		// the search in force.
		long older = presenter.lastSearchTime - 1;
		answer(presenter, "onSearchError", new VolleyError(), older);
		answer(presenter, "onPoiResult", null, null, 0, older, centre, false);
		// assertSame checks that the object is the same one, not an equal copy: the stale answers
		// must not replace the city.
		assertSame(city, PilotApp.getCurrentApp().cityInfo);
		assertNotEquals(app.getString(R.string.get_location_failure), view(activity, R.id.location_desc).getText().toString());
	}

	@Test
	public void withoutALocationPermissionTheMapStaysAtItsDefaultAndSaysLocatingFailed() {
		// No permissions are granted here, so the map cannot get a position and should show the
		// relocation toast.
		MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		assertTrue(StubHost.await(() -> app.getString(R.string.location_fail_relocation).equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(MainMapFragment.defaultLatLng.latitude, activity.getMainMapFragment().mapView.getMap().getCameraPosition().target.latitude, 1e-6);

		// recreated (as on a turn of the screen), the content holds one map, not the restored one under a new one
		MainMapActivity recreated = Robolectric.buildActivity(MainMapActivity.class).setup().recreate().get();
		int maps = 0;
		// Counts only MainMapFragment instances among the manager's fragments, so other fragments
		// do not affect the total of 1.
		for (Fragment fragment : recreated.manager.getFragments()) {
			maps += fragment instanceof MainMapFragment ? 1 : 0;
		}
		assertEquals(1, maps);
	}
}
