/*
 * Logs a member in and adds one of their trips, still in service, to the stub server's orders. It
 * then opens the mileage list and checks its rows and total. Finally it deletes the first row
 * through the confirm dialog and checks the server's copy of the member.
 */
package com.lorvalix.biz.mine.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;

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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class MileageListActivityTest {

	private ApiServer server;
	private JSONObject member;

	@Before
	public void setUp() {
		server = StubHost.start();
		member = LoginSteps.login(server, "13800000051");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * The mileage lines and totals show, a trip that has ended among them at once; a deleted
	 * line leaves the list and the server's.
	 */
	@Test
	public void aLineIsShownAndDeleted() {
		JSONObject trip = new JSONObject();
		trip.put("orderId", "7051");
		trip.put("memberId", member.getString("id"));
		trip.put("status", "serving");
		// The trip entered service 600,000 ms, ten minutes, before the wall clock; unlike Trips,
		// this test has no fixed clock.
		trip.put("stateSince", System.currentTimeMillis() - 600_000);
		trip.put("startlatitude", "39.908");
		trip.put("startlongitude", "116.397");
		trip.put("estimateFee", "59.94");
		server.<Map<String, JSONObject>>shared("orders", ConcurrentHashMap::new).put("7051", trip);
		MileageListActivity activity = Robolectric.buildActivity(MileageListActivity.class).setup().get();
		ListView list = ((PullToRefreshSwapeListView) activity.findViewById(R.id.pull_refresh_list)).refreshableView;
		// The adapter sits on the inner ListView of the pull-to-refresh view, and two rows are
		// expected for this member.
		assertTrue(StubHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
		assertEquals("160", ((TextView) activity.findViewById(R.id.tv_total_mileage)).getText().toString());
		// the increment, asked beside the list, has the list asked again when it comes back first
		assertTrue(StubHost.await(() -> server.log.contains("/resource/m/ucar/crmsupport/mileage/increment")));
		long settled = System.currentTimeMillis() + 1000;
		// The result is ignored; waiting a second lets the list that is asked again after the
		// increment come back, so the row deleted belongs to the final list.
		StubHost.await(() -> System.currentTimeMillis() > settled);
		list.getAdapter().getView(0, null, list).findViewById(R.id.item_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() == 1));
		// The row at position 0 is expected to be the line at index 1 of mileageLines; the delete
		// marks that line rather than removing it, and the total stays at 160.
		assertTrue(member.getJSONArray("mileageLines").getJSONObject(1).getBooleanValue("deleted"));
		assertEquals(160, member.getIntValue("totalMileage"));
	}
}
