/*
 * Tests SZZCMapLBSService's reverse geocoding and keyword search against two sources: the API
 * fixture's LBS endpoint and a shadowed Geocoder answering from a static list of addresses.
 * useLbsServer sets the preference and releases the singleton, so the instance built next is
 * expected to use the LBS server; tearDown clears the places, the switches and the instance so no
 * test leaks state into another. The callbacks start at Integer.MIN_VALUE and record any answer or
 * error, so a test can wait for whichever comes. The last two tests start the app from the splash
 * screen with the gatekeeper switch served by the fixture and check which source fills the
 * destination search list.
 */
package com.lorvalix.base.biz.szmapserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.ixratia.minivolley.VolleyError;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.order.activity.BookCarActivityTest;
import com.lorvalix.order.activity.SearchAddressActivitiesTest;
import com.lorvalix.order.activity.SearchDownAddressActivity;
import com.lorvalix.stubserver.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.GatekeeperClient;
import unnamed.PoiCallbacks;
import unnamed.PoiItemInfo;
import unnamed.PreferenceStore;

/**
 * Finding the place at a point: through the app's own LBS server when the gatekeeper says
 * so, else through AMap (which answers from the device's geocoder); what one cannot answer is
 * asked of the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SZZCMapLBSServiceTest.Places.class)
public class SZZCMapLBSServiceTest {

	/** The Application the manifest names, so that it is built with the test. */
	static final Class<?> APP = UCarNewApp.class;

	/** The device's geocoder, knowing the places a test gives it. */
	@Implements(Geocoder.class)
	public static class Places {
		/**
		 * Static, so it is shared by every Geocoder shadow; tearDown clears it between tests.
		 */
		public static final List<Address> known = new ArrayList<>();

		@Implementation
		protected static boolean isPresent() {
			// Reporting a geocoder as present lets code that checks isPresent go on to use it.
			return true;
		}

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			// Returns every known address whatever the point or maxResults, as a copy so callers
			// cannot change the shared list.
			return new ArrayList<>(known);
		}

		@Implementation
		protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
			List<Address> found = new ArrayList<>();
			for (Address address : known) {
				// A substring match on the feature name: "国贸" matches all three 国贸 entries in any
				// city, so narrowing to a city is left to the service.
				if (address.getFeatureName().contains(name)) {
					found.add(address);
				}
			}
			// The listener is called synchronously, on the calling thread.
			listener.onGeocode(found);
		}
	}

	private static final class Listed implements PoiCallbacks.PoiListCallback {
		volatile List<PoiItem> items;
		/**
		 * MIN_VALUE means no answer yet; onError stores -2, so a failure also ends the wait.
		 */
		volatile int status = Integer.MIN_VALUE;

		@Override
		public void onPoiResult(List<PoiItem> poiItems, int errorCode) {
			this.items = poiItems;
			this.status = errorCode;
		}

		@Override
		public void onError(VolleyError error) {
			this.status = -2;
		}
	}

	private static final class Found implements PoiCallbacks.PoiItemCallback {
		volatile PoiItem item;
		/**
		 * MIN_VALUE means no answer yet; onError stores -2, so a failure also ends the wait.
		 */
		volatile int status = Integer.MIN_VALUE;

		@Override
		public void onItemResult(PoiItem item, List<PoiItemInfo> items, int errorCode) {
			this.item = item;
			this.status = errorCode;
		}

		@Override
		public void onError(VolleyError error) {
			this.status = -2;
		}
	}

	@After
	public void tearDown() {
		Places.known.clear();
		StubHost.forgetSwitches();
		SZZCMapLBSService.releaseInstance();
	}

	private static void deviceKnows(String name, double lat, double lng) {
		// Places default to 北京市, the city the keyword search is limited to.
		deviceKnows(name, lat, lng, "北京市");
	}

	private static void deviceKnows(String name, double lat, double lng, String city) {
		Address address = new Address(Locale.CHINA);
		address.setFeatureName(name);
		// The address line is the city followed by the name.
		address.setAddressLine(0, city + name);
		address.setLatitude(lat);
		address.setLongitude(lng);
		address.setLocality(city);
		Places.known.add(address);
	}

	private static void useLbsServer() {
		// The key is "gatekeeper_" plus the LBS key; releasing the instance makes the next
		// getInstance build one with the flag on.
		PreferenceStore.putBoolean("gatekeeper_" + SZZCMapLBSService.LBS_SDK_Key, true);
		SZZCMapLBSService.releaseInstance();
	}

	/** The API replacement, to which a shortcut saved with its pick-up point makes 国贸大厦 known. */
	private static ApiServer serverKnowingGuomao() {
		ApiServer server = StubHost.start();
		JSONObject shortcut = new JSONObject();
		shortcut.put("speedyId", "s1");
		shortcut.put("estimateBoardPosition", "国贸大厦");
		shortcut.put("estimateBoardPositionDetail", "建国门外大街1号");
		shortcut.put("estimateBoardLat", "39.9087");
		shortcut.put("estimateBoardLon", "116.4605");
		List<JSONObject> list = new CopyOnWriteArrayList<>();
		list.add(shortcut);
		// The shortcut is stored under key "9" in the fixture's shared map; the LBS endpoint is
		// expected to answer from it.
		server.<Map<String, List<JSONObject>>>shared("shortcuts", ConcurrentHashMap::new).put("9", list);
		return server;
	}

	@Test
	public void theLbsServerNamesAPlaceItWasToldOf() {
		ApiServer server = serverKnowingGuomao();
		useLbsServer();

		Found found = new Found();
		// The point lies near the shortcut's 39.9087, 116.4605, and the service must return the
		// shortcut's own coordinates.
		SZZCMapLBSService.getInstance().locate(new LatLng(39.9090, 116.4600), 1, "", found);
		assertTrue(StubHost.await(() -> found.status != Integer.MIN_VALUE));
		assertEquals(SZZCMapLBSService.EngineType.SZZC, SZZCMapLBSService.engineType());
		assertEquals(0, found.status);
		assertEquals("国贸大厦", found.item.getTitle());
		assertEquals(39.9087, found.item.getLatLonPoint().getLatitude(), 1e-6);
		assertTrue(server.paths().contains("/ucarlbsservice/v1/inverseGeography"));
	}

	@Test
	public void whatTheLbsServerDoesNotKnowIsAskedOfAmap() {
		ApiServer server = StubHost.start();
		// Only the device knows 东单; the LBS server is asked first and, knowing no place there,
		// leaves the answer to AMap.
		deviceKnows("东单", 39.9130, 116.4190);
		useLbsServer();

		Found found = new Found();
		SZZCMapLBSService.getInstance().locate(new LatLng(39.9129, 116.4189), 1, "", found);
		assertTrue(StubHost.await(() -> found.status != Integer.MIN_VALUE));
		assertTrue(server.paths().contains("/ucarlbsservice/v1/inverseGeography"));
		assertEquals(0, found.status);
		assertEquals("东单", found.item.getTitle());
	}

	@Test
	public void withoutTheGatekeeperAmapAnswers() {
		ApiServer server = StubHost.start();
		deviceKnows("王府井", 39.9150, 116.4110);
		// The flag was never set, so the instance built next uses AMap.
		SZZCMapLBSService.releaseInstance();

		Found found = new Found();
		SZZCMapLBSService.getInstance().locate(new LatLng(39.9151, 116.4111), 1, "", found);
		assertTrue(StubHost.await(() -> found.status != Integer.MIN_VALUE));
		assertEquals(SZZCMapLBSService.EngineType.AMAP, SZZCMapLBSService.engineType());
		assertEquals("王府井", found.item.getTitle());
		// No request reached the API fixture: without the flag the LBS server is not asked at all.
		assertTrue(server.paths().isEmpty());
	}

	@Test
	public void aKeywordSearchListsTheMatchingPlacesOfTheCityOnly() {
		deviceKnows("国贸大厦", 39.9087, 116.4605);
		deviceKnows("国贸商城", 39.9093, 116.4598);
		deviceKnows("国贸中心", 31.2304, 121.4737, "上海市");
		deviceKnows("东单", 39.9130, 116.4190);
		SZZCMapLBSService.releaseInstance();

		Listed listed = new Listed();
		// city 1 is 北京 in the service's city table
		SZZCMapLBSService.getInstance().searchKeyword("国贸", 1, "", listed);
		assertTrue(StubHost.await(() -> listed.status != Integer.MIN_VALUE));
		assertEquals(0, listed.status);
		// 国贸中心 lies in 上海市 and is dropped although its name matches, and 东单 does not match; the
		// two 北京 matches remain in the order they were added.
		assertEquals(2, listed.items.size());
		assertEquals("国贸大厦", listed.items.get(0).getTitle());
		assertEquals("国贸商城", listed.items.get(1).getTitle());
	}

	/**
	 * The app starts with the gatekeeper's place search switch as given; a place the LBS server
	 * knows and one the device knows, 国贸 typed in the destination search.
	 */
	private static ListView typedAfterStart(boolean lbsSwitch) {
		ApiServer server = serverKnowingGuomao();
		deviceKnows("国贸商城", 39.9093, 116.4598);
		// The switch is served by the fixture rather than set locally, so the app only learns it
		// during start.
		server.<Map<String, Boolean>>shared("gatekeeper", ConcurrentHashMap::new).put(SZZCMapLBSService.LBS_SDK_Key, lbsSwitch);

		Robolectric.buildActivity(SplashActivity.class).setup();
		// Waits until the app has fetched /lbscontrol and the client flag equals the served value
		// before anything is searched.
		assertTrue(StubHost.await(() -> server.paths().contains("/lbscontrol")
				&& GatekeeperClient.isFlagEnabled(SZZCMapLBSService.LBS_SDK_Key) == lbsSwitch));
		// isEnd true opens the destination search, with 北京 as the city.
		Intent search = new Intent().putExtra("isEnd", true).putExtra("cityInfo", BookCarActivityTest.beijing());
		SearchDownAddressActivity activity = Robolectric.buildActivity(SearchDownAddressActivity.class, search).setup().get();
		((EditText) activity.findViewById(R.id.search_location_input)).setText("国贸");
		return (ListView) activity.findViewById(R.id.search_location_addresslist);
	}

	@Test
	public void withTheSwitchOnAtStartATypedPlaceIsFoundByTheLbsServer() {
		ListView list = typedAfterStart(true);
		assertTrue(StubHost.await(() -> SearchAddressActivitiesTest.shows(list, "国贸大厦")));
		// With the switch on, only the LBS server's 国贸大厦 appears; the device's 国贸商城 must not be
		// listed.
		assertFalse(SearchAddressActivitiesTest.shows(list, "国贸商城"));
	}

	@Test
	public void withTheSwitchOffAtStartAmapFindsTheTypedPlace() {
		ListView list = typedAfterStart(false);
		assertTrue(StubHost.await(() -> SearchAddressActivitiesTest.shows(list, "国贸商城")));
		// With the switch off, the device's place is listed and the LBS server's is not.
		assertFalse(SearchAddressActivitiesTest.shows(list, "国贸大厦"));
	}
}
