/*
 * Reuses helpers from other test classes to reach the moment WeChat Pay is chosen for trip "1":
 * Wallets seeds the member and the trip, and the trip-detail and pay-now helpers drive the
 * screens. The first test lets ShareDialogActivityTest.weChatAnswers deliver the answer and
 * expects the failure screen, with the payment and the trip both still unpaid. The second takes
 * the intent the app started, sets error code 0 and expects the success broadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.wxapi.WXPayEntryActivity;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.biz.pay.activity.PayNowActivity;
import com.lorvalix.base.biz.pay.activity.PayNowActivityTest;
import com.lorvalix.base.biz.pay.activity.RechargeFailedActivity;
import com.lorvalix.base.sharesdk.ShareDialogActivityTest;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivityTest;
import com.lorvalix.biz.mine.wallet.activity.Wallets;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WeChat Pay of what the balance lacks for a finished trip: the server prepares the payment,
 * WeChat is handed it and the member backs out; the app tells the payment failed, the trip stays
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayHandlerTest {

	/** The member chooses WeChat Pay for the unpaid trip "1", whose balance of 20 falls short. */
	private static Wallets payTripByWeChat() {
		Wallets wallets = new Wallets();
		// A balance of 20 that falls short, so the pay-now screen is reached for the rest.
		wallets.member.put("balance", 20);
		wallets.finishedTrip("1");
		TripDetailActivity detail = TripDetailActivityTest.open("1");
		TripDetailActivityTest.shown(detail, "tobePaidTrip").getView().findViewById(R.id.trip_pay_now).performClick();
		// The pay button's screen starts asynchronously; peek leaves the intent queued for the
		// next line to take.
		assertTrue(StubHost.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
		PayNowActivity page = Robolectric.buildActivity(PayNowActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		PayNowActivityTest.choosePayType(page, UCarPayType.PAY_TYPE_WEIXIN);
		return wallets;
	}

	@Test
	public void weChatPayOfATripThatTheMemberBacksOutOfLeavesItUnpaid() {
		Wallets wallets = payTripByWeChat();

		WXPayEntryActivity answer = ShareDialogActivityTest.weChatAnswers(WXPayEntryActivity.class);
		assertTrue(answer.isFinishing());
		assertEquals(RechargeFailedActivity.class.getName(), shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
		// The payment record is read from the server's recharges, where the test expects exactly
		// one.
		JSONObject payment = wallets.<Map<String, JSONObject>>state("recharges").values().iterator().next();
		assertEquals("1", payment.getString("orderId"));
		// 2 is the payType recorded for a WeChat payment; the success broadcast in the other test
		// carries the same value.
		assertEquals(2, payment.getIntValue("payType"));
		assertFalse(payment.getBooleanValue("paid"));
		// The trip's own order stays unpaid as well as the payment record.
		assertFalse(wallets.<Map<String, JSONObject>>state("orders").get("1").getBooleanValue("paid"));
	}

	/** WeChat's answer that the payment went through tells the pay screens of the trip's payment. */
	@Test
	public void aPaidAnswerTellsThePayScreens() {
		payTripByWeChat();
		Intent[] answer = new Intent[1];
		// Each call removes one intent from the application's queue; the assignment inside the
		// lambda keeps the first non-null one.
		assertTrue(StubHost.await(() -> (answer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
		// Error code 0 makes the answer a successful payment.
		answer[0].putExtra(WXAPIFactory.ERR_CODE, 0);
		WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer[0]).setup().get();

		assertTrue(entry.isFinishing());
		List<Intent> told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// Only the latest broadcast is checked, since the pay flow may have sent others earlier.
		assertEquals("com.ixratia.ucar.recharge.paysuccess", told.get(told.size() - 1).getAction());
		assertEquals(2, told.get(told.size() - 1).getIntExtra("payType", 0));
	}
}
