/*
 * Walks the family-account flow against the stub in Wallets: family page, add page, contacts
 * picker, success page with its share fragment and share dialog, then the list, and finally the
 * detail page. After each server change it checks the stub's familyAccounts array. Contacts serves
 * the contacts authority with a single person so that the picker has a row. list() finds the first
 * ListView in a view tree.
 */
package com.lorvalix.biz.mine.familyaccout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.flight.ContactsSelectActivity;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.sharesdk.ShareDialogActivity;
import com.lorvalix.base.sharesdk.bean.ShareEntity;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment;
import com.lorvalix.biz.mine.wallet.activity.Wallets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A relative picked from the contacts gets a family account and is told of it; on its detail
 * page it is renamed, the member's addresses are hidden from it, and it is unbound.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAccoutActivityTest {

	/** The device's contacts: one person. */
	public static final class Contacts extends ContentProvider {
		@Override
		public boolean onCreate() {
			// Returning true marks the provider as loaded.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The cursor uses the caller's projection. The single row holds name then number, so
			// MatrixCursor.addRow throws IllegalArgumentException unless the projection has
			// exactly two columns. Every query returns this row, whatever its URI or selection.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] {"李四", "13912345678"});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		/**
		 * Writes are ignored: insert gives null, and delete and update report 0 rows.
		 */
		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * Checks the view itself first, then its children depth first in order. Returns null when
	 * there is no ListView anywhere under it.
	 */
	static ListView list(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = list(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void aRelativeFromTheContactsIsAddedRenamedHiddenAndUnbound() {
		Wallets wallets = new Wallets();
		// Registered under the ContactsContract authority, so the picker's queries reach Contacts.
		Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
		FamilyAccoutActivity home = Robolectric.buildActivity(FamilyAccoutActivity.class).setup().get();
		// The open button exists only after the page's load.
		assertTrue(StubHost.await(() -> home.findViewById(R.id.family_account_open) != null));
		home.findViewById(R.id.family_account_open).performClick();
		FamilyAccountAddActivity add = Robolectric.buildActivity(FamilyAccountAddActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

		add.findViewById(R.id.address_layout).performClick();
		// The picker's intent is kept, because receiveResult needs it as the request.
		Intent pick = shadowOf(add).getNextStartedActivity();
		ContactsSelectActivity contacts = Robolectric.buildActivity(ContactsSelectActivity.class, pick).setup().get();
		// The picker fills its adapter asynchronously. The ListView is looked up again on each
		// poll.
		assertTrue(StubHost.await(() -> {
			ListView people = list(contacts.findViewById(R.id.sticky_list));
			return people.getAdapter() != null && people.getAdapter().getCount() > 0;
		}));
		ListView people = list(contacts.findViewById(R.id.sticky_list));
		// Clicking position 0 with a null view picks the only contact and sets the picker's
		// result.
		people.performItemClick(null, 0, 0);
		// Returns the picker's result to the add page as if it had finished with OK.
		shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
		// The phone comes from the second column of the contact row.
		assertEquals("13912345678", ((EditText) add.findViewById(R.id.account_phone_id)).getText().toString());
		add.findViewById(R.id.open_commit_button_id).performClick();
		assertTrue(StubHost.await(() -> shadowOf(add).peekNextStartedActivity() != null));
		Intent added = shadowOf(add).getNextStartedActivity();
		assertEquals(FamilyAccountAddSucActivity.class.getName(), added.getComponent().getClassName());
		// The later waits poll this same array object, so they pass only because the stub changes
		// it in place.
		JSONArray accounts = wallets.member.getJSONArray("familyAccounts");
		assertEquals("李四", accounts.getJSONObject(0).getString("name"));

		// the relative is told another way than WeChat: 更多 opens the share dialog with the family share
		FamilyAccountAddSucActivity told = Robolectric.buildActivity(FamilyAccountAddSucActivity.class, added).setup().get();
		told.findViewById(R.id.family_account_share).performClick();
		// The share fragment is shown in base_extra_layout. The test waits until its share info
		// has loaded with the title 家人账户.
		assertTrue(StubHost.await(() -> told.manager.findFragmentById(R.id.base_extra_layout) != null && "家人账户".equals(
				FamilyAccountShareFragment.getShareInfo((FamilyAccountShareFragment) told.manager.findFragmentById(R.id.base_extra_layout)).shareTitle)));
		told.findViewById(R.id.family_account_share_more).performClick();
		Intent channels = shadowOf(told).getNextStartedActivityForResult().intent;
		assertEquals(ShareDialogActivity.class.getName(), channels.getComponent().getClassName());
		// The share link is the stub server's URL plus the introduction path.
		assertEquals(wallets.server.url() + "/app/familyAccount/introduction", ((ShareEntity) channels.getParcelableExtra("shareEntity")).url);

		// A new family page loads again from the stub and now lists the added account.
		FamilyAccoutActivity again = Robolectric.buildActivity(FamilyAccoutActivity.class).setup().get();
		assertTrue(StubHost.await(() -> again.findViewById(R.id.family_account_list) != null
				&& list(again.findViewById(R.id.family_account_list)).getChildCount() > 0));
		// Clicks the row view itself, not performItemClick, to open the detail page.
		list(again.findViewById(R.id.family_account_list)).getChildAt(0).performClick();
		FamilyAccountDetailActivity detail = Robolectric.buildActivity(FamilyAccountDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
		EditText name = (EditText) detail.findViewById(R.id.family_account_name);
		// The name field is filled once the detail has loaded.
		assertTrue(StubHost.await(() -> "李四".equals(name.getText().toString())));

		name.requestFocus();
		name.setText("李小四");
		detail.findViewById(R.id.family_account_name_save).performClick();
		assertTrue(StubHost.await(() -> "李小四".equals(accounts.getJSONObject(0).getString("name"))));

		detail.findViewById(R.id.family_account_address_toggle).performClick();
		// After the toggle, the stub holds visAddr 0 for the account.
		assertTrue(StubHost.await(() -> accounts.getJSONObject(0).getIntValue("visAddr") == 0));

		detail.findViewById(R.id.family_account_unbind).performClick();
		// Unbinding asks first in an alert dialog.
		View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
		// Confirms through the text-search click helper, which returns true only if the button was
		// found and clicked.
		assertTrue(com.lorvalix.biz.mine.company.activity.CompanyServiceActivityTest.click(dialog, detail.getString(R.string.family_account_unbind_sure)));
		assertTrue(StubHost.await(detail::isFinishing));
		assertTrue(accounts.isEmpty());
	}
}
