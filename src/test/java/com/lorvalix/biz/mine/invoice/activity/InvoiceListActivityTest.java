/*
 * One invoice record, created an hour before Wallets.NOW, is put in the member's data. The history
 * lists it as awaiting mailing, and clicking the row opens a detail screen that fills its record
 * container. At this age the row's delete view leaves the row in place. With createTime moved to
 * 25 hours before NOW, a newly built history screen shows the invoice as mailed, and deleting it
 * empties the list and sets a deleted flag on that same record.
 */
package com.lorvalix.biz.mine.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The history lists the invoices asked for, opens one's detail and deletes a mailed one. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListActivityTest {

	@Test
	public void theHistoryShowsTheInvoiceWithItsDetailAndDeletesItOnceMailed() {
		Invoices invoices = new Invoices();
		// The record is for 56 yuan in one piece with an empty orders array; its createTime is one
		// hour (3600000 ms) before Wallets.NOW.
		JSONObject invoice = new JSONObject().fluentPut("invoiceId", "m1-1").fluentPut("type", 2).fluentPut("amount", 56)
				.fluentPut("pieces", 1).fluentPut("createTime", com.lorvalix.biz.mine.wallet.activity.Wallets.NOW - 3600000L).fluentPut("invoiceHead", "北京某某科技有限公司")
				.fluentPut("invoiceContent", "客运服务费").fluentPut("receivePerson", "张三").fluentPut("invoiceCity", "北京市")
				.fluentPut("invoiceAddress", "东长安街1号").fluentPut("orders", new JSONArray());
		// The test and the member data hold the same JSONObject, so the later createTime change
		// reaches the server and the deleted flag set there can be read back from it.
		invoices.member.put("invoices", new JSONArray().fluentAdd(invoice));
		InvoiceEnterActivity enter = Robolectric.buildActivity(InvoiceEnterActivity.class, new Intent()).setup().get();
		enter.findViewById(R.id.invoice_history_).performClick();
		InvoiceListActivity history = Invoices.next(enter, InvoiceListActivity.class);
		ListView list = (ListView) ((PullToRefreshSwapeListView) history.findViewById(R.id.listView)).refreshableView;
		// Loading is asynchronous, so the test polls until the one record is listed.
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() == 1));
		// getView builds a separate row view from the adapter; it is used to read the status and
		// to reach that row's delete view.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("待邮寄", ((TextView) row.findViewById(R.id.invoice_item_status)).getText().toString());

		// Position 0 is passed as both the position and the id of the clicked row.
		list.performItemClick(row, 0, 0);
		InvoiceDetailActivity detail = Invoices.next(history, InvoiceDetailActivity.class);
		LinearLayout parts = (LinearLayout) detail.findViewById(R.id.bill_record_container);
		assertTrue(StubHost.await(() -> parts.getChildCount() > 0));

		// not mailed yet: the row stays; a day later it is mailed and goes
		row.findViewById(R.id.invoice_item_delete).performClick();
		// Checked at once, not awaited: the count must still be 1 after the delete click on an
		// unmailed invoice.
		assertEquals(1, list.getAdapter().getCount());
		// 25 hours (25 × 3600000 ms) before NOW, against the single hour used above.
		invoice.put("createTime", com.lorvalix.biz.mine.wallet.activity.Wallets.NOW - 25 * 3600000L);
		// A new history screen is built, with no intent, so that its first load reads the changed
		// createTime.
		InvoiceListActivity again = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
		// The list widget is read through the activity's invoiceListView field rather than by view
		// id.
		ListView mailed = (ListView) again.invoiceListView.refreshableView;
		assertTrue(StubHost.await(() -> mailed.getAdapter().getCount() == 1));
		View mailedRow = mailed.getAdapter().getView(0, null, mailed);
		assertEquals("已邮寄", ((TextView) mailedRow.findViewById(R.id.invoice_item_status)).getText().toString());
		mailedRow.findViewById(R.id.invoice_item_delete).performClick();
		// This delete is awaited, because the row goes only once the removal has been processed.
		assertTrue(StubHost.await(() -> mailed.getAdapter().getCount() == 0));
		assertTrue(invoice.getBooleanValue("deleted"));
	}
}
