/*
 * Follows a short balance from a trip's detail to its fee page, then to PayNowActivity and on to
 * the bank card list. The fixture holds a balance of 10, unpaid trip 1 and one bound card; the
 * test reads the 合计 row on the fee page and expects the pay-now amount to be that total less 10,
 * rounded up to a whole number. choosePayType, shared with other tests, waits until the four pay
 * types are listed and clicks the one of the given type.
 */
package com.lorvalix.base.biz.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivityTest;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A balance short of a trip's fee: paying the trip opens the pay-now page for what is
 * lacking; choosing the bank card there lists the member's bound card to pay with.
 */
@RunWith(RobolectricTestRunner.class)
public class PayNowActivityTest {

	/** Once the page lists its four pay types, picks the one of that type. */
	public static void choosePayType(PayNowActivity page, int type) {
		ListView types = (ListView) page.findViewById(R.id.pay_now_list);
		// The list fills asynchronously; waiting for exactly four entries makes sure the types
		// have loaded before any is clicked.
		assertTrue(StubHost.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 4));
		for (int i = 0; i < types.getAdapter().getCount(); i++) {
			// Matching on the item's type rather than its position keeps the click independent of
			// list order.
			if (((UCarPayType) types.getAdapter().getItem(i)).type == type) {
				types.performItemClick(types.getAdapter().getView(i, null, types), i, i);
			}
		}
	}

	@Test
	public void whatTheBalanceLacksIsPaidWithABoundCard() {
		Wallets wallets = new Wallets();
		wallets.member.put("balance", 10);
		wallets.finishedTrip("1");
		wallets.bindCard("B1", "622588", "招商银行", 2, 1);
		// the trip's fees, as its detail opens them (a tap on the price)
		TripDetailActivity detail = TripDetailActivityTest.open("1");
		// Tapping the price layout on the to-be-paid view is what starts the fee page.
		TripDetailActivityTest.shown(detail, "tobePaidTrip").getView().findViewById(R.id.trip_detail_price_layout).performClick();
		// Robolectric does not launch started activities itself, so the fee page is built from the
		// intent the detail started.
		TripFeeDetailActivity fees = Robolectric.buildActivity(TripFeeDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		// the fees have come
		assertTrue(StubHost.await(() -> ((ViewGroup) fees.findViewById(R.id.order_detail_fee_item)).getChildCount() > 0));
		fees.findViewById(R.id.confirm_pay).performClick();
		// peek leaves the intent queued, so getNextStartedActivity below still takes it.
		assertTrue(StubHost.await(() -> shadowOf(fees).peekNextStartedActivity() != null));
		Intent payNow = shadowOf(fees).getNextStartedActivity();
		assertEquals(PayNowActivity.class.getName(), payNow.getComponent().getClassName());
		JSONObject order = wallets.<Map<String, JSONObject>>state("orders").get("1");
		// the balance (10 yuan) lacks the fee's total less 10, rounded up to the yuan
		ViewGroup totals = (ViewGroup) fees.findViewById(R.id.order_detail_fee_item_2);
		String total = null;
		// The total is read from the row titled 合计, with the 元 suffix removed so it parses as a
		// number.
		for (int i = 0; i < totals.getChildCount(); i++) {
			TextView title = (TextView) totals.getChildAt(i).findViewById(R.id.fee_title);
			if (title != null && "合计".equals(title.getText().toString())) {
				total = ((TextView) totals.getChildAt(i).findViewById(R.id.fee_value)).getText().toString().replace("元", "");
			}
		}
		int lacking = Integer.parseInt(payNow.getStringExtra("amount"));
		// For example a total of 69.5 gives ceil(59.5) = 60.
		assertEquals((int) Math.ceil(Double.parseDouble(total) - 10), lacking);

		PayNowActivity page = Robolectric.buildActivity(PayNowActivity.class, payNow).setup().get();
		// The price label shows the lacking amount after a ¥ sign.
		assertEquals("¥" + lacking, ((TextView) page.findViewById(R.id.pay_now_price)).getText().toString());
		choosePayType(page, UCarPayType.PAY_TYPE_BANKCARD);
		assertTrue(StubHost.await(() -> shadowOf(page).peekNextStartedActivity() != null));
		Intent list = shadowOf(page).getNextStartedActivity();
		assertEquals(BankCardListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("1", list.getStringExtra("orderId"));
		// The card list gets the same order id and the lacking amount as its payAmount.
		assertEquals(String.valueOf(lacking), list.getStringExtra("payAmount"));
		@SuppressWarnings("unchecked")
		ArrayList<BankcardInfoEntry> cards = (ArrayList<BankcardInfoEntry>) list.getSerializableExtra("list");
		assertEquals("B1", cards.get(0).bindId);
		// Nothing is paid yet: only the card list was opened.
		assertTrue(!order.getBooleanValue("paid"));
	}
}
