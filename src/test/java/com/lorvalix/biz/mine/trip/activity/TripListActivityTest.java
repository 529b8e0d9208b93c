/*
 * Checks the trip list against orders that Trips puts on the stub server. rows reads the
 * activity's adapter directly, row builds one displayed row with getView so its labels can be
 * read, and pages counts list requests in the server's log. The three tests cover order and labels
 * with the first tab's filter, paging when the list is scrolled to its end, and deleting, where
 * only a cancelled trip gets the confirm dialog.
 */
package com.lorvalix.biz.mine.trip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.TripListAdapter;

@RunWith(RobolectricTestRunner.class)
public class TripListActivityTest {

	private Trips trips;

	@Before
	public void aMemberWithTrips() {
		// A new Trips per test starts the server and logs m1 in; each test adds its orders before
		// open(), so the first load already sees them.
		trips = new Trips();
	}

	private static TripListActivity open() {
		return Robolectric.buildActivity(TripListActivity.class).setup().get();
	}

	private static TripListAdapter rows(TripListActivity list) {
		return TripListActivity.getTripAdapter(list);
	}

	/** The row the list shows at position. */
	private static View row(TripListActivity list, int position) {
		ListView view = TripListActivity.getPullToRefreshList(list).refreshableView;
		// Passes no view to recycle and uses the pull-to-refresh list's inner ListView as the
		// parent.
		return rows(list).getView(position, null, view);
	}

	@Test
	public void theListShowsTheTripsByStateAndATabOpensTheOnesToPay() {
		// Orders made 120, 60 and 30 minutes before Trips.NOW put order 3 first and order 1 last
		// when the newest comes first; only order 1 is marked paid.
		trips.finished("1", 120).put("paid", true);
		trips.finished("2", 60);
		trips.cancelled("3", 30, 0);
		TripListActivity list = open();
		assertTrue(StubHost.await(() -> rows(list).getCount() == 3));

		// newest first: the cancelled trip, the trip to pay, the paid one
		assertEquals("3", rows(list).getItem(0).orderId);
		assertEquals("已取消", ((TextView) row(list, 0).findViewById(R.id.trip_item_status)).getText().toString());
		assertEquals("待支付", ((TextView) row(list, 1).findViewById(R.id.trip_item_status)).getText().toString());
		assertEquals("¥57.44", ((TextView) row(list, 1).findViewById(R.id.trip_item_price)).getText().toString());
		assertEquals("待评价", ((TextView) row(list, 2).findViewById(R.id.trip_item_status)).getText().toString());
		// trips to pay and cancelled trips: all three tabs, and the tip of the cancelled one
		assertEquals(View.VISIBLE, list.tabLayout.getVisibility());
		assertEquals(View.VISIBLE, list.thirdTab.getVisibility());
		assertEquals(View.VISIBLE, list.findViewById(R.id.trip_list_tip).getVisibility());

		list.firstTab.performClick();
		assertTrue(StubHost.await(() -> rows(list).getCount() == 1));
		assertEquals("2", rows(list).getItem(0).orderId);
		// After the first tab only order 2, the unpaid finished trip, remains, and currentPage is
		// expected to read 2.
		assertEquals(2, list.currentPage);

		row(list, 0).findViewById(R.id.trip_item_top).performClick();
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("2", detail.getStringExtra("orderId"));
	}

	@Test
	public void aFullPageIsFollowedByTheNextWhenTheListIsScrolledToItsEnd() {
		// Ids 101 to 117 are made 99 down to 83 minutes ago, so 117 is the newest and 101 lands at
		// index 16.
		for (int i = 1; i <= 17; i++) {
			trips.cancelled(String.valueOf(100 + i), 100 - i, 0);
		}
		TripListActivity list = open();
		assertTrue(StubHost.await(() -> rows(list).getCount() >= 15));
		ListView view = TripListActivity.getPullToRefreshList(list).refreshableView;
		// The first visible row is 10 and 5 rows are visible out of 15, so 10 + 5 reaches the
		// total: this end-of-list scroll should bring the last 2 trips.
		TripListActivity.getPullToRefreshList(list).onScroll(view, 10, 5, 15);
		assertTrue(StubHost.await(() -> rows(list).getCount() == 17));
		assertEquals("101", rows(list).getItem(16).orderId);
		// a short page was the last: scrolling on asks for nothing more
		long asked = pages(trips);
		TripListActivity.getPullToRefreshList(list).onScroll(view, 12, 5, 17);
		// The result is ignored; a condition that never holds only lets time pass, so any extra
		// request would reach the log before the counts are compared.
		StubHost.await(() -> false);
		assertEquals(asked, pages(trips));
	}

	/** The pages of trips asked for (the app asks other things meanwhile, such as a patch). */
	private static long pages(Trips trips) {
		return trips.server.log.stream().filter(path -> path.endsWith("cdms/order/list")).count();
	}

	@Test
	public void aCancelledTripIsDeletedAfterConfirmingButATripToPayIsNot() {
		trips.finished("1", 60);
		trips.cancelled("2", 30, 0);
		TripListActivity list = open();
		assertTrue(StubHost.await(() -> rows(list).getCount() == 2));

		// Row 1 is order 1, which is still to pay; its delete button shows loadingDialog rather
		// than the confirm dialog.
		row(list, 1).findViewById(R.id.trip_item_delete).performClick();
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(refused.isShowing());
		assertEquals(list.loadingDialog, refused);

		row(list, 0).findViewById(R.id.trip_item_delete).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(list.myDialog, confirm);
		// The right button confirms the delete; the deleted flags are then read back from the
		// server's orders map.
		confirm.getWindow().findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		assertTrue(StubHost.await(() -> rows(list).getCount() == 1));
		assertEquals("1", rows(list).getItem(0).orderId);
		assertTrue(trips.orders().get("2").getBooleanValue("deleted"));
		assertFalse(trips.orders().get("1").getBooleanValue("deleted"));
	}
}
