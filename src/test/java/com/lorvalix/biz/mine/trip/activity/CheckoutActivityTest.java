/*
 * Builds a prepaid order 2 in the dispatching state through Wallets and opens the checkout from an
 * intent that carries its order id, a time, a type of 100 and a pay mode of -1. The test then
 * finds the bank-card row, taps it and reads the extras of the screen it starts.
 */
package com.lorvalix.biz.mine.trip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The checkout of a trip paid before it goes shows what the balance lacks and the pay types;
 * the bank card, with none bound, goes to typing a card for that amount and order.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

	@Test
	public void theCheckoutPaysWhatTheBalanceLacks() {
		Wallets wallets = new Wallets();
		wallets.member.put("balance", 20);
		JSONObject order = wallets.finishedTrip("2");
		order.put("status", "dispatching");
		order.put("stateSince", Wallets.NOW);
		order.put("createTime", Wallets.NOW);
		order.put("prepay", true);
		Intent intent = new Intent().putExtra("orderId", "2").putExtra("time", 600).putExtra("type", 100).putExtra("payMode", -1);
		CheckoutActivity page = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
		TextView amount = (TextView) page.findViewById(R.id.order_status_value);
		ListView types = (ListView) page.findViewById(R.id.listview);
		// ¥36 is what the balance of 20 leaves to pay. The wait needs both the amount and all four
		// pay types to be loaded.
		assertTrue(StubHost.await(() -> "¥36".equals(amount.getText().toString()) && types.getAdapter().getCount() == 4));
		assertEquals("绑定信用卡", ((TextView) page.findViewById(R.id.pay_manager_credit_card)).getText().toString());

		// bank ends as the index of the last row whose pay type is the bank card.
		int bank = -1;
		for (int i = 0; i < types.getAdapter().getCount(); i++) {
			if (((UCarPayType) types.getAdapter().getItem(i)).type == UCarPayType.PAY_TYPE_BANKCARD) {
				bank = i;
			}
		}
		// The row view comes from the adapter, so the click goes through the list's item-click
		// path with position and id both set to bank.
		types.performItemClick(types.getAdapter().getView(bank, null, types), bank, bank);
		// peek leaves the intent queued, so getNextStartedActivity below still returns it.
		assertTrue(StubHost.await(() -> shadowOf(page).peekNextStartedActivity() != null));
		Intent card = shadowOf(page).getNextStartedActivity();
		assertEquals(CreditcardInputCardNumber.class.getName(), card.getComponent().getClassName());
		assertEquals("36", card.getStringExtra("payAmount"));
		assertEquals("2", card.getStringExtra("order_id"));
		assertEquals(3, card.getIntExtra("bindSource", -1));
		// The type extra of 100 in the checkout's start intent comes back as rechargeType 100.
		assertEquals(100, card.getIntExtra("rechargeType", -1));
	}
}
