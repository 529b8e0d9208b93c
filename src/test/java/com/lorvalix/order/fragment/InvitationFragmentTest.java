/*
 * Drives the meeting-invitation order flow through Robolectric activities against the stub server.
 * The first test seeds an invitation and lists it through InvitationListRequest. It carries the
 * invitation from the letter screen's button into MainMapActivity by the started intent, then
 * checks the order the server stored. The second test builds the meeting bundle by hand with a use
 * time outside the invitation's window and checks that no price is asked for. Both tests log in
 * first and read results only from the server's named maps and the latest toast.
 */
package com.lorvalix.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.biz.mine.trip.activity.InvitationLetterActivity;
import com.lorvalix.homepage.activity.Guests;
import com.lorvalix.homepage.activity.MainMapActivity;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseRequest;
import unnamed.InvitationListRequest;
import unnamed.MeetingOrderRequest;

@RunWith(RobolectricTestRunner.class)
public class InvitationFragmentTest {

	/**
	 * The meeting letter's button opens the order panel over the home map, with the meeting
	 * as the drop-off; the order goes out as a meeting order on the invitation.
	 */
	@Test
	public void aCarIsOrderedForTheMeetingOnItsInvitation() {
		Guests guests = new Guests();
		guests.logIn("m5", "13900000005");
		// The stub server's map under this name; the seeded entry gives invitation mi1 for meeting
		// m1 to member m5, the guest logged in above.
		Map<String, JSONObject> invitations = guests.server.shared("meetingInvitations", ConcurrentHashMap::new);
		invitations.put("mi1", new JSONObject().fluentPut("invitationId", "mi1").fluentPut("meetingId", "m1").fluentPut("memberId", "m5"));
		InvitationListRequest letters = new InvitationListRequest(RuntimeEnvironment.getApplication());
		// A one-element array, since the anonymous listener can only change what a final local
		// points to; failure() leaves it false, so a failed list makes the wait below come out
		// false.
		boolean[] listed = {false};
		letters.sendRequest(new BaseRequest.RequestListener() {
			@Override
			public void success() {
				listed[0] = true;
			}

			@Override
			public void failure() {
			}
		});
		assertTrue(StubHost.await(() -> listed[0]));
		// The listed invitations go in as the letter's extra, so the screen shows the one entry
		// seeded above.
		InvitationLetterActivity letter = Robolectric.buildActivity(InvitationLetterActivity.class,
				new Intent().putExtra("invitationList", letters.invitations)).setup().get();
		((ViewPager) letter.findViewById(R.id.main_pager)).findViewById(R.id.letter_go_button).performClick();
		// The intent the go button started is replayed into a fresh MainMapActivity, as the system
		// would start it.
		Intent toPanel = shadowOf(letter).getNextStartedActivity();

		MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class, toPanel).setup().get();
		// Waits until the total view exists and holds more than one character, that is, until a
		// price has been filled in.
		assertTrue(StubHost.await(() -> home.findViewById(R.id.order_price_total) != null
				&& ((TextView) home.findViewById(R.id.order_price_total)).getText().length() > 1));
		// The order panel is found by its class name used as the fragment tag.
		assertTrue(home.getSupportFragmentManager().findFragmentByTag(InvitationFragment.class.getName()) instanceof InvitationFragment);
		home.findViewById(R.id.order_car_button).performClick();
		Map<String, JSONObject> orders = guests.server.shared("orders", ConcurrentHashMap::new);
		assertTrue(StubHost.await(() -> orders.size() == 1));
		JSONObject order = orders.values().iterator().next();
		// The meeting's invitation id travels in the order's partyInvitationId field, and the
		// meeting flag is read back as the string "true".
		assertEquals("mi1", order.getString("partyInvitationId"));
		assertEquals("true", order.getString("isMeetingOrder"));
		// The place is not in the seeded invitation, so it reaches the order through meeting m1.
		assertEquals("国家会议中心", order.getString("endPoint"));
	}

	/** A use time after the meeting's days is not priced: the invitation does not hold then. */
	@Test
	public void aUseTimeAfterTheMeetingIsRefused() {
		Guests guests = new Guests();
		guests.logIn("m5", "13900000005");
		InvitationEntry invitation = new InvitationEntry();
		invitation.invitationId = "mi1";
		invitation.orderType = 14;
		invitation.cityId = 1;
		invitation.postion = "国家会议中心";
		invitation.addrLat = "40.000920";
		invitation.addrLon = "116.387463";
		// The invitation holds from one day (86400000 ms) before now to one day after now.
		invitation.beginTime = System.currentTimeMillis() - 86400000L;
		invitation.endTime = System.currentTimeMillis() + 86400000L;
		MeetingOrderRequest request = new MeetingOrderRequest();
		request.applyInvitation(invitation);
		CreateOrderInformation information = request.getOrderInfo();
		information.setStartLocation(PilotApp.getCurrentApp().cityInfo);
		Bundle meeting = new Bundle();
		meeting.putSerializable("information", information);
		meeting.putSerializable("city_info", PilotApp.getCurrentApp().cityInfo);
		// One hour (3600000 ms) past endTime, so the use time falls outside the invitation's
		// window.
		meeting.putSerializable("use_time", new Date(invitation.endTime + 3600000L));
		Intent toPanel = new Intent().putExtra("goHomeType", 1).putExtra("meeting", meeting);

		MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class, toPanel).setup().get();
		assertTrue(StubHost.await(() -> "用车时间不在会议期间".equals(ShadowToast.getTextOfLatestToast())));
		// No call to the fee estimate path shows the check stopped the flow before pricing.
		assertFalse(guests.server.paths().contains("/resource/m/ucar/price/product/estimatefee"));
	}
}
