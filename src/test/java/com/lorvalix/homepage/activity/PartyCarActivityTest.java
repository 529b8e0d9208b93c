/*
 * Tests drive the party form against the stub server that Guests starts, with Beijing as the
 * current city and organizer m1 logged in. openWithConfig puts the two config numbers into the
 * server's state before the page is built, then waits until the page's tips line quotes them,
 * which shows that the config was loaded. fillAndStart types a name and a guest count, optionally
 * an amount after choosing to pay, takes the place from the address page's result, and presses
 * start. The tests check the stored party and its share page, the recharge offer when the
 * organizer's balance is too low, and the refusal of an empty form.
 */
package com.lorvalix.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.order.activity.SearchDownAddressActivity;

import java.text.SimpleDateFormat;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PartyCarActivityTest {

	/**
	 * Recreated before each test, so each test gets its own stub server and login.
	 */
	private Guests guests;
	/**
	 * The same object Guests.logIn stored in the server's "members" map, so putting a field on it
	 * changes the member that the server answers with.
	 */
	private JSONObject organizer;

	@Before
	public void anOrganizerInBeijing() {
		guests = new Guests();
		organizer = guests.logIn("m1", "13800000001");
	}

	private PartyCarActivity openWithConfig(int advanceHours, int dayRange) {
		// The config must be in server state before the page is built, since the page shows it as
		// soon as it opens.
		guests.server.state.put("partyConfig", new JSONObject().fluentPut("advanceHours", advanceHours).fluentPut("dayRange", dayRange));
		Intent start = new Intent().putExtra("city_info", PilotApp.getCurrentApp().cityInfo);
		PartyCarActivity page = Robolectric.buildActivity(PartyCarActivity.class, start).setup().get();
		// The expected text is built from both numbers; with (4, 5) it reads
		// "请至少提前4小时预约，可预约5天内的用车".
		assertTrue(StubHost.await(() -> ((TextView) page.findViewById(R.id.party_tips_tv)).getText().toString()
				.equals("请至少提前" + advanceHours + "小时预约，可预约" + dayRange + "天内的用车")));
		return page;
	}

	/** Name, place (from the address page) and guests; the start button sends the party. */
	private void fillAndStart(PartyCarActivity page, String payAmount) {
		((EditText) page.findViewById(R.id.party_name_edit)).setText("同学聚会");
		((EditText) page.findViewById(R.id.party_member_count)).setText("5");
		// With null the pay choice is left as the page opens; with an amount the pay-myself option
		// is chosen first, then the amount is typed.
		if (payAmount != null) {
			page.findViewById(R.id.pay_myself_layout).performClick();
			((EditText) page.findViewById(R.id.party_pay_edit)).setText(payAmount);
		}
		page.findViewById(R.id.party_location_layout).performClick();
		Intent toAddress = shadowOf(page).getNextStartedActivityForResult().intent;
		shadowOf(page).getNextStartedActivity(); // the address page leaves the list of pages started
		assertEquals(SearchDownAddressActivity.class.getName(), toAddress.getComponent().getClassName());
		NormalLocation place = new NormalLocation();
		place.name = "三里屯";
		place.address = "北京市朝阳区三里屯路19号";
		place.lat = "39.933";
		place.lng = "116.454";
		// Returns the picked place and the current city as the address page would; the assertion
		// after it checks that the page shows the place's name.
		shadowOf(page).receiveResult(toAddress, Activity.RESULT_OK, new Intent()
				.putExtra("location_select", place).putExtra("city_info", PilotApp.getCurrentApp().cityInfo));
		assertEquals("三里屯", ((TextView) page.findViewById(R.id.party_location)).getText().toString());
		page.findViewById(R.id.start_party).performClick();
	}

	@Test
	public void aPartyIsStartedAndItsInvitationPageOpensToShare() throws Exception {
		PartyCarActivity page = openWithConfig(4, 5);
		fillAndStart(page, null);
		Map<String, JSONObject> parties = guests.server.shared("parties", java.util.concurrent.ConcurrentHashMap::new);
		// The dialog appears only once the server has answered, so it marks the point after which
		// the stored party can be read, under the id "p1".
		assertTrue(StubHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		JSONObject party = parties.get("p1");
		assertEquals("同学聚会", party.getString("name"));
		assertEquals("三里屯", party.getString("position"));
		assertEquals(5, party.getIntValue("count"));
		// the time shown is the first one allowed: at least four hours on
		long ahead = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(party.getString("time")).getTime() - System.currentTimeMillis();
		// The bounds accept a time from one minute under four hours to just under four hours and
		// eleven minutes ahead of now: for example 4 h 05 m passes and 3 h 58 m fails. The value
		// is printed if the check fails.
		assertTrue(String.valueOf(ahead), ahead >= 4 * 3600000L - 60000L && ahead < 4 * 3600000L + 11 * 60000L);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The success dialog's single button opens the share page, which is started after a
		// further step, hence the wait.
		dialog.getWindow().findViewById(R.id.onetitle_onebutton_button).performClick();
		assertTrue(StubHost.await(() -> shadowOf(page).peekNextStartedActivity() != null));
		Intent share = shadowOf(page).getNextStartedActivity();
		assertEquals(MyUserShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals(guests.server.url() + "/app/party/invite.do?partyId=p1", share.getStringExtra("forwardurl"));
		assertEquals("同学聚会", share.getStringExtra("title"));
	}

	@Test
	public void aTreatBeyondTheBalanceOffersARecharge() {
		// The balance is put on the server's member object before the page is opened.
		organizer.put("balance", 100);
		PartyCarActivity page = openWithConfig(2, 3);
		fillAndStart(page, "60");
		assertTrue(StubHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		// No party is stored, and the start button is enabled again, so the organizer can press
		// start once more after recharging.
		assertTrue(guests.server.shared("parties", java.util.concurrent.ConcurrentHashMap::new).isEmpty());
		assertTrue(page.findViewById(R.id.start_party).isEnabled());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The two-button dialog's right button starts the recharge page, checked here by the class
		// name as a string.
		dialog.getWindow().findViewById(R.id.onetitle_twobutton_rightbutton).performClick();
		assertEquals("com.lorvalix.biz.mine.wallet.activity.RechargeActivity",
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aMissingNameIsToldAndNothingIsSent() {
		PartyCarActivity page = openWithConfig(2, 3);
		// Pressing start on an empty form shows the dialog straight away, so there is no wait
		// here, unlike the tests that reach the server.
		page.findViewById(R.id.start_party).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(page.findViewById(R.id.start_party).isEnabled());
		assertFalse(guests.server.paths().contains("/resource/m/ucar/crmsupport/party/add"));
	}
}
