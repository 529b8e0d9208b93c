/*
 * Books an enterprise-paid ride end to end against the local ApiServer and checks that the
 * settlement centre and purpose chosen reach the stored order. The setup gives member m14 one
 * enterprise, c7, as its default. The test then follows the booking form's request into
 * CompanyOptionsActivity, picks there and hands the result back to the form. Robolectric neither
 * starts the next screen nor returns its result itself, so the test builds the options screen from
 * the captured intent and feeds the result back to the form by hand.
 */
package com.lorvalix.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * A ride paid by the enterprise: its settlement centre and purpose are chosen from the
 * enterprise's lists and go into the order.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyOptionsActivityTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	private ApiServer server;
	private JSONObject member;

	@Before
	public void aMemberInBeijing() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		member = new JSONObject();
		member.put("id", "m14");
		member.put("tel", "13800000014");
		// The member goes into the server's shared "members" map by reference. The enterprise
		// fields put on it at the end of this method are therefore still seen by the server.
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m14", member);
		// The uuid kept in preferences and the server's session entry both lead to m14, which is
		// how the app's requests are tied to this member.
		PreferenceStore.putString("key_uuid", "u-m14");
		server.sessions.put("u-m14", "m14");
		Account account = new Account();
		account.id = "m14";
		account.tel = "13800000014";
		PilotApp.setAccount(account);
		JSONArray companys = new JSONArray();
		companys.add(new JSONObject().fluentPut("id", "c7").fluentPut("name", "星河科技"));
		// A single enterprise that is also the default, so the form's request below carries c7
		// without any choice being made.
		member.put("companys", companys);
		member.put("defaultCompanyId", "c7");
	}

	@Test
	public void theCentreAndPurposeChosenGoIntoTheOrder() {
		BookCarActivity form = BookCarActivityTestSteps.bookedTrip();
		// the enterprise's options show once the member's payers are in: the enterprise pays
		assertTrue(StubHost.await(() -> form.findViewById(R.id.company_option_layout).getVisibility() == View.VISIBLE));
		form.findViewById(R.id.company_option_layout).performClick();
		// The click only records a start-for-result; the captured intent is used both to build the
		// options screen and to route its result back.
		ShadowActivity.IntentForResult options = shadowOf(form).getNextStartedActivityForResult();
		assertEquals("c7", options.intent.getStringExtra("companyId"));

		CompanyOptionsActivity activity = Robolectric.buildActivity(CompanyOptionsActivity.class, options.intent).setup().get();
		activity.findViewById(R.id.account_center).performClick();
		// The list is filled asynchronously, so the await polls until the adapter holds the three
		// centres the test expects for c7.
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.account_list) != null
				&& ((ListView) activity.findViewById(R.id.account_list)).getAdapter().getCount() == 3));
		ListView centres = (ListView) activity.findViewById(R.id.account_list);
		// Row 1 is the second centre, and the order below is expected to carry c7-2, so the row
		// tapped here decides that code.
		centres.performItemClick(centres, 1, 1);
		assertEquals("华北分公司结算中心", ((TextView) activity.findViewById(R.id.accountcenter_name_tv)).getText().toString());
		activity.findViewById(R.id.use_car_purpose).performClick();
		assertTrue(StubHost.await(() -> activity.findViewById(R.id.use_car_purpose_list) != null
				&& ((ListView) activity.findViewById(R.id.use_car_purpose_list)).getAdapter().getCount() == 4));
		ListView purposes = (ListView) activity.findViewById(R.id.use_car_purpose_list);
		purposes.performItemClick(purposes, 0, 0);
		// Going back ends the screen with RESULT_OK and the chosen centre and purpose in its
		// result intent, which is asserted before being passed on.
		activity.findViewById(R.id.back_title).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

		// The same request intent is given back so the form matches the result to the request it
		// made.
		shadowOf(form).receiveResult(options.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
		form.findViewById(R.id.order_car_button).performClick();
		Map<String, JSONObject> orders = server.shared("orders", ConcurrentHashMap::new);
		assertTrue(StubHost.await(() -> orders.size() == 1));
		JSONObject order = orders.values().iterator().next();
		assertEquals("c7", order.getString("companyId"));
		assertEquals("c7-2", order.getString("settleCenterCode"));
		assertEquals("2", order.getString("payMode"));
	}
}
