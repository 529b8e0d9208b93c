/*
 * Seeds two paid trips in the Invoices stub and opens the e-mail invoice list from the invoice
 * entry page. The test checks one trip and sends it first to a malformed address, then to a valid
 * one. It uses the stub's request log and the member's emailInvoices to confirm that only the
 * second send reached the server.
 */
package com.lorvalix.biz.mine.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The trips checked are sent as an electronic invoice to an e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicOrderActivityTest {

	@Test
	public void theCheckedTripGoesToTheEmailAndANonAddressIsRefusedFirst() throws InterruptedException {
		Invoices invoices = new Invoices();
		// Two paid trips, o1 and o2, give the two rows waited for below.
		invoices.paidTrip("o1", "56", 5, "天安门", "国家体育场");
		invoices.paidTrip("o2", "30", 3, "西单", "王府井");
		InvoiceEnterActivity enter = Robolectric.buildActivity(InvoiceEnterActivity.class, new Intent()).setup().get();
		enter.findViewById(R.id.invoice_itinerary_order).performClick();
		ElectronicOrderActivity orders = Invoices.next(enter, ElectronicOrderActivity.class);
		// PullToRefreshListView holds the real ListView in refreshableView, which carries the
		// adapter and the clicks.
		ListView list = (ListView) ((com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView)
				orders.findViewById(R.id.electronic_order_list)).refreshableView;
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() == 2));
		// Only the first trip is checked, so one order id is expected.
		list.performItemClick(null, 0, 0);

		EditText email = (EditText) orders.findViewById(R.id.electronic_email);
		email.setText("zhangsan");
		orders.findViewById(R.id.electronic_send).performClick();
		// The address is refused on the device: the toast is already shown here.
		assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
		// The stub logs each requested path, and none of them is the send path.
		assertFalse(invoices.server.log.stream().anyMatch(path -> path.endsWith("crm/electronic/invoice")));

		email.setText("zhangsan@example.com");
		// a second tap within half a second is a double tap, which the send ignores
		Thread.sleep(600);
		orders.findViewById(R.id.electronic_send).performClick();
		assertTrue(StubHost.await(() -> invoices.member.containsKey("emailInvoices")));
		JSONArray sent = (JSONArray) invoices.member.get("emailInvoices");
		assertEquals("zhangsan@example.com", sent.getJSONObject(0).getString("email"));
		// Exactly one order id is sent: the trip checked.
		assertEquals(1, sent.getJSONObject(0).getJSONArray("orderIds").size());
	}
}
