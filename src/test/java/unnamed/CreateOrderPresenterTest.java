/*
 * Drives the home map's service-icon panel against the local API server. logIn registers member
 * 3001 on the server, links the device uuid to that member in the server's session table and sets
 * the same account in the app, so requests made from the screen belong to that member. openHome
 * builds the map activity and waits until the panel's adapter holds the expected number of icons,
 * because the icons arrive asynchronously. Each test then clicks an icon and inspects the next
 * started activity or the orders the server recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.login.LoginActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.homepage.fragment.MainMapFragment;
import com.lorvalix.order.activity.BookCarActivity;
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

/**
 * The home panel's service icons: each opens its order screen, and a saved shortcut
 * that asks for no preview is ordered at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderPresenterTest {

	/** The Application the manifest names, so that it is built with the test. */
	static final Class<?> APP = UCarNewApp.class;

	private ApiServer server;

	@Before
	public void logIn() {
		server = StubHost.start();
		JSONObject member = new JSONObject();
		member.put("id", "3001");
		member.put("tel", "13700000003");
		// The shared "members" map is created on first use by the supplier and keyed by member id;
		// the shortcuts and orders maps below are reached the same way.
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("3001", member);
		// The stored key_uuid and the server's sessions entry both name device-3, linking this
		// device to member 3001.
		PreferenceStore.putString("key_uuid", "device-3");
		server.sessions.put("device-3", "3001");
		Account account = new Account();
		account.id = "3001";
		account.tel = "13700000003";
		PilotApp.setAccount(account);
	}

	private static GridView panel(MainMapActivity activity) {
		return MainMapFragment.getCarMenuPanel(activity.getMainMapFragment()).iconGridView;
	}

	private static CustomIconInfo icon(GridView panel, int position) {
		return (CustomIconInfo) panel.getAdapter().getItem(position);
	}

	private MainMapActivity openHome(int icons) {
		MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		// Both conditions are checked again on each poll: the adapter can be null until the panel
		// is filled, and the count separates the four-icon default panel from the single saved
		// shortcut.
		assertTrue(StubHost.await(() -> panel(activity).getAdapter() != null && panel(activity).getAdapter().getCount() == icons));
		return activity;
	}

	@Test
	public void theBookingIconOpensTheBookingScreenForServiceType13() {
		MainMapActivity activity = openHome(4);
		GridView panel = panel(activity);
		assertEquals("预约用车", icon(panel, 1).sname);
		panel.performItemClick(panel, 1, 1);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BookCarActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("13", ((CreateOrderInformation) started.getSerializableExtra("information")).data.serviceType);
	}

	@Test
	public void aShortcutWithoutPreviewIsOrderedAtOnceWithItsTrip() {
		JSONObject shortcut = new JSONObject();
		shortcut.put("speedyId", "s9");
		shortcut.put("type", "5");
		shortcut.put("name", "回家");
		shortcut.put("isDisplay", "1");
		shortcut.put("isPre", "0");
		shortcut.put("isGps", "0");
		shortcut.put("estimateCarType", "2");
		shortcut.put("startCityId", "1");
		shortcut.put("estimateBoardPosition", "国贸大厦");
		shortcut.put("estimateBoardLat", "39.9087");
		shortcut.put("estimateBoardLon", "116.4605");
		shortcut.put("endCityId", "1");
		shortcut.put("endPosition", "望京SOHO");
		shortcut.put("estimateOffLat", "39.9965");
		shortcut.put("estimateOffLon", "116.4807");
		shortcut.put("passengerName", "李雷");
		shortcut.put("passengerMobile", "13700000003");
		List<JSONObject> shortcuts = new CopyOnWriteArrayList<>();
		shortcuts.add(shortcut);
		// With one shortcut stored for member 3001, the panel shows only that icon, so openHome
		// waits for a count of 1; isPre "0" is the shortcut's no-preview setting.
		server.<Map<String, List<JSONObject>>>shared("shortcuts", ConcurrentHashMap::new).put("3001", shortcuts);

		MainMapActivity activity = openHome(1);
		GridView panel = panel(activity);
		assertEquals("回家", icon(panel, 0).sname);
		panel.performItemClick(panel, 0, 0);

		// The order is placed over the network after the click, so the test polls until the server
		// has recorded one, then checks that the shortcut's type, id and destination went with it.
		assertTrue(StubHost.await(() -> !server.<Map<String, JSONObject>>shared("orders", ConcurrentHashMap::new).isEmpty()));
		JSONObject order = server.<Map<String, JSONObject>>shared("orders", ConcurrentHashMap::new).values().iterator().next();
		assertEquals("望京SOHO", order.getString("endPoint"));
		assertEquals("5", order.getString("speedyOrderType"));
		assertEquals("s9", order.getString("speedyOrderId"));
		// peekNextStartedActivity leaves the intent queued, so each poll can look again until the
		// opened screen carries the server's orderId as order_id.
		assertTrue(StubHost.await(() -> {
			Intent started = shadowOf(activity).peekNextStartedActivity();
			return started != null && order.getString("orderId").equals(started.getStringExtra("order_id"));
		}));
	}

	@Test
	public void signedOutTheServicesShowButOrderingAsksForTheLogin() {
		// With no account in the app and no sessions on the server, the four icons still show, but
		// a click starts LoginActivity for a result with request code 10010.
		PilotApp.clearAccount();
		server.sessions.clear();
		MainMapActivity activity = openHome(4);
		panel(activity).performItemClick(panel(activity), 0, 0);
		ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(10010, login.requestCode);
	}
}
