/*
 * Books a trip with a coupon across two screens. The setup puts a member and one coupon into the
 * stub server's shared state and logs that member in. The form from BookCarActivityTestSteps opens
 * the coupon page for a result, and the test hands the chosen coupon back with receiveResult. It
 * then checks the lower estimate, and that placing the order changes the coupon's status and
 * records its id on the order.
 */
package com.lorvalix.biz.mine.trip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.order.activity.BookCarActivity;
import com.lorvalix.order.activity.BookCarActivityTestSteps;
import com.lorvalix.stubserver.ApiServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * A coupon for the order: chosen from the member's coupons, it takes its amount off the
 * estimate, and the order uses it up.
 */
@RunWith(RobolectricTestRunner.class)
public class TripPayCouponsActivityTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	private ApiServer server;
	private JSONObject member;
	private JSONObject coupon;

	@Before
	public void aMemberInBeijing() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		member = new JSONObject();
		member.put("id", "m15");
		member.put("tel", "13800000015");
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m15", member);
		// The same uuid is stored under key_uuid and mapped to m15 in the server's sessions; these
		// steps follow the Trips constructor, but for another member.
		PreferenceStore.putString("key_uuid", "u-m15");
		server.sessions.put("u-m15", "m15");
		Account account = new Account();
		account.id = "m15";
		account.tel = "13800000015";
		PilotApp.setAccount(account);
		coupon = new JSONObject();
		coupon.put("cashCouponId", "cp1");
		coupon.put("title", "专车10元券");
		// An amount of "1000" is expected to lower the estimate by exactly 10, as the assertion
		// below shows.
		coupon.put("amount", "1000");
		coupon.put("couponKind", 1);
		// The status starts at "1"; placing the order is expected to change it to "2".
		coupon.put("status", "1");
		coupon.put("beginTime", "2020-01-01 00:00:00");
		coupon.put("endTime", "2099-12-31 23:59:59");
		List<JSONObject> coupons = new CopyOnWriteArrayList<>();
		coupons.add(coupon);
		server.<Map<String, List<JSONObject>>>shared("coupons", ConcurrentHashMap::new).put("m15", coupons);
	}

	@Test
	public void theCouponChosenLowersTheEstimateAndIsUsedByTheOrder() {
		BookCarActivity form = BookCarActivityTestSteps.bookedTrip();
		double before = BookCarActivityTestSteps.price(form);
		// the coupons for that price, which the form loads after it
		assertTrue(StubHost.await(() -> form.getOrderParams().getOrderInfos().couponTotal.couponList.size() == 1));
		form.findViewById(R.id.coupon_option_layout).performClick();
		// The request is kept so that the same Intent can be answered later through receiveResult.
		ShadowActivity.IntentForResult choice = shadowOf(form).getNextStartedActivityForResult();

		TripPayCouponsActivity activity = Robolectric.buildActivity(TripPayCouponsActivity.class, choice.intent).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.coupons_list);
		assertEquals(1, list.getAdapter().getCount());
		list.getAdapter().getView(0, null, list).findViewById(R.id.coupon_content_layout).performClick();
		// Picking the row finishes the coupon page straight away; its result Intent is read from
		// the shadow afterwards.
		assertTrue(activity.isFinishing());

		// Activities built separately under Robolectric do not pass results to each other, so the
		// test delivers the coupon page's result to the form itself.
		shadowOf(form).receiveResult(choice.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
		assertTrue(StubHost.await(() -> Math.abs(BookCarActivityTestSteps.price(form) - (before - 10)) < 0.001));
		form.findViewById(R.id.order_car_button).performClick();
		assertTrue(StubHost.await(() -> "2".equals(coupon.getString("status"))));
		// The orders map is expected to hold only this booking, so its first value is taken as the
		// order.
		JSONObject order = server.<Map<String, JSONObject>>shared("orders", ConcurrentHashMap::new).values().iterator().next();
		assertEquals("cp1", order.getString("cashCouponId"));
	}
}
