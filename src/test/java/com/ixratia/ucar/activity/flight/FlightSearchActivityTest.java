/*
 * Drives FlightSearchActivity against the stub API server as a signed-in member: each search sets
 * a day and city, types a flight number and taps OK, then waits on the main looper until the
 * activity finishes, toasts or lists legs. The results checked are the leg returned to the caller,
 * the not-found toast, the refusal of a leg with no pick-up service, and the day chosen on the
 * date wheel.
 */
package com.ixratia.ucar.activity.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.stubserver.ApiServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * Finding a flight by its number and day: one leg goes back to the order, a flight that does
 * not fly that day gets the app's tip.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchActivityTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	@Before
	public void aMember() {
		// Starts a fresh server, then sets the API host back to null and clears the dynamic key,
		// so each test begins without either.
		ApiServer server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		JSONObject member = new JSONObject();
		member.put("id", "m10");
		// Registers m10 in the server's shared members map, with ConcurrentHashMap::new supplying
		// the map.
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m10", member);
		// The uid the app reads from key_uuid, u-fs, is tied to m10 in the server's sessions, and
		// the local account has the same id, so both sides agree on the member.
		PreferenceStore.putString("key_uuid", "u-fs");
		server.sessions.put("u-fs", "m10");
		Account account = new Account();
		account.id = "m10";
		PilotApp.setAccount(account);
	}

	private static FlightSearchActivity search(String day, String number) throws Exception {
		BaseCityInfo city = new BaseCityInfo();
		city.cityId = "2";
		// use_time is the day parsed at local midnight; select_city is the city the search is for.
		Intent intent = new Intent().putExtra("use_time", new SimpleDateFormat("yyyy-MM-dd").parse(day)).putExtra("select_city", city);
		FlightSearchActivity activity = Robolectric.buildActivity(FlightSearchActivity.class, intent).setup().get();
		((EditText) activity.findViewById(R.id.flight_search_et)).setText(number);
		activity.findViewById(R.id.flight_number_ok).performClick();
		return activity;
	}

	@Test
	public void aFlightOfOneLegGoesBackToTheOrder() throws Exception {
		FlightSearchActivity activity = search("2030-05-06", "CA1501");
		// await returns false after 10 s, failing the test if the result never comes.
		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		FlightCityInfo leg = (FlightCityInfo) shadowOf(activity).getResultIntent().getSerializableExtra("flight_info");
		// The returned leg lands at SHA on the searched day, in city 2, the select_city passed to
		// search.
		assertEquals("SHA", leg.arrAirCode);
		assertEquals("2030-05-06 10:15", leg.arrDateTime);
		assertEquals("2", leg.arrCityId);
	}

	@Test
	public void aFlightThatDoesNotFlyThatDayIsNotFound() throws Exception {
		// CA4111 flies Mondays, Wednesdays, Fridays and Sundays; 2030-05-07 is a Tuesday
		FlightSearchActivity activity = search("2030-05-07", "CA4111");
		// Polled until the latest toast is the app's flight_not_found text.
		assertTrue(StubHost.await(() -> activity.getString(R.string.flight_not_found).equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aFlightOfTwoLegsIsChosenFromAndALegLandingWhereNoPickUpRunsIsRefused() throws Exception {
		FlightSearchActivity activity = search("2030-05-06", "CA4111");
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.flight_info_list) != null
				&& ((ListView) activity.findViewById(R.id.flight_info_list)).getCount() == 2));
		ListView legs = (ListView) activity.findViewById(R.id.flight_info_list);
		// Position 1 is tried first: its refusal must leave the activity open, which is checked
		// before position 0 finishes it.
		legs.performItemClick(legs, 1, 1);
		assertEquals("昆明暂未开通接机服务", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		legs.performItemClick(legs, 0, 0);
		assertTrue(activity.isFinishing());
		assertEquals("PEK", ((FlightCityInfo) shadowOf(activity).getResultIntent().getSerializableExtra("flight_info")).arrAirCode);
	}

	@Test
	public void theDayIsPickedOnTheDateWheel() throws Exception {
		// Built from today's clock, so the wheel's starting day is the current one.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		BaseCityInfo city = new BaseCityInfo();
		city.cityId = "1";
		Intent intent = new Intent().putExtra("use_time", new SimpleDateFormat("yyyy-MM-dd").parse(today)).putExtra("select_city", city);
		FlightSearchActivity activity = Robolectric.buildActivity(FlightSearchActivity.class, intent).setup().get();
		activity.findViewById(R.id.flight_start_date_layout).performClick();
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.wheel_first) != null));
		AbstractWheel days = (AbstractWheel) activity.findViewById(R.id.wheel_first);
		// One item further on the day wheel is taken as the next day.
		days.setCurrentItem(days.getCurrentItem() + 1);
		activity.findViewById(R.id.complete).performClick();

		// Tomorrow is today's midnight plus 24 hours; the label uses the default locale's weekday
		// name.
		Date tomorrow = new Date(new SimpleDateFormat("yyyy-MM-dd").parse(today).getTime() + 24L * 3600 * 1000);
		assertEquals(new SimpleDateFormat("MM月dd日 E").format(tomorrow),
				((TextView) activity.findViewById(R.id.flight_start_date)).getText().toString());
	}
}
