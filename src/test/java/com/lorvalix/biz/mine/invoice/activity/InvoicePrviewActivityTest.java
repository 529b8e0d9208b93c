/*
 * One paid 56-yuan trip is seeded, and ParseAddressService is run once so its region bundle can be
 * taken from the last broadcast. The info screen is built directly with the extras the trips
 * screen would send. Title, receiver, phone and the picker's first region are filled in; the
 * preview then shows the region followed by the street. Submitting finishes the preview, opens the
 * history, stores an invoice of 56 with that title on the member, and records 56 as invoiced on
 * order o1 in the server's shared orders map.
 */
package com.lorvalix.biz.mine.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.invoice.service.ParseAddressService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invoice's title and address (its region from the picker) are filled, previewed and submitted. */
@RunWith(RobolectricTestRunner.class)
public class InvoicePrviewActivityTest {

	@Test
	public void theFilledInvoiceIsPreviewedAndSubmittedForTheTripsChosen() {
		Invoices invoices = new Invoices();
		invoices.paidTrip("o1", "56", 5, "天安门", "国家体育场");
		// the regions the invoice centre's ParseAddressService broadcast, handed on by the trips screen
		Robolectric.buildIntentService(ParseAddressService.class, new Intent()).create().handleIntent();
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The last broadcast is the one the service run above produced, and its extras are handed
		// on whole as the address bundle.
		Bundle regions = broadcasts.get(broadcasts.size() - 1).getExtras();
		// as the trips screen sends it
		Intent sent = new Intent().putExtra("addressBundle", regions).putExtra("total_money", "¥56").putExtra("JourneyInvoiceData.count", "1")
				.putExtra("JourneyInvoiceData.selectOrderId", new String[] {"o1"}).putExtra("isMoneyType", false)
				.putExtra("switchSelecorChecked", false);
		// Built from the hand-made intent: the total is the display string "¥56", the count is
		// "1", and both isMoneyType and switchSelecorChecked are false.
		InvoiceInfoActivity info = Robolectric.buildActivity(InvoiceInfoActivity.class, sent).setup().get();
		((EditText) info.findViewById(R.id.myuser_invoice_title_text)).setText("北京某某科技有限公司");
		((EditText) info.findViewById(R.id.invoice_receipts_edit)).setText("张三");
		((EditText) info.findViewById(R.id.invoice_phone_number)).setText("13800000000");
		// the region picker opens on the first province, city and district
		info.findViewById(R.id.address_layout).performClick();
		// Lets the picker that the click posted be shown before its complete view is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		info.findViewById(R.id.complete).performClick();
		// The region label joins province, city and district with no separator.
		assertEquals("北京市北京市东城区", ((TextView) info.findViewById(R.id.city_name)).getText().toString());
		((EditText) info.findViewById(R.id.invoice_detailed_address_edit)).setText("东长安街1号东方广场");
		info.findViewById(R.id.next).performClick();

		InvoicePrviewActivity preview = Invoices.next(info, InvoicePrviewActivity.class);
		// The preview's address is the region label followed directly by the detailed address.
		assertEquals("北京市北京市东城区东长安街1号东方广场", ((TextView) preview.findViewById(R.id.detail_address_name)).getText().toString());
		preview.findViewById(R.id.do_submit).performClick();
		// Submission is asynchronous, so the test waits for the preview to finish.
		assertTrue(StubHost.await(preview::isFinishing));
		assertEquals(InvoiceListActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
		JSONObject invoice = (JSONObject) ((JSONArray) invoices.member.get("invoices")).get(0);
		assertEquals(56, invoice.getIntValue("amount"));
		assertEquals("北京某某科技有限公司", invoice.getString("invoiceHead"));
		// The shared orders map is keyed by order id, and o1's invoiced amount must match the 56
		// submitted.
		assertEquals(56, invoices.server.<java.util.Map<String, JSONObject>>shared("orders", null).get("o1").getIntValue("invoiced"));
	}
}
