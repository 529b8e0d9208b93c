/*
 * Two paid trips are seeded: o1 for 56 yuan and o2 for 30 yuan. The trips screen is reached by
 * clicking through the invoice centre, and the test checks the total of all trips, then the total
 * after one row is chosen. It also checks that the info screen receives that total and the chosen
 * order id. Invoices.next takes each started intent and builds the activity from it, so the
 * screens are chained in click order.
 */
package com.lorvalix.biz.mine.invoice.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invoice centre's trips entry lists the paid trips; the ones checked go to the invoice. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJourneyActivityTest {

	@Test
	public void theCheckedTripsAndTheirTotalGoToTheInvoiceInfo() {
		Invoices invoices = new Invoices();
		// o1 began 5 hours before Wallets.NOW and o2 began 3 hours before it, which is why o2 is
		// the newer trip in the list.
		invoices.paidTrip("o1", "56", 5, "天安门", "国家体育场");
		invoices.paidTrip("o2", "30", 3, "西单", "王府井");
		InvoiceEnterActivity enter = Robolectric.buildActivity(InvoiceEnterActivity.class,
				new Intent().putExtra("isFamily", false)).setup().get();
		enter.findViewById(R.id.invoice_journey_billing).performClick();
		InvoiceJourneyActivity journey = Invoices.next(enter, InvoiceJourneyActivity.class);

		ListView list = (ListView) ((PullToRefreshListView) journey.findViewById(R.id.invoice_list)).refreshableView;
		// The list fills asynchronously, so the test polls until both rows are there; the header
		// total is then 56 + 30 = 86.
		assertTrue(StubHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
		assertEquals("¥86", ((TextView) journey.findViewById(R.id.invoice_amount_number)).getText().toString());
		// the newest first: o2 (30 yuan)
		list.performItemClick(null, 1, 1);
		assertEquals("¥56", ((TextView) journey.findViewById(R.id.total_invoice_money_number)).getText().toString());

		journey.findViewById(R.id.next).performClick();
		InvoiceInfoActivity info = Invoices.next(journey, InvoiceInfoActivity.class);
		assertEquals("¥56", ((TextView) info.findViewById(R.id.total_invoice_money_number)).getText().toString());
		// Only o1's id is passed on, as a one-element String array under this extra key.
		assertArrayEquals(new String[] {"o1"}, info.getIntent().getStringArrayExtra("JourneyInvoiceData.selectOrderId"));
	}
}
