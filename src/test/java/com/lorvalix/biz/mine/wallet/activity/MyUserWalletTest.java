/*
 * Gives the wallet member a balance of 100, opens MyUserWallet, and checks the balance row and the
 * screen it leads to.
 */
package com.lorvalix.biz.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet lists the member's balance and opens the recharge from its row. */
@RunWith(RobolectricTestRunner.class)
public class MyUserWalletTest {

	@Test
	public void theWalletShowsTheBalanceAndItsRowOpensTheRecharge() {
		Wallets wallets = new Wallets();
		wallets.member.put("balance", 100);
		MyUserWallet wallet = Robolectric.buildActivity(MyUserWallet.class).setup().get();
		ListView list = (ListView) wallet.findViewById(R.id.wallet_list);
		// The list fills asynchronously to four rows. Row 0 holds the balance with two decimals
		// and 元, so 100 becomes 100.00元.
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() == 4));
		TextView tips = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.user_func_tips);
		assertEquals("100.00元", tips.getText().toString());

		// A null view is enough for performItemClick. Clicking row 0 starts RechargeActivity,
		// which is recorded rather than run.
		list.performItemClick(null, 0, 0);
		Intent next = shadowOf(wallet).getNextStartedActivity();
		assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
	}
}
