/*
 * Tests drive the booking form against the stub server, with member m8 logged in on device
 * "u-book". open builds BookCarActivity from a CreateOrderInformation of service type "13" with
 * Beijing as the city, then waits until three car types are listed. pickTime accepts the time the
 * picker opens with, and pricedAndSent waits for a price, presses order and waits until the
 * server's "orders" map holds one order. The tests check the stored order and the dispatch screen,
 * the charter tab's service type, the toasts for a missing drop-off and then a missing time, the
 * price rising for a farther drop-off, and the rows of the fee detail.
 */
package com.lorvalix.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.flight.HorizontalListView;
import com.ixratia.ucar.activity.rollorder.DispatchActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;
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
 * Booking a car for later (预约用车): the form, its time picker, the estimate and the
 * order sent; the tips for what is missing and the estimate that follows the trip.
 */
@RunWith(RobolectricTestRunner.class)
public class BookCarActivityTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	/**
	 * Started before each test; its shared "orders" map is where a sent booking shows up.
	 */
	private ApiServer server;

	@Before
	public void aMemberInBeijing() {
		server = StubHost.start();
		// The same resets of the API host and the dynamic key that Guests makes, done before the
		// member is set up.
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		JSONObject member = new JSONObject();
		member.put("id", "m8");
		member.put("tel", "13800000008");
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m8", member);
		// The uuid in preferences and the key in server.sessions are both "u-book", which pairs
		// this device with member m8 on the server.
		PreferenceStore.putString("key_uuid", "u-book");
		server.sessions.put("u-book", "m8");
		Account account = new Account();
		account.id = "m8";
		account.tel = "13800000008";
		account.name = "韩梅梅";
		PilotApp.setAccount(account);
	}

	/**
	 * The name shown, "北京", and the full city name, "北京市", are set apart; the id "1" matches the
	 * cityId that place gives every location.
	 */
	public static BaseCityInfo beijing() {
		BaseCityInfo city = new BaseCityInfo();
		city.cityId = "1";
		city.showCityName = "北京";
		city.city_name = "北京市";
		city.city_lat = 39.904211;
		city.city_lng = 116.407394;
		return city;
	}

	/**
	 * The address repeats the name; coordinates stay strings, as NormalLocation holds them.
	 */
	public static NormalLocation place(String name, String lat, String lng) {
		NormalLocation location = new NormalLocation();
		location.name = name;
		location.address = name;
		location.lat = lat;
		location.lng = lng;
		location.cityId = "1";
		return location;
	}

	/** The booking form from the home panel: pick-up, and the drop-off when given. */
	static BookCarActivity open(NormalLocation up, NormalLocation down) {
		CreateOrderInformation information = new CreateOrderInformation();
		// Opens on service type "13"; the charter tab switches it, and the stored order then has
		// "11".
		information.data.serviceType = "13";
		information.setStartLocation(up);
		// With a null drop-off only the pick-up is set, which is the case the missing-drop-off
		// test checks.
		if (down != null) {
			information.setEndLocation(down);
		}
		Intent intent = new Intent().putExtra("information", information).putExtra("city_info", beijing());
		BookCarActivity activity = Robolectric.buildActivity(BookCarActivity.class, intent).setup().get();
		HorizontalListView carTypes = (HorizontalListView) activity.findViewById(R.id.order_car_types);
		// Three car types listed shows that the page has loaded them from the server.
		assertTrue(StubHost.await(() -> carTypes.getAdapter() != null && carTypes.getAdapter().getCount() == 3));
		return activity;
	}

	/** The time picker over the form, taken as it opens (the earliest time a car can be booked for). */
	static void pickTime(BookCarActivity activity) {
		activity.findViewById(R.id.change_boarding_time_layout).performClick();
		// The picker appears after the click, so the test waits for its complete button, then
		// accepts the earliest time it opens on.
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.complete) != null));
		activity.findViewById(R.id.complete).performClick();
	}

	static String price(Activity activity) {
		// The tests drop the first character of this text before reading the number, and a length
		// above 1 means a number follows that character.
		return ((TextView) activity.findViewById(R.id.order_price_text)).getText().toString();
	}

	private Map<String, JSONObject> orders() {
		return server.shared("orders", ConcurrentHashMap::new);
	}

	/** The earliest time taken, the estimate shown and the order sent: the order the server made. */
	private JSONObject pricedAndSent(BookCarActivity activity) {
		pickTime(activity);
		assertTrue(StubHost.await(() -> price(activity).length() > 1));
		activity.findViewById(R.id.order_car_button).performClick();
		// Waits for exactly one order; since the map then holds one entry, the first value is the
		// order this booking made.
		assertTrue(StubHost.await(() -> orders().size() == 1));
		return orders().values().iterator().next();
	}

	@Test
	public void aBookingIsPricedAndSentAndTheTripScreenFollowsIt() {
		BookCarActivity activity = open(place("天安门", "39.908", "116.397"), place("国家体育场", "39.993", "116.397"));
		JSONObject order = pricedAndSent(activity);
		assertEquals("13", order.getString("serviceType"));
		assertEquals("booked", order.getString("status"));
		assertEquals("国家体育场", order.getString("endPoint"));
		// No car type is tapped, so this is the one the form has chosen when the order is sent.
		assertEquals("2", order.getString("carTypeId"));
		// The fee stored must equal the price shown, without its first character.
		assertEquals(price(activity).substring(1), order.getString("estimateFee"));
		assertTrue(StubHost.await(() -> {
			Intent started = shadowOf(activity).peekNextStartedActivity();
			// The dispatch screen must be started with the id the server gave the order, read back
			// from the stored order.
			return started != null && DispatchActivity.class.getName().equals(started.getComponent().getClassName())
					&& order.getString("orderId").equals(started.getStringExtra("order_id"));
		}));
	}

	@Test
	public void aHalfDayCharterIsPricedFromItsStartAndSent() {
		BookCarActivity activity = open(place("天安门", "39.908", "116.397"), null);
		// The second tab switches the form to the charter; the form is priced from its start
		// alone, with no drop-off.
		activity.findViewById(R.id.book_title2).performClick();
		HorizontalListView carTypes = (HorizontalListView) activity.findViewById(R.id.order_car_types);
		assertTrue(StubHost.await(() -> carTypes.getAdapter() != null && carTypes.getAdapter().getCount() == 3));
		JSONObject order = pricedAndSent(activity);
		assertEquals("11", order.getString("serviceType"));
		assertEquals(price(activity).substring(1), order.getString("estimateFee"));
	}

	@Test
	public void withoutADropOffOrATimeTheFormSaysWhatIsMissingAndSendsNothing() {
		BookCarActivity activity = open(place("天安门", "39.908", "116.397"), null);
		activity.findViewById(R.id.order_car_button).performClick();
		// The drop-off is checked first: with no drop-off and no time, the toast asks only for the
		// drop-off.
		assertEquals(activity.getString(R.string.select_end_address), ShadowToast.getTextOfLatestToast());

		Intent picked = new Intent().putExtra("location_select", place("国家体育场", "39.993", "116.397")).putExtra("city_info", beijing());
		activity.findViewById(R.id.dropoff_location_layout).performClick();
		ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(SearchDownAddressActivity.class.getName(), search.intent.getComponent().getClassName());
		// With a drop-off set but still no time, the next press of order asks for the time.
		shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, picked);
		activity.findViewById(R.id.order_car_button).performClick();
		assertEquals(activity.getString(R.string.select_use_time), ShadowToast.getTextOfLatestToast());
		// Neither press sent anything to the server.
		assertTrue(orders().isEmpty());
	}

	@Test
	public void theEstimateFollowsTheTrip() {
		BookCarActivity activity = open(place("天安门", "39.908", "116.397"), place("王府井", "39.915", "116.411"));
		pickTime(activity);
		assertTrue(StubHost.await(() -> price(activity).length() > 1));
		// The price for the short trip to 王府井, kept so it can be compared once the drop-off
		// changes.
		double near = Double.parseDouble(price(activity).substring(1));

		activity.findViewById(R.id.dropoff_location_layout).performClick();
		ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
		Intent picked = new Intent().putExtra("location_select", place("首都机场", "40.080", "116.584")).putExtra("city_info", beijing());
		shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, picked);

		// The new price comes from the server after the drop-off changes, so the test waits until
		// it differs before checking that the airport trip costs more.
		assertTrue(StubHost.await(() -> Double.parseDouble(price(activity).substring(1)) != near));
		assertTrue(Double.parseDouble(price(activity).substring(1)) > near);
	}

	@Test
	public void theFeeDetailListsWhatTheEstimateIsMadeOf() {
		// Starts from a form that bookedTrip has already filled and priced.
		BookCarActivity activity = BookCarActivityTestSteps.bookedTrip();
		activity.findViewById(R.id.price_detail).performClick();
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.add_fee_layout) != null));
		LinearLayout rows = (LinearLayout) activity.findViewById(R.id.add_fee_layout);
		// each fee row is followed by a spacer: the start price, the distance and the time
		assertEquals(6, rows.getChildCount());
		assertEquals("起步价", ((TextView) rows.getChildAt(0).findViewById(R.id.item_left)).getText().toString());
		// The first row reads 起步价 on the left and 13.00元 on the right.
		assertEquals("13.00元", ((TextView) rows.getChildAt(0).findViewById(R.id.item_right)).getText().toString());
	}
}
