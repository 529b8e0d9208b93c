/*
 * Runs the company recharge and company card pages against the stub server held by Wallets, with
 * the member seeded by CompanyServiceActivityTest.member as part of company C1 with card B1 bound
 * to it. The recharge test goes from the service page to the recharge page, then
 * BankCardListActivity, then VerifyCodeAndPayFragment. It types the SMS code the stub stored and
 * checks the balance both on screen and in the stub's member JSON. The card test checks that the
 * bound card's masked number and bank show.
 */
package com.lorvalix.biz.mine.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivityTest;
import com.lorvalix.biz.mine.wallet.activity.Wallets;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The company account's row opens its recharge, paid with the card bound for the
 * company and its SMS code; the account rises, the member's own balance stays. The card row shows
 * that card.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyRechargeActivityTest {

	@Test
	public void theCompanyAccountIsRechargedWithTheCompanysCard() {
		Wallets wallets = new Wallets();
		// The member's own balance is set to 20 before seeding, so the final check that it is
		// still 20 shows the payment went only to the company account.
		wallets.member.put("balance", 20);
		// The company account starts at 50. No amount is typed, so the expected 150 means the
		// page's preset amount of 100 is paid.
		CompanyServiceActivityTest.member(wallets, 50);
		CompanyServiceActivity service = CompanyServiceActivityTest.open();
		// Robolectric does not launch the started activity, so its intent is taken and the
		// recharge page is built from it.
		service.findViewById(R.id.company_money).performClick();
		Intent next = shadowOf(service).getNextStartedActivity();
		CompanyRechargeActivity page = Robolectric.buildActivity(CompanyRechargeActivity.class, next).setup().get();
		// Waits for the balance formatted to two decimals, for the pay-type rows to exist and for
		// a pay type to be selected. currentPayType is a static field shared by every page, which
		// is why it is checked together with the row count.
		assertTrue(StubHost.await(() -> "50.00元".equals(page.balanceText.getText().toString())
				&& ((ViewGroup) page.findViewById(R.id.parentlayout)).getChildCount() > 0
				&& RechargeCommonLayout.currentPayType != null && RechargeCommonLayout.currentPayType.type > 0));
		// Selects the pay type labelled 银联 through the helper in RechargeActivityTest, which only
		// works once the rows waited for above exist.
		RechargeActivityTest.choosePayType(page, "银联");
		page.findViewById(R.id.recharge_button).performClick();
		// The card list is started asynchronously. Peek waits without consuming the intent, and
		// the next line takes it.
		assertTrue(StubHost.await(() -> shadowOf(page).peekNextStartedActivity() != null));
		Intent cards = shadowOf(page).getNextStartedActivity();
		assertEquals(BankCardListActivity.class.getName(), cards.getComponent().getClassName());

		BankCardListActivity list = Robolectric.buildActivity(BankCardListActivity.class, cards).setup().get();
		ListView cardList = list.bankSwipeLayout;
		// Clicks the first bound card, passing its row view.
		cardList.performItemClick(cardList.getAdapter().getView(0, null, cardList), 0, 0);
		((CheckBox) list.findViewById(R.id.checkbox_fastpay)).setChecked(true);
		list.findViewById(R.id.confirm_button).performClick();
		// The code-and-pay fragment is added asynchronously and is looked up by the tag of its
		// class name.
		assertTrue(StubHost.await(() -> list.manager.findFragmentByTag("com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment") != null));
		Fragment codePage = list.manager.findFragmentByTag("com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment");
		codePage.getView().findViewById(R.id.get_verifycode).performClick();
		// Asking for a code makes the stub store one under cardSmsCodes. Waiting for the success
		// toast ensures the entry exists before it is read.
		assertTrue(StubHost.await(() -> codePage.getString(R.string.get_authcode_success).equals(ShadowToast.getTextOfLatestToast())));
		((CheckBox) codePage.getView().findViewById(R.id.checkbox_fastpay)).setChecked(true);
		// Takes the first stored code. Only one code request has been made, so the map holds that
		// single entry.
		String code = wallets.<Map<String, JSONObject>>state("cardSmsCodes").values().iterator().next().getString("code");
		((EditText) codePage.getView().findViewById(R.id.verify_code)).setText(code);
		codePage.getView().findViewById(R.id.confirm_button).performClick();

		// 50 plus the preset 100 shows as 150.00元.
		assertTrue(StubHost.await(() -> "150.00元".equals(page.balanceText.getText().toString())));
		// The stub's C1 account holds the same 150. The 0.001 delta allows for comparing doubles.
		assertEquals(150, wallets.member.getJSONObject("enterprises").getJSONObject("C1").getDoubleValue("balance"), 0.001);
		assertEquals(20, wallets.member.getDoubleValue("balance"), 0.001);
	}

	@Test
	public void theCardRowShowsTheCardBoundForTheCompany() {
		Wallets wallets = new Wallets();
		// A zero-balance member is enough here. The returned card JSON gives the number to mask.
		String cardNo = CompanyServiceActivityTest.member(wallets, 0).getString("cardNo");
		CompanyServiceActivity service = CompanyServiceActivityTest.open();
		// The row shows the bound text because member() set the account's bindId to the card B1.
		assertTrue(Wallets.shows(service.findViewById(R.id.company_creditcard), service.getString(R.string.company_binded)));
		service.findViewById(R.id.company_creditcard).performClick();
		EnterpriseCreditCardActivity page = Robolectric.buildActivity(EnterpriseCreditCardActivity.class, shadowOf(service).getNextStartedActivity()).setup().get();
		// Only the digits from index 12 on are shown, which is the last four for a sixteen-digit
		// number.
		assertEquals("**** **** **** " + cardNo.substring(12), ((TextView) page.findViewById(R.id.bank_number)).getText().toString());
		assertEquals("招商银行", ((TextView) page.findViewById(R.id.bank_name)).getText().toString());
		// The title click opens the card's description page.
		page.findViewById(R.id.share_title).performClick();
		assertEquals(EnterpriseCreditCardDepictActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}
}
