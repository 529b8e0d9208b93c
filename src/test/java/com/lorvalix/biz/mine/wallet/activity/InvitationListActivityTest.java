package com.lorvalix.biz.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class InvitationListActivityTest {

	/**
	 * L02: the member's party invitations and meeting invitations are listed on their two pages;
	 * a party opens its letter, and a meeting invitation is deleted with its row's button.
	 */
	@Test
	public void bothKindsOfInvitationAreListedAndUsed() {
		Guests guests = new Guests();
		guests.logIn("m4", "13900000004");
		Map<String, JSONObject> parties = guests.server.shared("parties", ConcurrentHashMap::new);
		parties.put("p1", new JSONObject().fluentPut("partyId", "p1").fluentPut("memberId", "m1").fluentPut("organizerName", "张三")
				.fluentPut("name", "同学聚会").fluentPut("time", "2099-01-01 19:00:00").fluentPut("cityId", "1")
				.fluentPut("position", "三里屯").fluentPut("detail", "").fluentPut("lat", "39.933").fluentPut("lon", "116.454")
				.fluentPut("count", 5).fluentPut("payType", 1).fluentPut("perMaxPrice", 0));
		guests.server.shared("partyInvitations", ConcurrentHashMap::new)
				.put("pi1", new JSONObject().fluentPut("partyInvitationId", "pi1").fluentPut("partyId", "p1").fluentPut("tel", "13900000004"));
		Map<String, JSONObject> meetingInvitations = guests.server.shared("meetingInvitations", ConcurrentHashMap::new);
		meetingInvitations.put("mi1", new JSONObject().fluentPut("invitationId", "mi1").fluentPut("meetingId", "m1").fluentPut("memberId", "m4"));

		InvitationListActivity page = Robolectric.buildActivity(InvitationListActivity.class).setup().get();
		assertTrue(StubHost.await(() -> page.swipeAdapter.getCount() == 1));
		ListView parties1 = page.listView.refreshableView;
		View partyRow = page.swipeAdapter.getView(0, null, parties1);
		assertEquals("同学聚会", ((TextView) partyRow.findViewById(R.id.item_title)).getText().toString());
		assertEquals("待使用", ((TextView) partyRow.findViewById(R.id.item_status)).getText().toString());
		parties1.performItemClick(partyRow, 0, 0);
		Intent toLetter = shadowOf(page).getNextStartedActivity();
		assertEquals(PartyLetterActivity.class.getName(), toLetter.getComponent().getClassName());
		assertEquals("p1", toLetter.getStringExtra("partyInvitationId"));

		page.findViewById(R.id.invitation_tab_meeting).performClick();
		assertTrue(StubHost.await(() -> page.listAdapter.getCount() == 1));
		assertEquals(View.VISIBLE, page.swipeListView.getVisibility());
		View meetingRow = page.listAdapter.getView(0, null, page.swipeListView.refreshableView);
		assertEquals("年度合作伙伴大会", ((TextView) meetingRow.findViewById(R.id.item_title)).getText().toString());
		meetingRow.findViewById(R.id.item_delete).performClick();
		assertTrue(StubHost.await(() -> page.listAdapter.getCount() == 0));
		assertTrue(meetingInvitations.get("mi1").getBooleanValue("deleted"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.empty_layout).getVisibility());
	}
}
