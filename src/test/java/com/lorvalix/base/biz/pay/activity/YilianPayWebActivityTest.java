/*
 * Runs BankCardListActivity with one card on channel 2, confirms it, and expects
 * YilianPayWebActivity to be started with a signed pay URL on the fixture server. That intent then
 * builds the web page, which must load exactly that URL and show its own title.
 */
package com.lorvalix.base.biz.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A card of the bank's H5 channel (Yilian) pays on the bank's page: the page opens with the
 * payment's own signed address.
 */
@RunWith(RobolectricTestRunner.class)
public class YilianPayWebActivityTest {

	@Test
	public void theBanksPageOpensWithThePaymentsAddress() {
		Wallets wallets = new Wallets();
		BankcardInfoEntry card = new BankcardInfoEntry();
		card.bindId = "B2";
		card.bankName = "交通银行";
		card.cardNo = Wallets.cardNumber("622262");
		card.cardType = 2;
		// Unlike the SMS-code test, this card is on channel 2 and the payment is rechargeType 101
		// with no order id; with these the list opens a web page instead.
		card.channel = 2;
		ArrayList<BankcardInfoEntry> list = new ArrayList<>();
		list.add(card);
		Intent intent = new Intent().putExtra("list", list).putExtra("rechargeType", 101).putExtra("payAmount", "100")
				.putExtra("mobile", "").putExtra("payMode", -1).putExtra("companyId", "");
		BankCardListActivity cards = Robolectric.buildActivity(BankCardListActivity.class, intent).setup().get();
		ListView listView = cards.bankSwipeLayout;
		listView.performItemClick(listView.getAdapter().getView(0, null, listView), 0, 0);
		((CheckBox) cards.findViewById(R.id.checkbox_fastpay)).setChecked(true);
		cards.findViewById(R.id.confirm_button).performClick();
		// Read at once with no wait, so the start is expected to happen synchronously on confirm.
		Intent web = shadowOf(cards).getNextStartedActivity();
		assertEquals(YilianPayWebActivity.class.getName(), web.getComponent().getClassName());
		String url = web.getStringExtra("url");
		assertTrue(url.startsWith(wallets.server.url() + "/resource/m/ucar/cdms/pay/topay?"));
		// Only pieces of the query are checked, so parameter order and the signature's value do
		// not matter.
		assertTrue(url.contains("bindId=B2") && url.contains("channel=2") && url.contains("&sign="));

		YilianPayWebActivity page = Robolectric.buildActivity(YilianPayWebActivity.class, web).setup().get();
		// The page must load the URL unchanged, signature included.
		assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
		assertEquals(page.getString(R.string.yilian_pay_title), ((android.widget.TextView) page.findViewById(R.id.base_title)).getText().toString());
	}
}
