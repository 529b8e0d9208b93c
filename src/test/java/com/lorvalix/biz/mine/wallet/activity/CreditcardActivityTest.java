/*
 * Uses Wallets to give a member one bound credit card, with its fields set both in bankCards and
 * on the member itself. It then opens the card page, checks the masked number and the bank, and
 * unbinds through the confirm dialog. Afterwards the server's member has no cards and a status of
 * 0.
 */
package com.lorvalix.biz.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The bound credit card is shown and, with no order to pay, unbound after asking. */
@RunWith(RobolectricTestRunner.class)
public class CreditcardActivityTest {

	@Test
	public void theBoundCardIsShownAndUnbound() {
		Wallets wallets = new Wallets();
		wallets.member.put("bankCards", new JSONArray().fluentAdd(new JSONObject().fluentPut("bindId", "B7").fluentPut("cardType", 1)
				.fluentPut("bankName", "招商银行").fluentPut("bankAbbr", "CMB").fluentPut("cardNo", Wallets.cardNumber("439225"))));
		wallets.member.put("creditCardStatus", 1);
		wallets.member.put("creditCardNo", Wallets.cardNumber("439225"));
		wallets.member.put("bank", "招商银行");
		wallets.member.put("bankAbbr", "CMB");
		wallets.member.put("cardId", "B7");
		CreditcardActivity page = Robolectric.buildActivity(CreditcardActivity.class).setup().get();
		TextView number = (TextView) page.findViewById(R.id.bank_number);
		// The number is filled in asynchronously, so non-empty text is awaited before the bound
		// layout is checked.
		assertTrue(StubHost.await(() -> number.getText().length() > 0));
		assertEquals(View.VISIBLE, page.findViewById(R.id.binded_layout).getVisibility());
		// Only the digits from index 12 onward show after the mask; for a 16-digit number, those
		// are the last four.
		assertEquals("**** **** **** " + Wallets.cardNumber("439225").substring(12), number.getText().toString());
		assertEquals("招商银行", ((TextView) page.findViewById(R.id.bank_name)).getText().toString());

		page.findViewById(R.id.unbind).performClick();
		assertTrue(StubHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.onetitle_onedesc_twobutton_style1_rightbutton).performClick();
		// Wallets.shows is asked whether the latest dialog's decor view holds the success text,
		// which appears only after the server has unbound the card.
		assertTrue(StubHost.await(() -> Wallets.shows(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "信用卡已解绑")));
		assertEquals(View.VISIBLE, page.findViewById(R.id.bind_card_layout).getVisibility());
		assertTrue(wallets.member.getJSONArray("bankCards").isEmpty());
		assertEquals(0, wallets.member.getIntValue("creditCardStatus"));
	}
}
