/*
 * Seeds three paid trips in the Invoices stub, two of which begin at 天安门, and only o1 has a
 * createTime of now. The test narrows the e-mail invoice list first by starting place, through
 * ElectronicOrderAddressFilterActivity and its result, then by today in the time filter. The row
 * count after each step, three then two then one, shows which trips pass.
 */
package com.lorvalix.biz.mine.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.invoice.mode.ElectronicOrderItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The e-mail invoice's trips filtered by the place they began at and by day. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicOrderFilterTest {

	@Test
	public void theTripsBegunAtThePlaceChosenAndThenThoseOfTodayAreListed() {
		Invoices invoices = new Invoices();
		// Only o1 gets a createTime of now, which makes it the only trip of today.
		invoices.paidTrip("o1", "56", 5, "天安门", "国家体育场").put("createTime", System.currentTimeMillis());
		invoices.paidTrip("o2", "30", 3, "西单", "王府井");
		invoices.paidTrip("o3", "20", 2, "天安门", "西单");
		InvoiceEnterActivity enter = Robolectric.buildActivity(InvoiceEnterActivity.class, new Intent()).setup().get();
		enter.findViewById(R.id.invoice_itinerary_order).performClick();
		ElectronicOrderActivity orders = Invoices.next(enter, ElectronicOrderActivity.class);
		ListView list = (ListView) ((com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView)
				orders.findViewById(R.id.electronic_order_list)).refreshableView;
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() == 3));

		// the address filter lists where the trips began; 天安门 brings back its two trips
		orders.findViewById(R.id.electronic_address_filter).performClick();
		// The filter is opened for a result, and its intent is kept to route that result back.
		ShadowActivity.IntentForResult opened = shadowOf(orders).getNextStartedActivityForResult();
		ElectronicOrderAddressFilterActivity places = Robolectric.buildActivity(ElectronicOrderAddressFilterActivity.class, opened.intent).setup().get();
		ListView placeList = (ListView) places.findViewById(R.id.address_filter_list);
		// Three trips give two places, because o1 and o3 share their starting place.
		assertTrue(StubHost.await(() -> placeList.getAdapter().getCount() == 2));
		// The test relies on the first row being 天安门.
		placeList.getAdapter().getView(0, null, placeList).performClick();
		Intent chosen = shadowOf(places).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(places).getResultCode());
		// Robolectric does not deliver the result itself, so it is handed back to the list page
		// here.
		shadowOf(orders).receiveResult(opened.intent, Activity.RESULT_OK, chosen);
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() == 2));

		// then the time filter, opened on today (start and end): 天安门's trip of today
		orders.findViewById(R.id.electronic_time_filter).performClick();
		// Runs the tasks the time filter's click posted, so that its confirm button is in place
		// before it is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		orders.findViewById(R.id.time_filter_confirm).performClick();
		// Of 天安门's two trips, only o1 has today's createTime.
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() == 1));
		assertEquals("o1", ((ElectronicOrderItemInfo) list.getAdapter().getItem(0)).orderId);
	}
}
