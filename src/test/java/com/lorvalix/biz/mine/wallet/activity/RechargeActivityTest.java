/*
 * Runs a recharge end to end. open() waits until RechargeActivity has its balance, amounts and pay
 * type, and choosePayType picks a pay type from the fragment list. The test then follows the
 * started screens for the card number and the card form, reading the SMS code from the server's
 * cardSmsCodes state. RechargeForOtherActivityTest reuses choosePayType.
 */
package com.lorvalix.biz.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 100 yuan recharged with a debit card not yet bound: the card's bank, the holder's
 * details, the SMS code; the balance rises and the statement has the line.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

	/** The pay type of this name in the recharge's pay type list. */
	public static void choosePayType(BaseActivity page, String name) {
		// Opening the selector adds a fragment tagged methodlistfragment, whose view children are
		// the pay type rows, each a TextView.
		page.findViewById(R.id.select_rechargeType_layout).performClick();
		StubHost.await(() -> page.manager.findFragmentByTag("methodlistfragment") != null);
		Fragment list = page.manager.findFragmentByTag("methodlistfragment");
		ViewGroup items = (ViewGroup) list.getView();
		// Every child whose text matches is clicked. A name that matches none clicks nothing and
		// leaves the current pay type as it was.
		for (int i = 0; i < items.getChildCount(); i++) {
			if (name.equals(((TextView) items.getChildAt(i)).getText().toString())) {
				items.getChildAt(i).performClick();
			}
		}
	}

	/** The recharge page with its balance, amounts and pay types loaded. */
	public static RechargeActivity open() {
		RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
		// All three must hold: the balance text is set, amount views exist under parentlayout, and
		// the static currentPayType has a positive type. That static field is read from the class,
		// not from this page.
		assertTrue(StubHost.await(() -> page.balanceText.getText().length() > 0
				&& ((ViewGroup) page.findViewById(R.id.parentlayout)).getChildCount() > 0
				&& RechargeCommonLayout.currentPayType != null && RechargeCommonLayout.currentPayType.type > 0));
		return page;
	}

	@Test
	public void aRechargeWithANewDebitCardRaisesTheBalance() {
		Wallets wallets = new Wallets();
		wallets.member.put("balance", 20);
		RechargeActivity page = open();
		assertEquals("20.00元", page.balanceText.getText().toString());
		choosePayType(page, "银联");
		// Choosing 银联 sets currentPayType to type 5, and the recharge button then leads to the
		// card-number screen.
		assertEquals(5, RechargeCommonLayout.currentPayType.type);
		page.findViewById(R.id.recharge_button).performClick();
		assertTrue(StubHost.await(() -> shadowOf(page).peekNextStartedActivity() != null));
		Intent input = shadowOf(page).getNextStartedActivity();
		assertEquals(CreditcardInputCardNumber.class.getName(), input.getComponent().getClassName());
		// The amount was not touched, so 100 is the page's preselected amount, passed on as text.
		assertEquals("100", input.getStringExtra("payAmount"));

		CreditcardInputCardNumber numberPage = Robolectric.buildActivity(CreditcardInputCardNumber.class, input).setup().get();
		String cardNo = Wallets.cardNumber("622588");
		((EditText) numberPage.findViewById(R.id.credit_num)).setText(cardNo);
		numberPage.findViewById(R.id.next).performClick();
		assertTrue(StubHost.await(() -> shadowOf(numberPage).peekNextStartedActivity() != null));
		MyUserCreateCreditcard form = Robolectric.buildActivity(MyUserCreateCreditcard.class, shadowOf(numberPage).getNextStartedActivity()).setup().get();
		// The form loads its ID types asynchronously; the wait keeps the typing below from
		// starting before the list is there.
		assertTrue(StubHost.await(() -> form.idTypeList.size() > 0));
		((EditText) form.findViewById(R.id.user_name)).setText("张三");
		((EditText) form.findViewById(R.id.identification)).setText("110101199001011234");
		((EditText) form.findViewById(R.id.phone_num)).setText("13900000000");
		form.findViewById(R.id.get_verifycode).performClick();
		assertTrue(StubHost.await(() -> form.getString(R.string.get_authcode_success).equals(ShadowToast.getTextOfLatestToast())));
		// Only one code has been asked for, so the first value in the server's code map is this
		// request's code.
		String code = wallets.<Map<String, JSONObject>>state("cardSmsCodes").values().iterator().next().getString("code");
		((EditText) form.findViewById(R.id.verifycode)).setText(code);
		((CheckBox) form.findViewById(R.id.checkbox_fastpay)).setChecked(true);
		form.findViewById(R.id.confirm_button).performClick();

		// The still-open recharge page updates its balance after the form pays: 20 + 100 = 120.
		assertTrue(StubHost.await(() -> "120.00元".equals(page.balanceText.getText().toString())));
		assertTrue(form.isFinishing());
		JSONArray statement = wallets.member.getJSONArray("statement");
		assertEquals(100, statement.getJSONObject(0).getDoubleValue("amount"), 0.001);
		// The new card is kept on the member with the number typed on the first screen.
		assertEquals(cardNo, wallets.member.getJSONArray("bankCards").getJSONObject(0).getString("cardNo"));
	}
}
