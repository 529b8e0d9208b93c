/*
 * Opens the trip detail for orders built through the Trips stub. It checks which part the detail
 * shows for each order state, paying from the balance, asking about the charge, the share reward
 * and the way-back booking. setUp makes a fresh Trips, each test edits the orders' JSON before
 * opening the page, and results are read back from trips.orders() and trips.member after the taps.
 * The helpers open a detail by order id, wait for a tagged fragment's view, find a dialog by its
 * activity and read a TextView's text.
 */
package com.lorvalix.biz.mine.trip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.biz.pay.activity.PayNowActivity;
import com.lorvalix.base.biz.share.weixin.WXEntryActivity;
import com.lorvalix.base.sharesdk.ShareDialogActivityTest;
import com.lorvalix.homepage.activity.MainMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class TripDetailActivityTest {

	private Trips trips;

	@Before
	public void aMemberWithTrips() {
		trips = new Trips();
	}

	/**
	 * Builds and fully starts a detail page from an intent that carries only the orderId extra.
	 */
	public static TripDetailActivity open(String orderId) {
		Intent intent = new Intent().putExtra("orderId", orderId);
		return Robolectric.buildActivity(TripDetailActivity.class, intent).setup().get();
	}

	/**
	 * Waits for the tagged fragment to exist and have a view, but ignores the wait's result, so it
	 * can return null. Callers assert non-null themselves.
	 */
	public static Fragment shown(TripDetailActivity detail, String tag) {
		StubHost.await(() -> detail.manager.findFragmentByTag(tag) != null && detail.manager.findFragmentByTag(tag).getView() != null);
		return detail.manager.findFragmentByTag(tag);
	}

	/**
	 * Returns the first showing dialog whose context wraps this detail page, or null. Each shown
	 * dialog's context is cast to ContextWrapper to reach its base context.
	 */
	private static android.app.Dialog rewardOf(TripDetailActivity detail) {
		for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() == detail) {
				return dialog;
			}
		}
		return null;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void eachTripOpensThePartOfItsState() {
		// The trips cover one state each. Trip 1 is unpaid, trip 2 is paid and unrated, and trip 3
		// is paid and rated four stars with two labels. Trip 4 is cancelled with 5 as the third
		// argument and trip 5 with 0. The tags asserted below name the part each one opens.
		trips.finished("1", 60);
		trips.finished("2", 60).put("paid", true);
		JSONObject rated = trips.finished("3", 60);
		rated.put("paid", true);
		rated.put("paidAmount", "57.44");
		rated.put("score", 4);
		rated.put("commentLabels", com.alibaba.fastjson.JSONArray.parseArray("[\"车内整洁\",\"准时到达\"]"));
		trips.cancelled("4", 30, 5);
		trips.cancelled("5", 30, 0);

		Fragment toPay = shown(open("1"), "tobePaidTrip");
		assertNotNull(toPay);
		// The price text is waited for, because it fills in after the part has shown.
		assertTrue(StubHost.await(() -> "57".equals(text(toPay.getView(), R.id.trip_detail_price))));
		assertEquals("王师傅", text(toPay.getView(), R.id.driver_name));
		assertNotNull(shown(open("2"), "appraiseTrip"));
		Fragment appraised = shown(open("3"), "appraisedTrip");
		assertNotNull(appraised);
		assertEquals("车内整洁", text(appraised.getView(), R.id.tag_1));
		// Trip 3 has two labels, so the first slot shows the first label and the third slot is
		// gone.
		assertEquals(View.GONE, appraised.getView().findViewById(R.id.tag_3).getVisibility());
		assertNotNull(shown(open("4"), "cancelNeedPayTrip"));
		assertNotNull(shown(open("5"), "cancelTrip"));
	}

	@Test
	public void payingFromTheBalanceLeavesTheTripToRateAndAShortBalanceGoesToThePayPage() {
		trips.finished("1", 60);
		trips.member.put("balance", 20);
		TripDetailActivity detail = open("1");
		Fragment toPay = shown(detail, "tobePaidTrip");
		toPay.getView().findViewById(R.id.trip_pay_now).performClick();
		assertTrue(StubHost.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
		Intent pay = shadowOf(detail).getNextStartedActivity();
		assertEquals(PayNowActivity.class.getName(), pay.getComponent().getClassName());
		// A balance of 20 falls short of the 57.44 charge by 37.44. The pay page receives "38",
		// the shortfall taken up to the next whole unit.
		assertEquals("38", pay.getStringExtra("amount"));

		trips.member.put("balance", 100);
		// The same to-pay part is tapped again after the stub balance is raised to 100, without
		// reopening the page.
		toPay.getView().findViewById(R.id.trip_pay_now).performClick();
		assertNotNull(shown(detail, "appraiseTrip"));
		assertTrue(trips.orders().get("1").getBooleanValue("paid"));
		// 100 − 57.44 leaves 42.56.
		assertEquals(42.56, trips.member.getDoubleValue("balance"), 0.001);
	}

	@Test
	public void aQuestionAboutTheChargeIsSentWithTheTypeChosenAndCannotBeAskedTwice() {
		trips.finished("1", 60).put("paid", true);
		TripDetailActivity detail = open("1");
		assertNotNull(shown(detail, "appraiseTrip"));
		detail.findViewById(R.id.more).performClick();
		Fragment more = shown(detail, "tripMore_fragment");
		more.getView().findViewById(R.id.trip_more_abnormal).performClick();

		assertTrue(StubHost.await(() -> TripDetailActivity.getAbnormalDialog(detail) != null));
		AlertDialog dialog = TripDetailActivity.getAbnormalDialog(detail);
		// The radio group is found by going up two parents from the dialog's right button to the
		// content LinearLayout and scanning its children.
		RadioGroup types = findRadioGroup((LinearLayout) dialog.getWindow().getDecorView().findViewById(R.id.onetitle_onedesc_oneradiogroup_twobutton_style_rightbutton).getParent().getParent());
		RadioButton detour = (RadioButton) types.getChildAt(0);
		assertEquals("绕路", detour.getText().toString());
		detour.performClick();
		dialog.getWindow().findViewById(R.id.onetitle_onedesc_oneradiogroup_twobutton_style_rightbutton).performClick();

		// The first choice is sent as abnormal type id "1", and the toast then contains its label.
		assertTrue(StubHost.await(() -> "1".equals(trips.orders().get("1").getString("abnormalTypeId"))));
		assertTrue(StubHost.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("绕路")));
		// the order no longer offers the question
		assertTrue(StubHost.await(() -> detail.orderDetail != null && !detail.orderDetail.abnormalable));
	}

	/**
	 * Looks only at direct children and fails the test with an AssertionError if none of them is a
	 * RadioGroup.
	 */
	private static RadioGroup findRadioGroup(LinearLayout content) {
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof RadioGroup) {
				return (RadioGroup) content.getChildAt(i);
			}
		}
		throw new AssertionError("no choices");
	}

	/** A share of the trip handed to WeChat (Moments) shows its answer and pays the reward offered. */
	@Test
	public void aPaidTripOffersItsShareRewardAndASharePaysIt() {
		PreferenceStore.putBoolean("gatekeeper_Android_GateKeeper_ShareSdk", true);
		JSONObject rated = trips.finished("1", 60);
		rated.put("paid", true);
		rated.put("score", 5);
		TripDetailActivity detail = open("1");
		assertNotNull(shown(detail, "appraisedTrip"));
		// the page of an earlier test may still get its answers: the reward is this page's
		assertTrue(StubHost.await(() -> rewardOf(detail) != null));
		android.app.Dialog reward = rewardOf(detail);
		// The dialog offers a 5.00 reward, which the balance check below expects to be credited.
		assertEquals("即得5.00元红包", ((TextView) reward.findViewById(R.id.share_reward_second)).getText().toString());
		reward.findViewById(R.id.share_reward_confirm).performClick();

		Fragment share = shown(detail, "share_trip_fragment");
		assertTrue(StubHost.await(() -> text(share.getView(), R.id.share_trip_content).contains("国家体育场")));
		// to Moments through WeChat: the share told at once pays the reward, and WeChat's answer
		// then comes through its entry screen
		share.getView().findViewById(R.id.share_trip_weixin_friend).performClick();
		assertTrue(StubHost.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast())));
		// The trip is marked shared and the member's balance reads 5.0, the amount the dialog
		// offered.
		assertTrue(trips.orders().get("1").getBooleanValue("shared"));
		assertEquals(5.0, trips.member.getDoubleValue("balance"), 0.001);
		// An answer is then delivered through WXEntryActivity, after which the latest toast is a
		// second message.
		ShareDialogActivityTest.weChatAnswers(WXEntryActivity.class);
		assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theWayBackOpensTheBookingFormFromTheTripsEndToItsStart() {
		trips.finished("1", 60).put("paid", true);
		TripDetailActivity detail = open("1");
		assertNotNull(shown(detail, "appraiseTrip"));
		detail.findViewById(R.id.more).performClick();
		shown(detail, "tripMore_fragment").getView().findViewById(R.id.trip_more_back).performClick();

		Intent form = shadowOf(detail).getNextStartedActivity();
		assertEquals(MainMapActivity.class.getName(), form.getComponent().getClassName());
		Bundle order = form.getBundleExtra("order_info");
		assertTrue(order.getBoolean("one_key_back"));
		CreateOrderInformation information = (CreateOrderInformation) order.getSerializable("information");
		// The start and end locations are read from the information object in the order_info
		// bundle, next to the one_key_back flag checked above.
		assertEquals("国家体育场", information.getStartLocation().name);
		assertEquals("39.993", information.getStartLocation().lat);
		assertEquals("天安门", information.getEndLocation().name);
	}
}
