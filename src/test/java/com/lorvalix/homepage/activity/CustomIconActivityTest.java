/*
 * Tests drive the shortcut editor under Robolectric against a stub API server that is started
 * again before each test. The setup registers member 5001 in the server's shared "members" map and
 * ties the device id to that member in the server's sessions. It also sets the app's account and
 * waits until the dynamic key is valid. openNew launches the editor in add mode with a fixed
 * pick-up point, and dropOffAt plays the drop-off search page's answer back into it. Each test
 * then checks either the record the server stored in its "shortcuts" list for 5001, or that no
 * save request reached the server.
 */
package com.lorvalix.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.stubserver.ApiServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * Making a shortcut: its name, icon and drop-off are chosen, the pick-up is where the user
 * is, and the server keeps it for the member.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomIconActivityTest {

	/** The Application the manifest names, so that it is built with the test. */
	static final Class<?> APP = UCarNewApp.class;

	/**
	 * The stub server of the current test; the tests read its shared maps and its list of request
	 * paths to see what the editor sent.
	 */
	private ApiServer server;

	@Before
	public void logIn() {
		server = StubHost.start();
		JSONObject member = new JSONObject();
		member.put("id", "5001");
		member.put("tel", "13500000005");
		// The supplier creates the shared map on first access, so this works on a fresh server;
		// the member is stored under the same id the account below uses.
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("5001", member);
		// The uuid kept in preferences and the key put in server.sessions are the same string,
		// "device-5", which pairs this device with member 5001 on the server; changing one without
		// the other breaks that pairing.
		PreferenceStore.putString("key_uuid", "device-5");
		server.sessions.put("device-5", "5001");
		Account account = new Account();
		account.id = "5001";
		account.tel = "13500000005";
		account.name = "韩梅梅";
		PilotApp.setAccount(account);
		// the key the app registers at start-up, which an upload is signed with
		DynamicKeyManager.refreshDynamicKey();
		// StubHost.await returns a boolean, so the setup fails here if the key never becomes
		// valid, rather than letting a save run unsigned later.
		assertTrue(StubHost.await(DynamicKeyManager::valid));
	}

	/**
	 * Builds the editor as a new shortcut: an ADD-type CustomIconInfo, a pick-up at 国贸大厦 with an
	 * empty city id, and "1" as firstCityId. setup() takes the activity through create, start and
	 * resume before it is returned.
	 */
	private CustomIconActivity openNew() {
		CustomIconInfo blank = new CustomIconInfo();
		blank.stype = CustomIconInfo.ADD;
		BaseCityInfo here = new BaseCityInfo();
		here.cityId = "";
		here.city_lat = 39.9087;
		here.city_lng = 116.4605;
		here.poi_name = "国贸大厦";
		here.poi_address = "建国门外大街1号";
		Intent intent = new Intent().putExtra("icon_info", blank).putExtra("city_info", here).putExtra("firstCityId", "1");
		return Robolectric.buildActivity(CustomIconActivity.class, intent).setup().get();
	}

	/**
	 * Clicks the drop-off row, takes the search request it started, and hands back a RESULT_OK
	 * intent carrying city "1" and the given place. receiveResult delivers it to the activity as
	 * if the search page had finished. Latitude and longitude are strings because NormalLocation
	 * holds them as strings.
	 */
	private static void dropOffAt(CustomIconActivity activity, String name, String lat, String lng) {
		activity.findViewById(R.id.location_down_layout).performClick();
		ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
		// The drop-off search must be started for result with this request code; receiveResult
		// routes the answer by the started intent.
		assertEquals(10161, search.requestCode);
		BaseCityInfo city = new BaseCityInfo();
		city.cityId = "1";
		NormalLocation place = new NormalLocation();
		place.name = name;
		place.lat = lat;
		place.lng = lng;
		shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
				new Intent().putExtra("city_info", city).putExtra("location_select", place));
	}

	@Test
	public void aNewShortcutIsSavedWithItsNameIconAndDropOff() {
		CustomIconActivity activity = openNew();
		((EditText) activity.findViewById(R.id.custom_name)).setText("回家");
		activity.findViewById(R.id.service_icon_layout).performClick();
		// Runs whatever the icon click posted to the main looper before the grid is looked up and
		// clicked.
		shadowOf(Looper.getMainLooper()).idle();
		GridView icons = (GridView) activity.findViewById(R.id.service_grid);
		// Position 1 with id 1 is the grid's second item; the url assertion below ties that choice
		// to R.drawable.icon_home.
		icons.performItemClick(icons, 1, 1);
		dropOffAt(activity, "望京SOHO", "39.9965", "116.4807");

		activity.findViewById(R.id.save_info).performClick();
		// Saving finishes the activity only after the server answers, so the test polls
		// isFinishing instead of checking it at once.
		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The server appends each saved shortcut to the member's list, and the last entry is the
		// one this save made.
		List<JSONObject> saved = server.<Map<String, List<JSONObject>>>shared("shortcuts", ConcurrentHashMap::new).get("5001");
		JSONObject shortcut = saved.get(saved.size() - 1);
		assertEquals("回家", shortcut.getString("name"));
		assertEquals("5", shortcut.getString("type"));
		assertEquals("drawable://" + R.drawable.icon_home, shortcut.getString("url"));
		assertEquals("望京SOHO", shortcut.getString("endPosition"));
		assertEquals("39.9965", shortcut.getString("estimateOffLat"));
		// The boarding position is the pick-up poi_name that openNew passed in, and the mobile is
		// the account's tel; neither is typed into the form.
		assertEquals("国贸大厦", shortcut.getString("estimateBoardPosition"));
		assertEquals("13500000005", shortcut.getString("passengerMobile"));
		assertEquals("1", shortcut.getString("isDisplay"));
	}

	@Test
	public void aNameOfMoreThanFiveCharactersIsRefusedAndNothingIsSent() {
		CustomIconActivity activity = openNew();
		((EditText) activity.findViewById(R.id.custom_name)).setText("回家的那条路");
		dropOffAt(activity, "望京SOHO", "39.9965", "116.4807");
		activity.findViewById(R.id.save_info).performClick();
		// Drains the main looper so that anything the save click posted has run before the
		// activity and the server's path list are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertFalse(server.paths().contains("/resource/m/ucar/crmsupport/speedyOrder/createOrUpdate"));
	}
}
