/*
 * Books a flight pick-up against the local ApiServer and checks what the order takes from the
 * flight. The form first refuses an order with no flight. The flight search and the drop-off
 * search are then answered by hand with canned results. Once the estimate shows, the order is
 * placed and the fields stored on the server are checked, including a plan time 30 minutes after
 * landing.
 */
package com.lorvalix.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;
import com.ixratia.ucar.activity.flight.HorizontalListView;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.Account;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * The airport pick-up (接机): the flight found gives the airport and the time, the drop-off
 * the rest, and the order carries the flight.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightActivityTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	/**
	 * Set in the setup and read by the test through its shared "orders" map.
	 */
	private ApiServer server;

	@Before
	public void aMemberInBeijing() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		JSONObject member = new JSONObject();
		member.put("id", "m9");
		member.put("tel", "13800000009");
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m9", member);
		PreferenceStore.putString("key_uuid", "u-flight");
		server.sessions.put("u-flight", "m9");
		Account account = new Account();
		account.id = "m9";
		account.tel = "13800000009";
		PilotApp.setAccount(account);
	}

	/** MU5102 landing at Beijing Capital T2 at 13:45, as the flight search gives it. */
	static FlightCityInfo landingInBeijing() {
		// Fastjson maps the keys onto FlightCityInfo by name. The order later takes arrAirCode PEK
		// as startAirCode and arrlat as startlatitude, and arrDateTime 13:45 is the base of the
		// plan time.
		return JSON.parseObject("{\"flightNum\":\"MU5102\",\"depAirCode\":\"SHA\",\"depCityId\":\"2\",\"depCityName\":\"上海\","
				+ "\"depDate\":\"2030-05-06\",\"depTime\":\"11:30\",\"arrAirCode\":\"PEK\",\"arrAirport\":\"首都国际机场\","
				+ "\"arrTerminal\":\"T2\",\"arrCityId\":\"1\",\"arrCityName\":\"北京\",\"arrCityCode\":\"PEK\",\"arrDate\":\"2030-05-06\","
				+ "\"arrTime\":\"13:45\",\"arrDateTime\":\"2030-05-06 13:45\",\"arrlat\":\"40.080111\",\"arrlon\":\"116.584556\"}",
				FlightCityInfo.class);
	}

	@Test
	public void aPickUpFromTheFlightFoundIsPricedAndOrdered() {
		CreateOrderInformation information = new CreateOrderInformation();
		// The service type given here is the one the stored order is expected to carry back
		// unchanged.
		information.data.serviceType = "7";
		Intent intent = new Intent().putExtra("information", information).putExtra("city_info", BookCarActivityTest.beijing());
		FlightActivity activity = Robolectric.buildActivity(FlightActivity.class, intent).setup().get();
		HorizontalListView carTypes = (HorizontalListView) activity.findViewById(R.id.order_car_types);
		// The form loads its car types from the server; waiting for all three keeps the later
		// clicks from running on a half-built form.
		assertTrue(StubHost.await(() -> carTypes.getAdapter() != null && carTypes.getAdapter().getCount() == 3));

		// Ordering before any flight is chosen only gives the flight-number hint as a toast, so no
		// order reaches the server at this point.
		activity.findViewById(R.id.order_car_button).performClick();
		assertEquals(activity.getString(R.string.flight_intput_flightnum_hint), ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.flight_number_layout).performClick();
		ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(FlightSearchActivity.class.getName(), search.intent.getComponent().getClassName());
		// Answers the captured search request the way FlightSearchActivity would, with the flight
		// as the flight_info extra.
		shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("flight_info", landingInBeijing()));
		activity.findViewById(R.id.dropoff_location_layout).performClick();
		ShadowActivity.IntentForResult dropOff = shadowOf(activity).getNextStartedActivityForResult();
		// The drop-off comes back as a place plus the Beijing city info, the same two extras the
		// location search returns.
		shadowOf(activity).receiveResult(dropOff.intent, Activity.RESULT_OK, new Intent()
				.putExtra("location_select", BookCarActivityTest.place("国贸", "39.9087", "116.4605"))
				.putExtra("city_info", BookCarActivityTest.beijing()));
		// The price text carries a leading symbol, so a length over one means an actual figure is
		// shown and the estimate has come in.
		assertTrue(StubHost.await(() -> BookCarActivityTest.price(activity).length() > 1));
		activity.findViewById(R.id.order_car_button).performClick();

		Map<String, JSONObject> orders = server.shared("orders", ConcurrentHashMap::new);
		// A single order is expected, which also confirms that the earlier click without a flight
		// placed none.
		assertTrue(StubHost.await(() -> orders.size() == 1));
		JSONObject order = orders.values().iterator().next();
		assertEquals("7", order.getString("serviceType"));
		assertEquals("MU5102", order.getString("airCode"));
		assertEquals("PEK", order.getString("startAirCode"));
		assertEquals("40.080111", order.getString("startlatitude"));
		assertEquals("国贸", order.getString("endPoint"));
		// landing at 13:45 and the 30 minutes the rider is given after it
		assertTrue(order.getString("planTime").startsWith("2030-05-06 14:15"));
	}
}
