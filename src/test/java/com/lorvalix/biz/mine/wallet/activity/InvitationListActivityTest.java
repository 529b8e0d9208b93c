/*
 * Drives the invitation pages against the ApiServer. Each test logs a member in through Guests,
 * seeds the server's shared maps (parties, partyInvitations, meetingInvitations, orders), then
 * builds InvitationListActivity and waits for its adapters to fill. The party tab is read through
 * swipeAdapter and listView, and the meeting tab through listAdapter and swipeListView, so each
 * meeting check must follow the tab click that loads it. Checks on the seeded maps rely on the
 * server changing the same objects the test put there.
 */
package com.lorvalix.biz.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.homepage.activity.Guests;
import com.lorvalix.homepage.activity.PartyLetterActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InvitationListActivityTest {

	/**
	 * The member's party invitations and meeting invitations are listed on their two pages;
	 * a party opens its letter, and a meeting invitation is deleted with its row's button.
	 */
	@Test
	public void bothKindsOfInvitationAreListedAndUsed() {
		Guests guests = new Guests();
		guests.logIn("m4", "13900000004");
		// shared gives the server's map of this name, with the supplier providing a new one if
		// needed, so the test and the server work on one map.
		Map<String, JSONObject> parties = guests.server.shared("parties", ConcurrentHashMap::new);
		// Party p1 is organised by m1. The logged-in member m4 is linked to it by invitation pi1
		// below, whose tel is m4's login number.
		parties.put("p1", new JSONObject().fluentPut("partyId", "p1").fluentPut("memberId", "m1").fluentPut("organizerName", "张三")
				.fluentPut("name", "同学聚会").fluentPut("time", "2099-01-01 19:00:00").fluentPut("cityId", "1")
				.fluentPut("position", "三里屯").fluentPut("detail", "").fluentPut("lat", "39.933").fluentPut("lon", "116.454")
				.fluentPut("count", 5).fluentPut("payType", 1).fluentPut("perMaxPrice", 0));
		guests.server.shared("partyInvitations", ConcurrentHashMap::new)
				.put("pi1", new JSONObject().fluentPut("partyInvitationId", "pi1").fluentPut("partyId", "p1").fluentPut("tel", "13900000004"));
		Map<String, JSONObject> meetingInvitations = guests.server.shared("meetingInvitations", ConcurrentHashMap::new);
		// Meeting invitation mi1 belongs to m4. Its meeting m1 is not seeded here, so the meeting
		// title asserted later comes from the server's own data.
		meetingInvitations.put("mi1", new JSONObject().fluentPut("invitationId", "mi1").fluentPut("meetingId", "m1").fluentPut("memberId", "m4"));

		InvitationListActivity page = Robolectric.buildActivity(InvitationListActivity.class).setup().get();
		// The party tab shows first and its list loads asynchronously, so the count is polled
		// rather than read once.
		assertTrue(StubHost.await(() -> page.swipeAdapter.getCount() == 1));
		ListView parties1 = page.listView.refreshableView;
		View partyRow = page.swipeAdapter.getView(0, null, parties1);
		assertEquals("同学聚会", ((TextView) partyRow.findViewById(R.id.item_title)).getText().toString());
		// No order refers to this invitation, so it shows the unused status, unlike the 使用中 row in
		// the next test, where a dispatching order points at it.
		assertEquals("待使用", ((TextView) partyRow.findViewById(R.id.item_status)).getText().toString());
		// The click starts the letter screen; Robolectric records the intent instead of running
		// it, so it is read back with getNextStartedActivity.
		parties1.performItemClick(partyRow, 0, 0);
		Intent toLetter = shadowOf(page).getNextStartedActivity();
		assertEquals(PartyLetterActivity.class.getName(), toLetter.getComponent().getClassName());
		// The extra named partyInvitationId carries the party's id p1 here, not the invitation id
		// pi1.
		assertEquals("p1", toLetter.getStringExtra("partyInvitationId"));

		// Switching tab loads the meeting list into listAdapter and shows swipeListView, which the
		// lines below read.
		page.findViewById(R.id.invitation_tab_meeting).performClick();
		assertTrue(StubHost.await(() -> page.listAdapter.getCount() == 1));
		assertEquals(View.VISIBLE, page.swipeListView.getVisibility());
		View meetingRow = page.listAdapter.getView(0, null, page.swipeListView.refreshableView);
		assertEquals("年度合作伙伴大会", ((TextView) meetingRow.findViewById(R.id.item_title)).getText().toString());
		// The row's own delete button, not a list click, starts the removal. The server flags mi1
		// deleted instead of dropping it, and the page falls back to its empty layout.
		meetingRow.findViewById(R.id.item_delete).performClick();
		assertTrue(StubHost.await(() -> page.listAdapter.getCount() == 0));
		assertTrue(meetingInvitations.get("mi1").getBooleanValue("deleted"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.empty_layout).getVisibility());
	}

	/** A meeting invitation whose car is on its way cannot be deleted: a tip says so, nothing is sent. */
	@Test
	public void anInvitationInUseIsNotDeleted() {
		Guests guests = new Guests();
		guests.logIn("m4", "13900000004");
		guests.server.shared("meetingInvitations", ConcurrentHashMap::new)
				.put("mi1", new JSONObject().fluentPut("invitationId", "mi1").fluentPut("meetingId", "m1").fluentPut("memberId", "m4"));
		// Order 300001 points at mi1 through partyInvitationId and is dispatching, which is what
		// turns the row to 使用中 and blocks the delete.
		guests.server.shared("orders", ConcurrentHashMap::new).put("300001", new JSONObject().fluentPut("orderId", "300001")
				.fluentPut("memberId", "m4").fluentPut("partyInvitationId", "mi1").fluentPut("status", "dispatching"));
		InvitationListActivity page = Robolectric.buildActivity(InvitationListActivity.class).setup().get();
		page.findViewById(R.id.invitation_tab_meeting).performClick();
		assertTrue(StubHost.await(() -> page.listAdapter.getCount() == 1));
		View row = page.listAdapter.getView(0, null, page.swipeListView.refreshableView);
		assertEquals("使用中", ((TextView) row.findViewById(R.id.item_status)).getText().toString());
		row.findViewById(R.id.item_delete).performClick();
		// Deleting an in-use invitation only raises an alert dialog. The row stays, and the path
		// list shows that no delete request reached the server.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(1, page.listAdapter.getCount());
		assertFalse(guests.server.paths().contains("/resource/m/ucar/crm/member/meeting/invitationDelete"));
	}

	/** The parties the member started are listed on their own page; a row opens the party's letter. */
	@Test
	public void theMembersOwnPartiesAreListed() {
		Guests guests = new Guests();
		// Here the logged-in member is m1, who organised p1, so the party is reached through the
		// own-parties page rather than through an invitation.
		guests.logIn("m1", "13800000001");
		guests.server.shared("parties", ConcurrentHashMap::new).put("p1", new JSONObject().fluentPut("partyId", "p1")
				.fluentPut("memberId", "m1").fluentPut("organizerName", "张三").fluentPut("name", "同学聚会")
				.fluentPut("time", "2099-01-01 19:00:00").fluentPut("position", "三里屯").fluentPut("detail", "")
				.fluentPut("payType", 1).fluentPut("createTime", 1L));
		InvitationListActivity invitations = Robolectric.buildActivity(InvitationListActivity.class).setup().get();
		invitations.findViewById(R.id.invitation_my_party).performClick();
		Intent toOwn = shadowOf(invitations).getNextStartedActivity();
		// The my-party button starts InvitationMyPartyListActivity, which the test builds itself
		// from the recorded intent.
		InvitationMyPartyListActivity own = Robolectric.buildActivity(InvitationMyPartyListActivity.class, toOwn).setup().get();
		// Its adapter and list view are reached through static accessors that take the activity.
		assertTrue(StubHost.await(() -> InvitationMyPartyListActivity.getAdapter(own).getCount() == 1));
		ListView list = InvitationMyPartyListActivity.getListView(own).refreshableView;
		View row = InvitationMyPartyListActivity.getAdapter(own).getView(0, null, list);
		assertEquals("同学聚会", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
		list.performItemClick(row, 0, 0);
		Intent toLetter = shadowOf(own).getNextStartedActivity();
		assertEquals(PartyLetterActivity.class.getName(), toLetter.getComponent().getClassName());
		// As on the first page, the letter gets the party id under the partyInvitationId key.
		assertEquals("p1", toLetter.getStringExtra("partyInvitationId"));
	}
}
