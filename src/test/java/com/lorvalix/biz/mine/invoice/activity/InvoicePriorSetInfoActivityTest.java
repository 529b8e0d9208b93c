/*
 * Starting from no profiles, the settings screen first shows its empty view. A profile submitted
 * on the add screen appears as one row once the add screen's result is fed back. The edit screen
 * opens prefilled; a changed receiver is written into the member's invoiceProfiles array, and a
 * delete confirmed in the dialog empties both that array and the list. Results are delivered by
 * hand: receiveResult for the add, and a direct onActivityResult call with request code 10202 for
 * the edit.
 */
package com.lorvalix.biz.mine.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A default invoice profile is added, edited and deleted from the invoice centre. */
@RunWith(RobolectricTestRunner.class)
public class InvoicePriorSetInfoActivityTest {

	@Test
	public void aProfileIsAddedEditedAndDeleted() {
		Invoices invoices = new Invoices();
		InvoiceEnterActivity enter = Robolectric.buildActivity(InvoiceEnterActivity.class, new Intent()).setup().get();
		enter.findViewById(R.id.invoice_info_setting).performClick();
		InvoicePriorSetInfoActivity profiles = Invoices.next(enter, InvoicePriorSetInfoActivity.class);
		ListView list = (ListView) profiles.refreshListView.refreshableView;
		// The empty view is expected only after the first load, so it is polled for.
		assertTrue(StubHost.await(() -> profiles.findViewById(R.id.prior_set_empty).getVisibility() == View.VISIBLE));

		profiles.findViewById(R.id.text_btn).performClick();
		InvoicePriorSetEditOrAddActivity add = Invoices.next(profiles, InvoicePriorSetEditOrAddActivity.class);
		((EditText) add.findViewById(R.id.prior_set_head)).setText("北京某某科技有限公司");
		((EditText) add.findViewById(R.id.prior_set_person)).setText("张三");
		((EditText) add.findViewById(R.id.prior_set_phone)).setText("13800000000");
		add.findViewById(R.id.prior_set_submit).performClick();
		// Submission is asynchronous, so the test waits for the add screen to finish.
		assertTrue(StubHost.await(add::isFinishing));
		// Results are not delivered back by themselves here, so the for-result intent the list
		// screen started is taken and answered with RESULT_OK and no data, after which the list is
		// expected to reload.
		shadowOf(profiles).receiveResult(shadowOf(profiles).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() == 1));

		// The edit view is reached through a row built separately by the adapter for position 0.
		list.getAdapter().getView(0, null, list).findViewById(R.id.prior_set_item_edit).performClick();
		InvoicePriorSetEditOrAddActivity edit = Invoices.next(profiles, InvoicePriorSetEditOrAddActivity.class);
		// The edit screen must open filled with the receiver saved by the add step.
		assertEquals("张三", ((EditText) edit.findViewById(R.id.prior_set_person)).getText().toString());
		((EditText) edit.findViewById(R.id.prior_set_person)).setText("李四");
		edit.findViewById(R.id.prior_set_submit).performClick();
		assertTrue(StubHost.await(edit::isFinishing));
		// The same array is checked again after the delete, which expects this very object to be
		// emptied.
		JSONArray saved = (JSONArray) invoices.member.get("invoiceProfiles");
		assertEquals("李四", saved.getJSONObject(0).getString("receivePerson"));

		// The edit's result is delivered by calling onActivityResult directly with request code
		// 10202, and the list must still hold the one edited profile.
		profiles.onActivityResult(10202, Activity.RESULT_OK, null);
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() == 1));
		list.getAdapter().getView(0, null, list).findViewById(R.id.prior_set_item_delete).performClick();
		// The confirm button is looked up through the dialog's window; the right button confirms
		// the delete.
		ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.onetitle_onedesc_twobutton_style1_rightbutton).performClick();
		// The array and the list are polled together, since the delete completes asynchronously.
		assertTrue(StubHost.await(() -> saved.isEmpty() && list.getAdapter().getCount() == 0));
	}
}
