/*
 * Recharges another member's balance with the payer's bound card. The test seeds the card and the
 * other member on the server, types the phone number, and picks the pay type through
 * RechargeActivityTest.choosePayType. It then follows the card list, the verify-code fragment and
 * the records page that is started. Balances and the deleted record are checked on the seeded JSON
 * objects.
 */
package com.lorvalix.biz.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;
import com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 100 yuan recharged for another member by phone, with the payer's bound card and its SMS
 * code: the other's balance rises, the payer's records list it, and a record is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeForOtherActivityTest {

	@Test
	public void anotherMembersBalanceIsRechargedAndTheRecordListed() {
		Wallets wallets = new Wallets();
		// B1 is the payer's only card, so the card list shows it at row 0.
		wallets.bindCard("B1", "622588", "招商银行", 2, 1);
		JSONObject friend = new JSONObject().fluentPut("id", "m2").fluentPut("tel", "13700000000").fluentPut("countryCode", "86")
				.fluentPut("name", "李四");
		// The test keeps the friend object so it can read m2's new balance after the payment.
		wallets.server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m2", friend);
		// the country code the login keeps
		RuntimeEnvironment.getApplication().getSharedPreferences("save_login_data", Context.MODE_PRIVATE).edit()
				.putString("user_tel_countrycode_title", "{\"countryCode\":\"86\"}").commit();

		RechargeForOtherActivity page = Robolectric.buildActivity(RechargeForOtherActivity.class).setup().get();
		// Unlike open(), this wait covers only the amount views and the pay type, since this
		// page's balance is not checked.
		assertTrue(StubHost.await(() -> ((ViewGroup) page.findViewById(R.id.parentlayout)).getChildCount() > 0
				&& RechargeCommonLayout.currentPayType != null && RechargeCommonLayout.currentPayType.type > 0));
		((EditText) page.findViewById(R.id.phone_num)).setText("13700000000");
		RechargeActivityTest.choosePayType(page, "银联");
		page.findViewById(R.id.recharge_button).performClick();
		assertTrue(StubHost.await(() -> shadowOf(page).peekNextStartedActivity() != null));
		Intent list = shadowOf(page).getNextStartedActivity();
		assertEquals(BankCardListActivity.class.getName(), list.getComponent().getClassName());
		// The mobile extra joins the stored country code and the typed number with a hyphen: 86
		// and 13700000000 give 86-13700000000.
		assertEquals("86-13700000000", list.getStringExtra("mobile"));

		BankCardListActivity cards = Robolectric.buildActivity(BankCardListActivity.class, list).setup().get();
		// Clicking row 0 selects B1. The card list then shows VerifyCodeAndPayFragment, which is
		// found using its class name as the tag.
		cards.bankSwipeLayout.performItemClick(cards.bankSwipeLayout.getAdapter().getView(0, null, cards.bankSwipeLayout), 0, 0);
		((CheckBox) cards.findViewById(R.id.checkbox_fastpay)).setChecked(true);
		cards.findViewById(R.id.confirm_button).performClick();
		assertTrue(StubHost.await(() -> cards.manager.findFragmentByTag(VerifyCodeAndPayFragment.class.getName()) != null));
		VerifyCodeAndPayFragment codePage = (VerifyCodeAndPayFragment) cards.manager.findFragmentByTag(VerifyCodeAndPayFragment.class.getName());
		codePage.getView().findViewById(R.id.get_verifycode).performClick();
		assertTrue(StubHost.await(() -> cards.getString(R.string.get_authcode_success).equals(ShadowToast.getTextOfLatestToast())));
		// As in the own-recharge test, the single code requested is the first one in cardSmsCodes.
		String code = wallets.<Map<String, JSONObject>>state("cardSmsCodes").values().iterator().next().getString("code");
		((EditText) codePage.getView().findViewById(R.id.verify_code)).setText(code);
		((CheckBox) codePage.getView().findViewById(R.id.checkbox_fastpay)).setChecked(true);
		codePage.getView().findViewById(R.id.confirm_button).performClick();
		// A screen started from the card list marks the payment as done; only after that are the
		// balances read.
		assertTrue(StubHost.await(() -> shadowOf(cards).peekNextStartedActivity() != null));
		assertEquals(100, friend.getDoubleValue("balance"), 0.001);
		// The card pays, so the payer's balance stays 0 while the friend's goes from nothing to
		// 100.
		assertEquals(0, wallets.member.getDoubleValue("balance"), 0.001);

		Intent records = shadowOf(cards).getNextStartedActivity();
		assertEquals(MyUserRechargeForOthersDetail.class.getName(), records.getComponent().getClassName());
		// The started screen is the records page of recharges for others, built here from its
		// intent.
		MyUserRechargeForOthersDetail detail = Robolectric.buildActivity(MyUserRechargeForOthersDetail.class, records).setup().get();
		assertTrue(StubHost.await(() -> MyUserRechargeForOthersDetail.getRechargeAdapter(detail).getCount() == 1));
		ListView rows = (ListView) MyUserRechargeForOthersDetail.getListView(detail).refreshableView;
		android.view.View row = MyUserRechargeForOthersDetail.getRechargeAdapter(detail).getView(0, null, rows);
		assertEquals("13700000000", ((TextView) row.findViewById(R.id.recharge_other_phone)).getText().toString());
		// The row shows the friend's number without the country code, and the amount as 100.00元.
		assertEquals("100.00元", ((TextView) row.findViewById(R.id.recharge_other_amount)).getText().toString());
		row.findViewById(R.id.item_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		assertTrue(StubHost.await(() -> MyUserRechargeForOthersDetail.getRechargeAdapter(detail).getCount() == 0));
		JSONArray kept = wallets.member.getJSONArray("rechargeOthers");
		// The record stays in the member's rechargeOthers with deleted set, while the page's list
		// drops to 0.
		assertTrue(kept.getJSONObject(0).getBooleanValue("deleted"));
	}
}
