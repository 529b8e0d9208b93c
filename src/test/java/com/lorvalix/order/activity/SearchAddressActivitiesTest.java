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
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.stubserver.ApiServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * D10 to D12, the address searches the order forms open: the pick-up found by name, the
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

	/** The address search as the booking form opens it for its pick-up or drop-off. */
	private static Intent fromTheForm(boolean pickUp) {
		BookCarActivity form = BookCarActivityTest.open(BookCarActivityTest.place("天安门", "39.908", "116.397"), null);
		form.findViewById(pickUp ? R.id.change_boarding_location : R.id.dropoff_location_layout).performClick();
		return shadowOf(form).getNextStartedActivityForResult().intent;
	}

	/** Taps the row of the place named, as the list shows it. */
	private static boolean tap(ListView list, String name) {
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

	private static boolean shows(ListView list, String name) {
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
		return ((NormalLocation) shadowOf(activity).getResultIntent().getSerializableExtra("location_select")).name;
	}

	@Test
	public void aPickUpFoundByNameGoesBackToTheForm() {
		// a place the server knows: the drop-off of a shortcut someone saved
		JSONObject shortcut = new JSONObject();
		shortcut.put("endPosition", "国家大剧院");
		shortcut.put("endPositionDetail", "西长安街2号");
		shortcut.put("estimateOffLat", "39.9030");
		shortcut.put("estimateOffLon", "116.3891");
		List<JSONObject> shortcuts = new CopyOnWriteArrayList<>();
		shortcuts.add(shortcut);
		server.<Map<String, List<JSONObject>>>shared("shortcuts", ConcurrentHashMap::new).put("other", shortcuts);

		SearchUpAddressActivity activity = Robolectric.buildActivity(SearchUpAddressActivity.class, fromTheForm(true)).setup().get();
		((EditText) activity.findViewById(R.id.search_location_input)).setText("大剧院");
		ListView list = (ListView) activity.findViewById(R.id.search_location_addresslist);
		assertTrue(StubHost.await(() -> shows(list, "国家大剧院")));
		tap(list, "国家大剧院");

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("国家大剧院", chosen(activity));
	}

	@Test
	public void aSavedPlaceIsOfferedAsTheDestination() {
		SearchDownAddressActivity activity = Robolectric.buildActivity(SearchDownAddressActivity.class, fromTheForm(false)).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.search_location_addresslist);
		assertTrue(StubHost.await(() -> shows(list, "望京SOHO")));
		tap(list, "望京SOHO");

		assertTrue(activity.isFinishing());
		assertEquals("望京SOHO", chosen(activity));
	}

	@Test
	public void theCommonAddressWidgetGivesTheHomeAddress() {
		SearchDownAddressActivity activity = Robolectric.buildActivity(SearchDownAddressActivity.class, fromTheForm(false)).setup().get();
		activity.findViewById(R.id.text_btn).performClick();
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.home_text) != null
				&& "望京SOHO".equals(((TextView) activity.findViewById(R.id.home_text)).getText().toString())));
		activity.findViewById(R.id.home_text).performClick();

		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals("望京SOHO", chosen(activity));
	}

	@Test
	public void theDestinationOfATripUnderWayChangesOnceTheRiderConfirms() {
		JSONObject order = new JSONObject();
		order.put("orderId", "7002");
		order.put("memberId", "m12");
		order.put("status", "serving");
		order.put("stateSince", System.currentTimeMillis());
		order.put("startlatitude", "39.908");
		order.put("startlongitude", "116.397");
		order.put("endPoint", "国贸");
		server.<Map<String, JSONObject>>shared("orders", ConcurrentHashMap::new).put("7002", order);
		Intent intent = new Intent().putExtra("orderId", "7002").putExtra("isEnd", true).putExtra("fromDispath", true)
				.putExtra("beginlat", "39.908").putExtra("beginlon", "116.397").putExtra("lat", "39.91").putExtra("lng", "116.46")
				.putExtra("cityInfo", BookCarActivityTest.beijing()).putExtra("cityListType", 250);

		SearchDownAddressActivity activity = Robolectric.buildActivity(SearchDownAddressActivity.class, intent).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.search_location_addresslist);
		assertTrue(StubHost.await(() -> shows(list, "望京SOHO")));
		tap(list, "望京SOHO");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getWindow().findViewById(R.id.onetitle_onedesc_twobutton_style1_rightbutton).performClick();

		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals("望京SOHO", order.getString("endPoint"));
		assertEquals("39.9965", shadowOf(activity).getResultIntent().getStringExtra("downlat"));
	}
}
