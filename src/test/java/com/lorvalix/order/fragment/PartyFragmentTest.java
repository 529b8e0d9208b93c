/*
 * Drives the party-invitation order flow from the party letter screen to a stored order, against
 * the stub server. The test seeds a party and an invitation, then lets PartyLetterActivity load
 * them itself and checks the pay line. It replays the button's intent into MainMapActivity and
 * checks that the order carries the invitation id and the party's place.
 */
package com.lorvalix.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.homepage.activity.Guests;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.homepage.activity.PartyLetterActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartyFragmentTest {

	/**
	 * The party letter's button opens the order panel over the home map, to the party's
	 * place; the order goes out on the guest's invitation.
	 */
	@Test
	public void aCarIsOrderedToThePartyOnTheGuestsInvitation() {
		Guests guests = new Guests();
		guests.logIn("m6", "13900000006");
		// Organizer m1 pays for guests up to perMaxPrice 80 each; position holds the short place
		// name and detail the full address.
		guests.server.shared("parties", ConcurrentHashMap::new).put("p1", new JSONObject().fluentPut("partyId", "p1")
				.fluentPut("memberId", "m1").fluentPut("organizerName", "张三").fluentPut("name", "同学聚会")
				.fluentPut("time", "2099-01-01 19:00:00").fluentPut("cityId", "1").fluentPut("position", "三里屯")
				.fluentPut("detail", "北京市朝阳区三里屯路19号").fluentPut("lat", "39.933").fluentPut("lon", "116.454")
				.fluentPut("count", 5).fluentPut("payType", 2).fluentPut("perMaxPrice", 80));
		// The invitation's tel is the same phone that m6 logs in with above.
		guests.server.shared("partyInvitations", ConcurrentHashMap::new).put("pi1", new JSONObject()
				.fluentPut("partyInvitationId", "pi1").fluentPut("partyId", "p1").fluentPut("tel", "13900000006").fluentPut("popped", true));

		// Started with no extras, the letter screen fetches its own letters, so the pager is
		// filled only after the server replies.
		PartyLetterActivity letter = Robolectric.buildActivity(PartyLetterActivity.class).setup().get();
		ViewPager pager = (ViewPager) letter.findViewById(R.id.main_pager);
		assertTrue(StubHost.await(() -> pager.getAdapter() != null && pager.findViewById(R.id.letter_go_button) != null));
		// The line is built from organizerName and perMaxPrice, with the 80 shown to two decimals.
		assertEquals("张三请客，每人最高80.00元", ((TextView) pager.findViewById(R.id.letter_pay_type)).getText().toString());
		pager.findViewById(R.id.letter_go_button).performClick();
		Intent toPanel = shadowOf(letter).getNextStartedActivity();

		MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class, toPanel).setup().get();
		assertTrue(StubHost.await(() -> home.findViewById(R.id.order_price_total) != null
				&& ((TextView) home.findViewById(R.id.order_price_total)).getText().length() > 1));
		assertTrue(home.getSupportFragmentManager().findFragmentByTag(PartyFragment.class.getName()) instanceof PartyFragment);
		home.findViewById(R.id.order_car_button).performClick();
		Map<String, JSONObject> orders = guests.server.shared("orders", ConcurrentHashMap::new);
		assertTrue(StubHost.await(() -> orders.size() == 1));
		JSONObject order = orders.values().iterator().next();
		assertEquals("pi1", order.getString("partyInvitationId"));
		// The end point is the party's position, not its detail address.
		assertEquals("三里屯", order.getString("endPoint"));
	}
}
