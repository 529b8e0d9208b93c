/*
 * Drives SelectAirportActivity under Robolectric against the stub API server that setup starts,
 * after seeding a logged-in member and loading the city base data the airport rows come from. Each
 * test builds the screen from the intent airports() makes. Without an order id, the picked airport
 * comes back as the activity's result. With one, a confirm dialog appears and the server's order
 * gets the new drop-off. The tests hold the same JSON objects the server keeps, so they can read
 * what the app's requests changed.
 */
package com.ixratia.ucar.activity.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CityRepository;
import unnamed.ConfigManager;
import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * Choosing an airport of the city from the base data: for a drop-off order, and as the new
 * drop-off of a trip under way.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAirportActivityTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	/**
	 * Started afresh for each test by the setup method; its shared maps and sessions are what the
	 * app's requests read and write.
	 */
	private ApiServer server;
	/**
	 * The member record kept in the server's "members" map under id m11.
	 */
	private JSONObject member;

	@Before
	public void aMemberInBeijing() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		// The signing key is held statically, so a key from an earlier test's server would
		// otherwise still be used.
		DynamicKeyManager.clearDynamicKey();
		member = new JSONObject();
		member.put("id", "m11");
		member.put("tel", "13800000011");
		// shared() creates the map on first use; the member is stored by id so the server can find
		// it from a session.
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m11", member);
		PreferenceStore.putString("key_uuid", "u-m11");
		// The device uuid saved in preferences is tied to m11 here, so requests from this device
		// count as that member's.
		server.sessions.put("u-m11", "m11");
		Account account = new Account();
		account.id = "m11";
		account.tel = "13800000011";
		// The app's own account matches the server's member, so the screen treats the rider as
		// logged in.
		PilotApp.setAccount(account);
		// the base data the app loads at start: the cities and their airports
		ConfigManager.init();
		// Loading is asynchronous; until city group 1 exists, the screen would have no airports to
		// list.
		assertTrue(StubHost.await(() -> CityRepository.CityRepositoryHolder.getInstance().getCityGroup(1) != null));
	}

	/**
	 * City id "1" is the group that setup waits for. A non-null orderId adds the dispatch flag and
	 * start coordinates, which switch the screen from returning a choice to changing a trip.
	 */
	private static Intent airports(String orderId) {
		BaseCityInfo city = new BaseCityInfo();
		city.cityId = "1";
		city.showCityName = "北京";
		Intent intent = new Intent().putExtra("cityInfo", city).putExtra("AirportInfo", new AirportInfo());
		if (orderId != null) {
			intent.putExtra("orderId", orderId).putExtra("fromDispath", true).putExtra("beginlat", "39.908").putExtra("beginlon", "116.397");
		}
		return intent;
	}

	@Test
	public void theAirportChosenGoesBackToTheOrder() {
		SelectAirportActivity activity = Robolectric.buildActivity(SelectAirportActivity.class, airports(null)).setup().get();
		LinearLayout rows = (LinearLayout) activity.findViewById(R.id.airportlist);
		// Beijing has three airports; the row at index 2 is the one the assertions below expect to
		// be PKX.
		assertEquals(3, rows.getChildCount());
		rows.getChildAt(2).performClick();
		// Picking a row only selects it; text_btn confirms and closes the screen.
		activity.findViewById(R.id.text_btn).performClick();

		assertTrue(activity.isFinishing());
		// The choice comes back serialized under the same "AirportInfo" key the intent sent.
		AirportInfo airport = (AirportInfo) shadowOf(activity).getResultIntent().getSerializableExtra("AirportInfo");
		assertEquals("PKX", airport.code);
		assertEquals("大兴国际机场", airport.name);
	}

	@Test
	public void aTripUnderWayIsSentToTheAirportOnceTheRiderConfirms() {
		JSONObject order = new JSONObject();
		order.put("orderId", "7001");
		order.put("memberId", "m11");
		order.put("status", "serving");
		// The order is already in service, so the screen must ask before sending the trip to the
		// airport.
		order.put("stateSince", System.currentTimeMillis());
		order.put("startlatitude", "39.908");
		order.put("startlongitude", "116.397");
		order.put("endPoint", "国贸");
		// The test keeps a reference to this object, so the server's edits to the order show up in
		// it.
		server.<Map<String, JSONObject>>shared("orders", ConcurrentHashMap::new).put("7001", order);

		SelectAirportActivity activity = Robolectric.buildActivity(SelectAirportActivity.class, airports("7001")).setup().get();
		((LinearLayout) activity.findViewById(R.id.airportlist)).getChildAt(1).performClick();
		// On a trip under way, tapping a row raises a confirm dialog instead of closing the
		// screen.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getWindow().findViewById(R.id.onetitle_onedesc_twobutton_style1_rightbutton).performClick();

		// The update is a network round trip, so the screen finishes only after the server
		// answers.
		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The drop-off name and latitude were written by the server into the same order object.
		assertEquals("首都国际机场T3", order.getString("endPoint"));
		assertEquals("40.052539", order.getString("endlatitude"));
	}
}
