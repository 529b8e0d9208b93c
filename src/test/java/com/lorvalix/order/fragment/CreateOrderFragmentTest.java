/*
 * Tests the order panels shown over MainMapActivity against the local ApiServer for member m16.
 * The three paths are the express panel opened by the first icon, a preview shortcut opened on the
 * customised panel, and the one-key return opened from a trip's intent. The helpers build the home
 * map and wait for its icon count, wait for the panel's price, and place the order. That last
 * helper returns the only order stored on the server. Each test checks which fragment is shown and
 * what the order carries.
 */
package com.lorvalix.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.rollorder.DispatchActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.homepage.fragment.MainMapFragment;
import com.lorvalix.order.activity.BookCarActivityTest;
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
import org.robolectric.shadows.ShadowActivity;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * The order panels shown over the home map: the express ride now (the at-once icon),
 * the customised ride of a shortcut to preview (no coupon), and the one-key return of a trip that
 * the trip detail sends (its passenger kept).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderFragmentTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	/**
	 * Set in the setup and read through its shared "orders" map by the sent helper.
	 */
	private ApiServer server;

	@Before
	public void aMemberInBeijing() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		JSONObject member = new JSONObject();
		member.put("id", "m16");
		member.put("tel", "13800000016");
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m16", member);
		PreferenceStore.putString("key_uuid", "u-m16");
		server.sessions.put("u-m16", "m16");
		Account account = new Account();
		account.id = "m16";
		account.tel = "13800000016";
		PilotApp.setAccount(account);
		// The home map is built without a city extra, so the app-wide city is set to Beijing
		// before any panel prices a trip.
		PilotApp.getCurrentApp().cityInfo = BookCarActivityTest.beijing();
	}

	/** The home map once its service panel shows count icons. */
	private static MainMapActivity home(Intent intent, int count) {
		// The icon count depends on server data: four in two tests and one when m16 has a preview
		// shortcut. Waiting for the exact count ensures the panel has loaded.
		MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class, intent).setup().get();
		GridView panel = MainMapFragment.getCarMenuPanel(home.getMainMapFragment()).iconGridView;
		assertTrue(StubHost.await(() -> panel.getAdapter() != null && panel.getAdapter().getCount() == count));
		return home;
	}

	/** Taps the icon at position on the home map and waits for the panel's estimate. */
	private static BaseActivity tap(MainMapActivity home, int position) {
		GridView panel = MainMapFragment.getCarMenuPanel(home.getMainMapFragment()).iconGridView;
		panel.performItemClick(panel, position, position);
		return priced(home);
	}

	/**
	 * A total longer than one character means a figure follows the leading symbol, so the estimate
	 * has arrived.
	 */
	private static BaseActivity priced(BaseActivity host) {
		assertTrue(StubHost.await(() -> host.findViewById(R.id.order_price_total) != null
				&& ((TextView) host.findViewById(R.id.order_price_total)).getText().length() > 1));
		return host;
	}

	/**
	 * Expects no earlier order on the server. It waits for exactly one and returns it, so a second
	 * order would make the await fail.
	 */
	private JSONObject sent(BaseActivity host) {
		host.findViewById(R.id.order_car_button).performClick();
		Map<String, JSONObject> orders = server.shared("orders", ConcurrentHashMap::new);
		assertTrue(StubHost.await(() -> orders.size() == 1));
		return orders.values().iterator().next();
	}

	@Test
	public void theAtOnceIconOpensTheExpressPanelWhichOrdersACarNow() {
		MainMapActivity home = home(new Intent(), 4);
		GridView icons = MainMapFragment.getCarMenuPanel(home.getMainMapFragment()).iconGridView;
		// Position 0 is the at-once icon, which should attach ExpressFragment under its class name
		// as tag.
		icons.performItemClick(icons, 0, 0);
		assertTrue(StubHost.await(() -> home.manager.findFragmentByTag(ExpressFragment.class.getName()) != null));
		home.findViewById(R.id.dropoff_location_layout).performClick();
		ShadowActivity.IntentForResult dropOff = shadowOf(home).getNextStartedActivityForResult();
		// The drop-off search result is fed back by hand to the home activity, which passes it on
		// to the panel.
		shadowOf(home).receiveResult(dropOff.intent, Activity.RESULT_OK, new Intent()
				.putExtra("location_select", BookCarActivityTest.place("国家体育场", "39.993", "116.397"))
				.putExtra("city_info", BookCarActivityTest.beijing()));
		JSONObject order = sent(priced(home));
		assertEquals("14", order.getString("serviceType"));
		assertEquals("dispatching", order.getString("status"));
		assertEquals("国家体育场", order.getString("endPoint"));
		// peekNextStartedActivity leaves the intent in place, so the poll can look at it
		// repeatedly until DispatchActivity is started.
		assertTrue(StubHost.await(() -> {
			Intent started = shadowOf(home).peekNextStartedActivity();
			return started != null && DispatchActivity.class.getName().equals(started.getComponent().getClassName());
		}));
	}

	@Test
	public void aShortcutToPreviewShowsItsTripOnTheCustomisedPanel() {
		// A preview shortcut (isPre "1") with both ends in Beijing, stored under m16 so the home
		// map offers it as its one icon.
		JSONObject shortcut = new JSONObject();
		shortcut.put("speedyId", "s7");
		shortcut.put("type", "5");
		shortcut.put("name", "上班");
		shortcut.put("isDisplay", "1");
		shortcut.put("isPre", "1");
		shortcut.put("startCityId", "1");
		shortcut.put("estimateBoardPosition", "天安门");
		shortcut.put("estimateBoardLat", "39.908");
		shortcut.put("estimateBoardLon", "116.397");
		shortcut.put("endCityId", "1");
		shortcut.put("endPosition", "国家体育场");
		shortcut.put("estimateOffLat", "39.993");
		shortcut.put("estimateOffLon", "116.397");
		List<JSONObject> shortcuts = new CopyOnWriteArrayList<>();
		shortcuts.add(shortcut);
		server.<Map<String, List<JSONObject>>>shared("shortcuts", ConcurrentHashMap::new).put("m16", shortcuts);

		BaseActivity host = tap(home(new Intent(), 1), 0);
		assertTrue(host.manager.findFragmentByTag(CustomizedFragment.class.getName()) != null);
		// The coupon option is hidden on this panel.
		assertEquals(View.GONE, host.findViewById(R.id.coupon_option_layout).getVisibility());
		JSONObject order = sent(host);
		assertEquals("国家体育场", order.getString("endPoint"));
		// The shortcut names no passenger, so the member's own phone is the riding phone.
		assertEquals("13800000016", order.getString("ridingTel"));
	}

	@Test
	public void theTripDetailsWayBackOpensTheOneKeyReturnPanelWithTheTripsPassenger() {
		// The bundle holds what the trip detail sends: the trip's ends, already swapped for the
		// way back, its passenger and the one_key_back flag.
		CreateOrderInformation information = new CreateOrderInformation();
		information.setStartLocation(BookCarActivityTest.place("国家体育场", "39.993", "116.397"));
		information.setEndLocation(BookCarActivityTest.place("天安门", "39.908", "116.397"));
		Bundle args = new Bundle();
		args.putSerializable("information", information);
		args.putSerializable("city_info", BookCarActivityTest.beijing());
		PassengerEntry passenger = new PassengerEntry();
		passenger.name = "李雷";
		passenger.phone = "13900000001";
		passenger.countryCode = "86";
		args.putSerializable("select_passenger", passenger);
		args.putBoolean("one_key_back", true);
		// as TripDetailActivity.reorder sends a trip that was not a booking
		Intent back = new Intent().putExtra("goHomeType", 3).putExtra("order_info", args);
		// No icon is tapped: the intent alone opens the one-key return panel, and it is used once
		// priced.
		BaseActivity host = priced(home(back, 4));
		assertTrue(host.manager.findFragmentByTag(OneKeyBackFragment.class.getName()) != null);
		JSONObject order = sent(host);
		assertEquals("李雷", order.getString("riding"));
		assertEquals("13900000001", order.getString("ridingTel"));
		// The end of the return is the information's end location, 天安门, and its passenger is the
		// one passed in the bundle.
		assertEquals("天安门", order.getString("endPoint"));
	}
}
