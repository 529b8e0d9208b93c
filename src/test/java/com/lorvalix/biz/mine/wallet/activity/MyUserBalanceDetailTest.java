/*
 * Seeds two statement lines on the wallet member and opens MyUserBalanceDetail. It checks the
 * lines' order, signs and text, then deletes one through the confirm dialog and checks the
 * member's hidden list.
 */
package com.lorvalix.biz.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.ListView;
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

/** The statement lists the balance's lines, newest first; a line deleted leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class MyUserBalanceDetailTest {

	private static JSONObject line(String id, long time, double amount, String desc) {
		return new JSONObject().fluentPut("id", id).fluentPut("time", time).fluentPut("amount", amount).fluentPut("desc", desc);
	}

	@Test
	public void theStatementListsTheLinesAndDeletesOne() {
		Wallets wallets = new Wallets();
		JSONArray lines = new JSONArray();
		// r1 (+100) is 600000 ms older than r2 (−20), so newest first puts r2 at row 0 and r1 at
		// row 1.
		lines.add(line("r1", 1700000000000L, 100, "支付宝充值"));
		lines.add(line("r2", 1700000600000L, -20, "行程支付"));
		wallets.member.put("statement", lines);
		MyUserBalanceDetail detail = Robolectric.buildActivity(MyUserBalanceDetail.class).setup().get();
		ListView list = (ListView) MyUserBalanceDetail.getListView(detail).refreshableView;
		assertTrue(StubHost.await(() -> MyUserBalanceDetail.getAdapter(detail).getCount() == 2));
		ListAdapter adapter = MyUserBalanceDetail.getAdapter(detail);
		// Amounts show two decimals and a sign: −20 becomes -20.00 and 100 becomes +100.00.
		assertEquals("-20.00", ((TextView) adapter.getView(0, null, list).findViewById(R.id.balance_price)).getText().toString());
		assertEquals("支付宝充值", ((TextView) adapter.getView(1, null, list).findViewById(R.id.balance_name)).getText().toString());
		assertEquals("+100.00", ((TextView) adapter.getView(1, null, list).findViewById(R.id.balance_price)).getText().toString());

		// Row 0 is r2. Its delete button asks first, and only the dialog's right button confirms.
		adapter.getView(0, null, list).findViewById(R.id.item_delete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		assertTrue(StubHost.await(() -> MyUserBalanceDetail.getAdapter(detail).getCount() == 1));
		// Deletion hides the line rather than removing it: r2's id lands first in the member's
		// hiddenStatements.
		assertEquals("r2", wallets.member.getJSONArray("hiddenStatements").getString(0));
	}
}
