/*
 * One test seeds party p1 in the stub server's shared "parties" map and calls the server's accept
 * endpoint over plain HTTP, as the share page would, with phone 13900000003. It then logs in
 * member m3 with that same phone. Building the home map must start PartyLetterActivity on its own.
 * The test builds the letter from that intent, waits for a one-page adapter, and presses its
 * button. It then checks the intent back to MainMapActivity, whose "party" bundle carries the
 * order information.
 */
package com.lorvalix.homepage.activity;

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

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartyLetterActivityTest {

	/**
	 * A guest who took part on a party's share page opens the home map; the party's letter
	 * opens by itself, and its button books a car to the party on the home map.
	 */
	@Test
	public void aGuestSeesThePartyLetterAndBooksACarToIt() throws Exception {
		Guests guests = new Guests();
		Map<String, JSONObject> parties = guests.server.shared("parties", ConcurrentHashMap::new);
		// The name and position set here are what the letter shows and what the order's endPoint
		// takes below.
		JSONObject party = new JSONObject().fluentPut("partyId", "p1").fluentPut("memberId", "m1").fluentPut("organizerName", "张三")
				.fluentPut("name", "同学聚会").fluentPut("time", "2099-01-01 19:00:00").fluentPut("cityId", "1")
				.fluentPut("position", "三里屯").fluentPut("detail", "北京市朝阳区三里屯路19号").fluentPut("lat", "39.933")
				.fluentPut("lon", "116.454").fluentPut("count", 5).fluentPut("payType", 1).fluentPut("perMaxPrice", 0);
		parties.put("p1", party);
		// the share page's own call, as the guest takes part there with a phone
		try (InputStream in = new URL(guests.server.url() + "/app/party/accept?partyId=p1&tel=13900000003").openStream()) {
			// The accept call must answer with "flag":true in its JSON body; the
			// try-with-resources closes the stream either way.
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"flag\":true"));
		}
		// Logging in comes after the accept, with the phone that was accepted, so the invitation
		// is already on the server when the home map opens.
		guests.logIn("m3", "13900000003");

		MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		// The letter is started only after the home map has heard from the server, so the test
		// polls for a started activity.
		assertTrue(StubHost.await(() -> shadowOf(home).peekNextStartedActivity() != null));
		Intent toLetter = shadowOf(home).getNextStartedActivity();
		assertEquals(PartyLetterActivity.class.getName(), toLetter.getComponent().getClassName());

		PartyLetterActivity letter = Robolectric.buildActivity(PartyLetterActivity.class, toLetter).setup().get();
		ViewPager pager = (ViewPager) letter.findViewById(R.id.main_pager);
		assertTrue(StubHost.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1));
		// Drains the main looper so that the page's view exists before its TextView is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("同学聚会", ((TextView) pager.findViewById(R.id.letter_name)).getText().toString());
		pager.findViewById(R.id.letter_go_button).performClick();

		Intent toOrder = shadowOf(letter).getNextStartedActivity();
		assertEquals(MainMapActivity.class.getName(), toOrder.getComponent().getClassName());
		// The order intent carries goHomeType 2, and the order in the "party" bundle is stored
		// under "information" as a Serializable CreateOrderInformation.
		assertEquals(2, toOrder.getIntExtra("goHomeType", 0));
		Bundle order = toOrder.getBundleExtra("party");
		CreateOrderInformation information = (CreateOrderInformation) order.getSerializable("information");
		assertEquals("三里屯", information.data.endPoint);
		// The invitation id "pi1" is a field separate from the party id "p1".
		assertEquals("pi1", information.data.partyInvitationId);
	}
}
