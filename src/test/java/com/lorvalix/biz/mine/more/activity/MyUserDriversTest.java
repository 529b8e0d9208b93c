/*
 * Fresh server and logged-in member per test. Two favourite drivers, d1 and d2, are put on the
 * member before the screen is built, and the adapter must show both. Deleting row 0 and confirming
 * in the dialog drops the row from the adapter at once and, after waiting, from the member's
 * array. Since d1 is what remains, row 0 held d2.
 */
package com.lorvalix.biz.mine.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import org.robolectric.shadows.ShadowAlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.login.LoginSteps;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUserDriversTest {

	private ApiServer server;
	private JSONObject member;

	@Before
	public void setUp() {
		server = StubHost.start();
		member = LoginSteps.login(server, "13800000111");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The favourite drivers the server keeps show, and one removed leaves both lists. */
	@Test
	public void aDriverIsRemoved() {
		JSONArray drivers = new JSONArray();
		for (String id : new String[] {"d1", "d2"}) {
			JSONObject driver = new JSONObject();
			driver.put("driverId", id);
			driver.put("driverName", "司机" + id);
			drivers.add(driver);
		}
		// Set before the activity is built so that its first load returns both drivers.
		member.put("favoriteDrivers", drivers);
		MyUserDrivers activity = Robolectric.buildActivity(MyUserDrivers.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.driver_list);
		// The adapter is reached through the static getDriverAdapter accessor and polled until
		// both drivers are loaded.
		assertTrue(StubHost.await(() -> MyUserDrivers.getDriverAdapter(activity).getCount() == 2));
		MyUserDrivers.getDriverAdapter(activity).getView(0, null, list).findViewById(R.id.driver_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		// The adapter count is checked at once, while the member's array is awaited on the next
		// line.
		assertEquals(1, MyUserDrivers.getDriverAdapter(activity).getCount());
		assertTrue(StubHost.await(() -> drivers.size() == 1));
		assertEquals("d1", drivers.getJSONObject(0).getString("driverId"));
	}
}
