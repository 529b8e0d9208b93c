/*
 * A credit card with cardType 1 is bound to the wallet member, so the pay-method page hides its
 * bind view and marks the balance with a right-hand drawable. Clicking the card row opens a
 * confirm dialog. Its right button sets paymentType 1 on the member, moves the marker to the card
 * row and makes that row unclickable.
 */
package com.lorvalix.biz.mine.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** With a credit card bound, the default pay method is switched from the balance to it. */
@RunWith(RobolectricTestRunner.class)
public class DefaultPayMethodActivityTest {

	@Test
	public void theCreditCardBecomesTheDefaultAfterAsking() {
		// The Wallets member is the JSON the page's data comes from, so putting the card on it
		// before the page is built is enough.
		Wallets wallets = new Wallets();
		wallets.member.put("bankCards", new JSONArray().fluentAdd(new JSONObject().fluentPut("bindId", "b1").fluentPut("cardType", 1)
				.fluentPut("bankName", "招商银行").fluentPut("cardNo", "4392250000000000")));
		DefaultPayMethodActivity page = Robolectric.buildActivity(DefaultPayMethodActivity.class).setup().get();
		TextView balance = (TextView) page.findViewById(R.id.balance_tv);
		TextView card = (TextView) page.findViewById(R.id.creditcard_tv);
		// Index 2 of getCompoundDrawables is the right-hand drawable, which serves as the
		// selection marker; it is polled because the page loads asynchronously.
		assertTrue(StubHost.await(() -> balance.getCompoundDrawables()[2] != null));
		assertEquals(View.GONE, page.findViewById(R.id.bind_creditcard).getVisibility());

		page.findViewById(R.id.creditcard_layout).performClick();
		// The right button of the two-button dialog confirms the switch.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		assertTrue(StubHost.await(() -> wallets.member.getIntValue("paymentType") == 1 && card.getCompoundDrawables()[2] != null));
		// Once the card is the default, its row no longer accepts clicks.
		assertFalse(page.findViewById(R.id.creditcard_layout).isClickable());
		assertNotNull(card.getCompoundDrawables()[2]);
		assertTrue(balance.getCompoundDrawables()[2] == null);
	}
}
