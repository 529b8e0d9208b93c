/*
 * Builds a BankCardListActivity with the extras for paying trip 1, backed by a Wallets fixture
 * holding a member balance of 10, the finished trip and one bound card. open selects the card,
 * ticks the fast-pay box and confirms, which brings VerifyCodeAndPayFragment over the list;
 * askCode requests an SMS code and reads the code the fixture recorded. One test types that code
 * and expects the order paid and the page finishing; the other types a code sure to differ and
 * expects the error dialog, an unpaid order and an unchanged balance.
 */
package com.lorvalix.base.biz.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A trip is paid with a bound card: the card chosen, the SMS code sent to its phone typed;
 * a wrong code gets the app's message and pays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardListActivityTest {

	/**
	 * Kept between open and the assertions, which read the fixture's orders, SMS codes and member
	 * balance.
	 */
	private Wallets wallets;

	/** The card list as the pay-now page opens it for trip 1, with the member's one card. */
	private BankCardListActivity open() {
		wallets = new Wallets();
		wallets.member.put("balance", 10);
		wallets.finishedTrip("1");
		JSONObject bound = wallets.bindCard("B1", "622588", "招商银行", 2, 1);
		BankcardInfoEntry card = new BankcardInfoEntry();
		card.bindId = "B1";
		card.bankName = "招商银行";
		// Taken from what bindCard returned, so the listed card carries the same number the
		// fixture holds.
		card.cardNo = bound.getString("cardNo");
		card.cardType = 2;
		card.channel = 1;
		ArrayList<BankcardInfoEntry> list = new ArrayList<>();
		list.add(card);
		// Trip 1 is paid with an amount of 60 under rechargeType 104; mobile and company id are
		// empty and payMode is -1.
		Intent intent = new Intent().putExtra("list", list).putExtra("orderId", "1").putExtra("rechargeType", 104)
				.putExtra("payAmount", "60").putExtra("mobile", "").putExtra("payMode", -1).putExtra("companyId", "");
		BankCardListActivity page = Robolectric.buildActivity(BankCardListActivity.class, intent).setup().get();
		ListView cards = page.bankSwipeLayout;
		// Selects the only card, at position 0.
		cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
		((CheckBox) page.findViewById(R.id.checkbox_fastpay)).setChecked(true);
		page.findViewById(R.id.confirm_button).performClick();
		return page;
	}

	/** The code page over the list, a code asked for: the code the server sent. */
	private String askCode(VerifyCodeAndPayFragment codePage) {
		codePage.getView().findViewById(R.id.get_verifycode).performClick();
		// the code has gone out when the app says so
		assertTrue(StubHost.await(() -> codePage.getString(R.string.get_authcode_success).equals(ShadowToast.getTextOfLatestToast())));
		((CheckBox) codePage.getView().findViewById(R.id.checkbox_fastpay)).setChecked(true);
		// Only one code was requested, so the first entry of the fixture's cardSmsCodes map is the
		// code just sent.
		return wallets.<Map<String, JSONObject>>state("cardSmsCodes").values().iterator().next().getString("code");
	}

	private VerifyCodeAndPayFragment codePage(BankCardListActivity page) {
		// The fragment appears only after the confirm is handled, so the test waits until its
		// class-name tag can be found.
		assertTrue(StubHost.await(() -> page.manager.findFragmentByTag(VerifyCodeAndPayFragment.class.getName()) != null));
		Fragment fragment = page.manager.findFragmentByTag(VerifyCodeAndPayFragment.class.getName());
		return (VerifyCodeAndPayFragment) fragment;
	}

	@Test
	public void theTripIsPaidWithTheBoundCardAndItsCode() {
		BankCardListActivity page = open();
		VerifyCodeAndPayFragment codePage = codePage(page);
		String code = askCode(codePage);
		((EditText) codePage.getView().findViewById(R.id.verify_code)).setText(code);
		codePage.getView().findViewById(R.id.confirm_button).performClick();
		assertTrue(StubHost.await(page::isFinishing));
		JSONObject order = wallets.<Map<String, JSONObject>>state("orders").get("1");
		assertTrue(order.getBooleanValue("paid"));
		// Expects the 60 charged to the card to join the starting 10, making 70, less the order's
		// paidAmount.
		assertEquals(70 - order.getDoubleValue("paidAmount"), wallets.member.getDoubleValue("balance"), 0.001);
	}

	@Test
	public void aWrongCodeGetsTheAppsMessageAndPaysNothing() {
		BankCardListActivity page = open();
		VerifyCodeAndPayFragment codePage = codePage(page);
		String code = askCode(codePage);
		((EditText) codePage.getView().findViewById(R.id.verify_code)).setText(code.equals("000000") ? "111111" : "000000");
		codePage.getView().findViewById(R.id.confirm_button).performClick();
		assertTrue(StubHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& Wallets.shows(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), page.getString(R.string.verify_code_error))));
		assertFalse(wallets.<Map<String, JSONObject>>state("orders").get("1").getBooleanValue("paid"));
		// Still the 10 set in open: the failed payment moved no money.
		assertEquals(10, wallets.member.getDoubleValue("balance"), 0.001);
		assertFalse(page.isFinishing());
	}
}
