/*
 * Guests logs in member m2 and holds the stub server, whose state map the test reads while the
 * pages fill it. Each step's started intent is captured through shadowOf and used to build the
 * next page. This way the letter and the booking form get exactly the extras the previous page
 * sent.
 */
package com.lorvalix.biz.mine.trip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity;
import com.lorvalix.biz.mine.wallet.activity.Wallets;
import com.lorvalix.homepage.activity.Guests;
import com.lorvalix.homepage.activity.MainMapActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


@RunWith(RobolectricTestRunner.class)
public class InvitationLetterActivityTest {

	/**
	 * A member joins a meeting with its code on the redeem page and taps the meeting-car icon
	 * on the home map; the meeting's letter opens, and its button books a car to the meeting on
	 * the home map.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void theMeetingIconOpensTheLetterWhichBooksACarToTheMeeting() {
		// The home map is built only after the login, so its request for invitations is made for
		// m2.
		Guests guests = new Guests();
		guests.logIn("m2", "13900000002");
		MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		// the home map asks for the member's invitations: none yet
		assertTrue(StubHost.await(() -> guests.server.state.get("meetings") != null));
		// The meetings map exists once that request has been served. State values need a cast,
		// hence the suppressed unchecked warning. Meeting m1's code is the one joined below.
		String code = ((Map<String, JSONObject>) guests.server.state.get("meetings")).get("m1").getString("code");
		// the code typed on the redeem page joins the meeting, which the page then names
		RedeemCouponActivity redeem = Robolectric.buildActivity(RedeemCouponActivity.class).setup().get();
		redeem.couponCodeEdit.setText(code);
		redeem.findViewById(R.id.ok_button).performClick();
		assertTrue(StubHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& Wallets.shows(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "年度合作伙伴大会")));

		// The icon sits in the home map's fragment, so it is found through that fragment's view.
		home.getMainMapFragment().getView().findViewById(R.id.meeting_car_id).performClick();
		// peek checks the queued intent without taking it; getNextStartedActivity then takes it.
		assertTrue(StubHost.await(() -> shadowOf(home).peekNextStartedActivity() != null
				&& shadowOf(home).peekNextStartedActivity().getComponent().getClassName().equals(InvitationLetterActivity.class.getName())));
		Intent toLetter = shadowOf(home).getNextStartedActivity();
		// One invitation is passed: the meeting joined above.
		assertEquals(1, ((List<InvitationEntry>) toLetter.getSerializableExtra("invitationList")).size());

		InvitationLetterActivity letter = Robolectric.buildActivity(InvitationLetterActivity.class, toLetter).setup().get();
		ViewPager pager = (ViewPager) letter.findViewById(R.id.main_pager);
		assertEquals(1, pager.getAdapter().getCount());
		assertEquals("年度合作伙伴大会", ((TextView) pager.findViewById(R.id.letter_name)).getText().toString());
		// The pager's single page holds the go button.
		pager.findViewById(R.id.letter_go_button).performClick();

		Intent toOrder = shadowOf(letter).getNextStartedActivity();
		assertEquals(MainMapActivity.class.getName(), toOrder.getComponent().getClassName());
		// goHomeType 1 and the meeting bundle are what the home map receives. The booking
		// information inside carries invitation mi1 and flags the order as a meeting order.
		assertEquals(1, toOrder.getIntExtra("goHomeType", 0));
		Bundle meeting = toOrder.getBundleExtra("meeting");
		CreateOrderInformation information = (CreateOrderInformation) meeting.getSerializable("information");
		assertEquals("国家会议中心", information.data.endPoint);
		assertEquals("mi1", information.data.partyInvitationId);
		assertTrue(information.data.isMeetingOrder);
	}
}
