/*
 * Robolectric test that opens the invoice centre with the isFamily extra set to true, clicks each
 * of its six entry views in turn and checks which activity each click starts, and that the trips
 * screen receives the flag. It then builds the description screen on its own, checks its text
 * holds the rules phrase, and checks that its back view finishes it.
 */
package com.lorvalix.biz.mine.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invoice centre opens each of its screens (the description shows the rules); the family flag goes on to the trips. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceEnterActivityTest {

	@Test
	public void eachEntryOpensItsScreen() {
		// Kept in no variable: only the constructor's effects are needed, which reset a stored
		// preference flag and register a trip clock on the ApiServer.
		new Invoices();
		InvoiceEnterActivity enter = Robolectric.buildActivity(InvoiceEnterActivity.class,
				new Intent().putExtra("isFamily", true)).setup().get();
		// This array and the screens array below are parallel, so the click on entries[i] must
		// start screens[i] and their orders have to match.
		int[] entries = {R.id.invoice_money_billing, R.id.invoice_journey_billing, R.id.invoice_itinerary_order,
				R.id.invoice_history_, R.id.invoice_info_setting, R.id.text_btn};
		Class<?>[] screens = {InvoiceMoneyActivity.class, InvoiceJourneyActivity.class, ElectronicOrderActivity.class,
				InvoiceListActivity.class, InvoicePriorSetInfoActivity.class, InvoiceDescriptionActivity.class};
		for (int i = 0; i < entries.length; i++) {
			enter.findViewById(entries[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads only what
			// its own click started; a click that starts nothing gives null and fails on
			// getComponent.
			Intent next = shadowOf(enter).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			// Only the trips screen is expected to carry the isFamily extra on from the centre's
			// own intent.
			if (screens[i] == InvoiceJourneyActivity.class) {
				assertTrue(next.getBooleanExtra("isFamily", false));
			}
		}

		// the description page shows the invoice rules; its back arrow closes it
		InvoiceDescriptionActivity rules = Robolectric.buildActivity(InvoiceDescriptionActivity.class, new Intent()).setup().get();
		assertTrue(((TextView) rules.findViewById(R.id.invoice_desc_text)).getText().toString().contains("不开票项目"));
		rules.findViewById(R.id.back_title).performClick();
		assertTrue(rules.isFinishing());
	}
}
