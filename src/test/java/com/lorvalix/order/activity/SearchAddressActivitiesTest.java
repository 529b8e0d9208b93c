/*
 * Tests the pick-up and destination searches that the order forms open, against the local
 * ApiServer. The setup gives member m12 one saved place, 望京SOHO. The helper methods find rows by
 * the address of their FavoritesAddressItem and read the chosen NormalLocation from a finished
 * activity's result. Searches are built from the intents that a booking form or an order under way
 * would send. The result is read back from the activity's result intent, or, for a trip under way,
 * from the server's copy of the order.
 */
package com.lorvalix.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.stubserver.ApiServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * The address searches the order forms open: the pick-up among the places around the
 * map's pin, the
 * destination from the saved places or the common-address widget, and the destination of a trip
 * under way changed there.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAddressActivitiesTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	private ApiServer server;
	private JSONObject member;

	@Before
	public void aMemberInBeijing() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		member = new JSONObject();
		member.put("id", "m12");
		member.put("tel", "13800000012");
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m12", member);
		PreferenceStore.putString("key_uuid", "u-m12");
		server.sessions.put("u-m12", "m12");
		Account account = new Account();
		account.id = "m12";
		account.tel = "13800000012";
		PilotApp.setAccount(account);
		// The only saved place. It has type 1, and the common-address widget test expects it in
		// the home slot.
		JSONObject home = new JSONObject();
		home.put("addressId", "m12-1");
		home.put("address", "望京SOHO");
		home.put("addressDetail", "朝阳区阜通东大街");
		home.put("lat", "39.9965");
		home.put("lon", "116.4807");
		home.put("type", 1);
		home.put("cityId", "1");
		home.put("cityName", "北京");
		JSONArray addresses = new JSONArray();
		addresses.add(home);
		member.put("addresses", addresses);
	}

	/** The destination search as the booking form opens it. */
	private static Intent fromTheForm() {
		// The form is opened with a pick-up only, and its drop-off click is captured for the
		// intent it would send.
		BookCarActivity form = BookCarActivityTest.open(BookCarActivityTest.place("天安门", "39.908", "116.397"), null);
		form.findViewById(R.id.dropoff_location_layout).performClick();
		return shadowOf(form).getNextStartedActivityForResult().intent;
	}

	/** Taps the row of the place named, as the list shows it. */
	private static boolean tap(ListView list, String name) {
		// Only FavoritesAddressItem rows with an equal address match, and a null adapter or an
		// empty list returns false. Instead of clicking a laid-out child, it asks the adapter for
		// that row's view and clicks its select_address_button, so the click runs the listener the
		// adapter sets on the row.
		Adapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item instanceof FavoritesAddressItem && name.equals(((FavoritesAddressItem) item).address)) {
				adapter.getView(i, null, list).findViewById(R.id.select_address_button).performClick();
				return true;
			}
		}
		return false;
	}

	/**
	 * Same match as tap, without clicking, so it can be polled inside StubHost.await until the
	 * asynchronous list shows the place.
	 */
	public static boolean shows(ListView list, String name) {
		Adapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item instanceof FavoritesAddressItem && name.equals(((FavoritesAddressItem) item).address)) {
				return true;
			}
		}
		return false;
	}

	private static String chosen(Activity activity) {
		// Expects the finished activity's result intent to carry a NormalLocation under
		// location_select and returns its name.
		return ((NormalLocation) shadowOf(activity).getResultIntent().getSerializableExtra("location_select")).name;
	}

	@After
	public void backToTheDefaultSearch() {
		// One test changes a preference and rebuilds the LBS service. Releasing the instance after
		// every test keeps that setting from carrying over to the next test.
		SZZCMapLBSService.releaseInstance();
	}

	@Test
	public void aPickUpChosenAmongThePlacesAroundThePinGoesBackToTheForm() {
		// the app's own place service, which knows the pick-up of a shortcut someone saved
		JSONObject shortcut = new JSONObject();
		shortcut.put("estimateBoardPosition", "天安门广场");
		shortcut.put("estimateBoardPositionDetail", "东长安街");
		shortcut.put("estimateBoardLat", "39.9055");
		shortcut.put("estimateBoardLon", "116.3976");
		List<JSONObject> shortcuts = new CopyOnWriteArrayList<>();
		shortcuts.add(shortcut);
		// Stored under "other" rather than m12, so the place comes from another member's shortcut
		// and not from m12's own data.
		server.<Map<String, List<JSONObject>>>shared("shortcuts", ConcurrentHashMap::new).put("other", shortcuts);
		// The preference is set first and the instance released after, so the form opened next
		// does not reuse a service built before the preference existed.
		PreferenceStore.putBoolean("gatekeeper_" + SZZCMapLBSService.LBS_SDK_Key, true);
		SZZCMapLBSService.releaseInstance();

		BookCarActivity form = BookCarActivityTest.open(BookCarActivityTest.place("天安门", "39.908", "116.397"), null);
		form.findViewById(R.id.change_boarding_location).performClick();
		ShadowActivity.IntentForResult search = shadowOf(form).getNextStartedActivityForResult();
		SearchUpAddressActivity activity = Robolectric.buildActivity(SearchUpAddressActivity.class, search.intent).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.search_location_addresslist);
		assertTrue(StubHost.await(() -> shows(list, "天安门广场")));
		tap(list, "天安门广场");
		// Tapping a place finishes the search at once with RESULT_OK, so these checks need no
		// await.
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

		// Passing the result back to the form shows that the pick-up label updates from it.
		shadowOf(form).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
		assertEquals("天安门广场", ((TextView) form.findViewById(R.id.order_up_text)).getText().toString());
	}

	@Test
	public void aSavedPlaceIsOfferedAsTheDestination() {
		SearchDownAddressActivity activity = Robolectric.buildActivity(SearchDownAddressActivity.class, fromTheForm()).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.search_location_addresslist);
		assertTrue(StubHost.await(() -> shows(list, "望京SOHO")));
		tap(list, "望京SOHO");

		assertTrue(activity.isFinishing());
		assertEquals("望京SOHO", chosen(activity));
	}

	@Test
	public void theCommonAddressWidgetGivesTheHomeAddress() {
		SearchDownAddressActivity activity = Robolectric.buildActivity(SearchDownAddressActivity.class, fromTheForm()).setup().get();
		// Opens the common-address widget, whose home entry is filled asynchronously with the
		// saved place.
		activity.findViewById(R.id.text_btn).performClick();
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.home_text) != null
				&& "望京SOHO".equals(((TextView) activity.findViewById(R.id.home_text)).getText().toString())));
		activity.findViewById(R.id.home_text).performClick();

		// Finishing after the home tap is not immediate here, unlike the list tap, so it is
		// awaited.
		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals("望京SOHO", chosen(activity));
	}

	@Test
	public void theDestinationOfATripUnderWayChangesOnceTheRiderConfirms() {
		// The order goes into the server's map by reference. The endPoint check at the end reads
		// the server's update straight from this object.
		JSONObject order = new JSONObject();
		order.put("orderId", "7002");
		order.put("memberId", "m12");
		order.put("status", "serving");
		order.put("stateSince", System.currentTimeMillis());
		order.put("startlatitude", "39.908");
		order.put("startlongitude", "116.397");
		order.put("endPoint", "国贸");
		server.<Map<String, JSONObject>>shared("orders", ConcurrentHashMap::new).put("7002", order);
		// These extras make the search act for order 7002 under way rather than for a new booking.
		Intent intent = new Intent().putExtra("orderId", "7002").putExtra("isEnd", true).putExtra("fromDispath", true)
				.putExtra("beginlat", "39.908").putExtra("beginlon", "116.397").putExtra("lat", "39.91").putExtra("lng", "116.46")
				.putExtra("cityInfo", BookCarActivityTest.beijing()).putExtra("cityListType", 250);

		SearchDownAddressActivity activity = Robolectric.buildActivity(SearchDownAddressActivity.class, intent).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.search_location_addresslist);
		assertTrue(StubHost.await(() -> shows(list, "望京SOHO")));
		tap(list, "望京SOHO");
		// For a trip under way the tap does not finish at once; it raises a confirmation dialog,
		// and the right button confirms.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getWindow().findViewById(R.id.onetitle_onedesc_twobutton_style1_rightbutton).performClick();

		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals("望京SOHO", order.getString("endPoint"));
		// The coordinate comes from the saved place's lat, 39.9965, which shows the result carries
		// the chosen place's position.
		assertEquals("39.9965", shadowOf(activity).getResultIntent().getStringExtra("downlat"));
	}
}
