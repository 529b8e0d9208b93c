/*
 * The same two paid trips (56 + 30 = 86 yuan) make the amount field fill with 86 once loaded. With
 * the split switch on and the wheel's second item confirmed, the piece count reads 2. 2 × 50 = 100
 * exceeds the 86 available, so Next starts nothing, while 2 × 40 = 80 shows ¥80 as the total. Next
 * then opens the info screen with the per-piece amount and the piece count as string extras.
 */
package com.lorvalix.biz.mine.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An invoice by amount, split in pieces picked on the wheel, up to what may be invoiced. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceMoneyActivityTest {

	@Test
	public void theAmountSplitInPiecesGoesToTheInvoiceInfoAndTooMuchIsRefused() {
		Invoices invoices = new Invoices();
		invoices.paidTrip("o1", "56", 5, "天安门", "国家体育场");
		invoices.paidTrip("o2", "30", 3, "西单", "王府井");
		InvoiceEnterActivity enter = Robolectric.buildActivity(InvoiceEnterActivity.class, new Intent()).setup().get();
		enter.findViewById(R.id.invoice_money_billing).performClick();
		InvoiceMoneyActivity money = Invoices.next(enter, InvoiceMoneyActivity.class);
		EditText amount = (EditText) money.findViewById(R.id.invoice_money_number);
		// The amount is filled asynchronously, so the test polls until it reads 86.
		assertTrue(StubHost.await(() -> "86".equals(amount.getText().toString())));

		// 2 pieces of 50: more than the 86 yuan left, refused
		((CheckBox) money.findViewById(R.id.switchSelecor)).setChecked(true);
		money.findViewById(R.id.how_much_invoices).performClick();
		// Running the main looper's pending work lets whatever the click posted (the wheel) be
		// shown before the wheel view is looked up.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		com.ixratia.ucar.third.spinnerwheel.WheelVerticalView wheel =
				(com.ixratia.ucar.third.spinnerwheel.WheelVerticalView) money.findViewById(R.id.pieces_wheel);
		// Index 1 appears as "2" on the pieces label once it is confirmed.
		wheel.setCurrentItem(1);
		money.findViewById(R.id.pieces_confirm).performClick();
		assertEquals("2", ((TextView) money.findViewById(R.id.how_much_invoices)).getText().toString());
		EditText each = (EditText) money.findViewById(R.id.each_invoice_money);
		each.setText("50");
		money.findViewById(R.id.next).performClick();
		// A refused amount is seen here only as the absence of any started activity.
		assertNull(shadowOf(money).getNextStartedActivity());

		each.setText("40");
		// The total follows the edited per-piece amount without another click: 2 × 40 = 80.
		assertEquals("¥80", ((TextView) money.findViewById(R.id.total_invoice_money_number)).getText().toString());
		money.findViewById(R.id.next).performClick();
		InvoiceInfoActivity info = Invoices.next(money, InvoiceInfoActivity.class);
		assertEquals("40", info.getIntent().getStringExtra("each_invoice"));
		assertEquals("2", info.getIntent().getStringExtra("much_more_invoice"));
	}
}
