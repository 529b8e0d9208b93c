/*
 * Drives DispatchActivity and its DispatchFragement through a trip against the stub API server.
 * Setup logs member m1 in and stores order 9001 in the server's orders map. The tests keep that
 * same JSON object, so they can set its state and read what the app's requests changed. The trip
 * moves on through the server's shared "tripTime" counter: passTime() adds to it and idles the
 * main looper for one poll. pageIn() opens the page and waits until the presenter's displayState
 * matches. Taps go through click(), which idles a second first so the page's tap guard lets them
 * through.
 */
package com.ixratia.ucar.activity.rollorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.ixratia.ucar.receiver.UcarPushReceiver;
import com.lorvalix.UCARDeviceSDK.push.CPushClient;
import com.lorvalix.UCARDeviceSDK.push.CPushService;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.order.activity.SearchUpAddressActivity;
import com.lorvalix.stubserver.ApiServer;
import com.lorvalix.stubserver.PushServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseRequest;
import unnamed.ClickGuard;
import unnamed.DynamicKeyManager;
import unnamed.PopupDialogs;
import unnamed.PreferenceStore;
import unnamed.RollOrderPresenter;

@RunWith(RobolectricTestRunner.class)
public class DispatchFragementTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	/**
	 * Started for each test; its shared maps hold the member, the order and the trip clock.
	 */
	private ApiServer server;
	/**
	 * The server's own order object, read by the tests after the app's requests.
	 */
	private JSONObject order;

	/** A member logged in, with an order for now just booked from Tiananmen to the Bird's Nest. */
	@Before
	public void aBookedOrder() throws Exception {
		// Robolectric's clock starts again with each test: no tap of an earlier one counts
		Field lastTap = ClickGuard.class.getDeclaredField("lastClickTime");
		// lastClickTime is a private static, reached by reflection and set back to 0.
		lastTap.setAccessible(true);
		lastTap.setLong(null, 0L);
		server = StubHost.start();
		PilotApp.setApiHost(null);
		// The signing key is static, so it is cleared to avoid one left from an earlier test's
		// server.
		DynamicKeyManager.clearDynamicKey();
		JSONObject member = new JSONObject();
		member.put("id", "m1");
		member.put("tel", "13800000000");
		// shared() creates the map on first call and returns it after that.
		Map<String, JSONObject> members = server.shared("members", ConcurrentHashMap::new);
		members.put("m1", member);
		PreferenceStore.putString("key_uuid", "u-trip");
		// Ties this device's uuid to m1, so requests from the app count as that member's.
		server.sessions.put("u-trip", "m1");
		Account account = new Account();
		account.id = "m1";
		account.tel = "13800000000";
		PilotApp.setAccount(account);
		order = new JSONObject();
		order.put("orderId", "9001");
		order.put("memberId", "m1");
		order.put("status", "dispatching");
		order.put("serviceType", "14");
		order.put("startCityId", "1");
		order.put("startpoint", "天安门");
		order.put("startlatitude", "39.908");
		order.put("startlongitude", "116.397");
		order.put("endCityId", "1");
		order.put("endPoint", "国家体育场");
		order.put("endlatitude", "39.993");
		order.put("endlongitude", "116.397");
		order.put("estimateFee", "56");
		// the server's trip time stands still until the test moves it (passTime)
		order.put("createTime", server.shared("tripTime", () -> new AtomicLong(System.currentTimeMillis())).get());
		Map<String, JSONObject> orders = server.shared("orders", ConcurrentHashMap::new);
		orders.put("9001", order);
	}

	private static DispatchActivity open() {
		// The pick-up coordinates match the order's start, so the page opens on the point the
		// order already has.
		Intent intent = new Intent().putExtra("order_id", "9001").putExtra("upLat", "39.908").putExtra("upLng", "116.397");
		return Robolectric.buildActivity(DispatchActivity.class, intent).setup().get();
	}

	private static DispatchFragement page(DispatchActivity activity) {
		// The activity puts the fragment straight into its content view.
		return (DispatchFragement) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	/** The server's trips move on by ms; the app polls once meanwhile. */
	private void passTime(long ms) {
		// The supplier only runs if the clock is missing. After setup this adds ms to the existing
		// clock.
		server.shared("tripTime", AtomicLong::new).addAndGet(ms);
		// One poll interval of looper time, so the app asks the server once at the new time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RollOrderPresenter.POLL_INTERVAL));
	}

	/** Opens the trip page and waits until it shows the state (displayState) the server reached. */
	private DispatchFragement pageIn(int displayState, long after) {
		// Time is moved before opening, so the page opens straight into a later state.
		passTime(after);
		DispatchFragement page = page(open());
		// The first answer arrives asynchronously; displayState is checked until it matches.
		assertTrue(StubHost.await(() -> page.getWaitPresenter().displayState == displayState));
		return page;
	}

	/** A view of the page's cards, which its pager holds. */
	private static View find(DispatchFragement page, int id) {
		// The cards are inside the fragment's pager, so they are looked up from the fragment's
		// view.
		View view = page.getView().findViewById(id);
		assertNotNull(view);
		return view;
	}

	private static double distance(LatLng a, LatLng b) {
		// A plain difference in degrees, enough to tell which of two points is nearer the pick-up.
		return Math.hypot(a.latitude - b.latitude, a.longitude - b.longitude);
	}

	private static void click(View view) {
		// the page drops a tap that comes within half a second of the one before
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		view.performClick();
	}

	@Test
	public void theOrderWaitsThenGetsADriverWhoseCarMovesToThePickUp() {
		// At 0 ms the order is still waiting for a driver: state 2, and cancelling is offered.
		DispatchFragement page = pageIn(2, 0);
		assertEquals(View.VISIBLE, page.cancelText.getVisibility());

		// At 10 seconds the server has a driver for the order (state 4) and adds a "driver" object
		// to it.
		passTime(10000);
		assertTrue(StubHost.await(() -> page.getWaitPresenter().displayState == 4));
		JSONObject driver = order.getJSONObject("driver");
		assertEquals(driver.getString("vehicleNo"), page.carNumberText.getText().toString());
		assertTrue(page.driverNameText.getText().toString().startsWith(driver.getString("driverName")));
		LatLng before = page.carMarker.getPosition();

		passTime(20000);
		// Another 20 seconds moves the car; the test waits until its marker leaves the old spot.
		assertTrue(StubHost.await(() -> !before.equals(page.carMarker.getPosition())));
		LatLng pickUp = new LatLng(39.908, 116.397);
		// The car has come nearer the pick-up than it was.
		assertTrue(distance(page.carMarker.getPosition(), pickUp) < distance(before, pickUp));
	}

	@Test
	public void aPushAboutTheOrderShowsItsNewStateWithoutWaitingForAPoll() {
		DispatchFragement page = pageIn(2, 0);
		// Polling stops, so only the push's request can move the state on.
		page.getWaitPresenter().stopPolling();
		// The clock moves without idling the looper, so no poll sees it.
		server.shared("tripTime", AtomicLong::new).addAndGet(10000);
		// an answer to a request of the page's opening may still come after the push's: each
		// push asks again
		assertTrue(StubHost.await(() -> {
			if (page.getWaitPresenter().displayState == 4) {
				return true;
			}
			// Broadcasts the order-status action again on each check until the state reaches 4.
			page.getActivity().sendBroadcast(new Intent("com.ixratia.ACTION_ROLL_ORDER_STATUS"));
			return false;
		}));
		// The page's push presenter reports it is connected.
		assertTrue(page.getPushPresenter().connected);
	}

	@Test
	public void aMarketingPushShowsItsPageOverTheTripUntilClosed() {
		PushServer push = PushServer.start();
		Application app = RuntimeEnvironment.getApplication();
		// Points the push client at the local PushServer; the client's start of CPushService is
		// recorded and run in the next line.
		CPushClient.init("127.0.0.1", String.valueOf(push.port()), "device-market", app, null, new byte[0], null, 0);
		// Robolectric only records the start, so the service is built and started by hand from the
		// recorded intent.
		ServiceController<CPushService> service = Robolectric.buildService(CPushService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		try {
			DispatchFragement page = pageIn(2, 0);
			String url = "https://m.carapp.example/market/spring.html";
			// Sent to the device id given at init, with the marketing type byte and a JSON body
			// naming the page's address.
			push.push("device-market", UcarPushReceiver.PushReceiverType.PUSH_MARKET.getByteValue(), "{\"url\":\"" + url + "\"}");
			FrameLayout market = (FrameLayout) page.getView().findViewById(R.id.pushmarket);
			// The marketing page is added to the page's own overlay frame.
			assertTrue(StubHost.await(() -> market.getChildCount() == 1));
			assertEquals(url, shadowOf(page.pushMarketingDialog.webView).getLastLoadedUrl());

			click(market.findViewById(R.id.closebutton));
			// Closing removes the page at once.
			assertEquals(0, market.getChildCount());
		} finally {
			// Stops the service and server even when an assertion fails.
			service.destroy();
			push.stop();
		}
	}

	@Test
	public void aFinishedTripOpensItsBill() {
		// At 130 seconds the trip has finished (state 7), so the page opens the bill and closes
		// itself.
		DispatchFragement page = pageIn(7, 130000);
		Intent bill = shadowOf(page.getActivity()).getNextStartedActivity();
		assertEquals(TripDetailActivity.class.getName(), bill.getComponent().getClassName());
		assertEquals("9001", bill.getStringExtra("orderId"));
		assertTrue(page.getActivity().isFinishing());
	}

	@Test
	public void cancellingWithADriverOnHisWayCostsAFeeAndAsksForAReason() {
		// With a driver on the way, the server asks a 5.00 fee, shown in the popup's message.
		DispatchFragement page = pageIn(4, 10000);
		click(page.cancelText);
		assertTrue(StubHost.await(() -> PopupDialogs.currentDialog != null && PopupDialogs.currentDialog.isShowing()));
		AlertDialog popup = PopupDialogs.currentDialog;
		assertTrue(((TextView) popup.getWindow().findViewById(R.id.pop_dialog_messages)).getText().toString().contains("5.00"));
		// bt1 accepts the fee, and the reasons screen is started.
		popup.getWindow().findViewById(R.id.bt1).performClick();

		Intent reasons = shadowOf(page.getActivity()).getNextStartedActivity();
		// Built from the intent the page started, so it carries the order's details.
		CanelOrderActivity cancel = Robolectric.buildActivity(CanelOrderActivity.class, reasons).setup().get();
		ListView list = (ListView) cancel.findViewById(R.id.list);
		// The reasons load asynchronously; more than two rows means the header and the reasons are
		// in.
		assertTrue(StubHost.await(() -> list.getAdapter().getCount() > 2));
		// The ListView draws no rows by itself here; populateItems lays them out so getChildAt
		// finds them.
		shadowOf(list).populateItems();
		// the first row is the list's header: the first reason is row 1
		((CompoundButton) list.getChildAt(1).findViewById(R.id.reason_check)).setChecked(true);
		cancel.findViewById(R.id.confirm_button).performClick();

		assertTrue(StubHost.await(cancel::isFinishing));
		assertEquals("cancelled", order.getString("status"));
		assertEquals("5.00", order.getString("cancelFee"));
		assertEquals("司机迟迟未到", order.getString("cancelReason"));
		// State 10 means cancelled.
		assertTrue(StubHost.await(() -> page.getWaitPresenter().displayState == 10));
	}

	@Test
	public void cancellingWhileDispatchingIsFreeAndNeedsNoReason() {
		DispatchFragement page = pageIn(2, 0);
		click(page.cancelText);
		assertTrue(StubHost.await(() -> PopupDialogs.currentDialog != null && PopupDialogs.currentDialog.isShowing()));
		// bt1 confirms the cancel.
		PopupDialogs.currentDialog.getWindow().findViewById(R.id.bt1).performClick();

		assertTrue(StubHost.await(() -> page.getWaitPresenter().displayState == 10));
		// No reasons screen is started while dispatching.
		assertNull(shadowOf(page.getActivity()).getNextStartedActivity());
		assertEquals("0.00", order.getString("cancelFee"));
	}

	/** What cancelling asks as the trip goes on: nothing, 5 and 10 yuan, then no cancel at all. */
	@Test
	public void theCancelFeeFollowsTheStateOfTheTrip() {
		Activity screen = open();
		String[] fees = new String[4];
		boolean[] refused = new boolean[4];
		// The times add up: 0, 10, 55 and 75 seconds. These give free, 5.00 and 10.00, and then a
		// trip already started.
		long[] times = {0, 10000, 45000, 20000};
		for (int i = 0; i < 4; i++) {
			server.shared("tripTime", AtomicLong::new).addAndGet(times[i]);
			// A fresh model for each step, so nothing from the last answer carries over.
			WaitResultViewModel model = new WaitResultViewModel(screen);
			// A copy the anonymous listener can capture, since the loop variable changes.
			int step = i;
			// A one-element array so the callback can flag completion for await.
			boolean[] done = new boolean[1];
			model.sendRequestCancelFee(new BaseRequest.RequestListener() {
				@Override
				public void success() {
					// isPayment tells a charged cancel from a free one; the charged one's text is
					// the first line of descList.
					fees[step] = model.isPayment() ? model.getDescList().get(0) : "free";
					done[0] = true;
				}

				@Override
				public void failure() {
					refused[step] = true;
					// A refused cancel still fills descList, with the server's reason.
					fees[step] = model.getDescList().get(0);
					done[0] = true;
				}
			}, "9001");
			assertTrue(StubHost.await(() -> done[0]));
		}
		assertEquals("free", fees[0]);
		assertTrue(fees[1].contains("5.00"));
		assertTrue(fees[2].contains("10.00"));
		assertTrue(refused[3]);
		assertEquals("行程已开始，无法取消订单", fees[3]);
	}

	@Test
	public void theDriverGetsAMessageThatCanBeTakenBack() {
		DispatchFragement page = pageIn(4, 10000);
		// The message button opens the write screen for this order.
		click(find(page, R.id.iv_dispatch_send_message));
		Intent[] write = new Intent[1];
		assertTrue(StubHost.await(() -> (write[0] = shadowOf(page.getActivity()).getNextStartedActivity()) != null));
		// The default true is ignored: the extra is present and false, as no message was sent yet.
		assertFalse(write[0].getBooleanExtra("isHaveMessage", true));
		SendMessageToDriverActivity messages = Robolectric.buildActivity(SendMessageToDriverActivity.class, write[0]).setup().get();
		View send = messages.findViewById(R.id.sub_title);
		// both panels show until the ride preferences are in and the page takes the order from its
		// intent (then hides the sent message's panel): a message sent before goes without the order
		assertTrue(StubHost.await(() -> messages.findViewById(R.id.ll_send).getVisibility() == View.VISIBLE
				&& messages.findViewById(R.id.ll_retry).getVisibility() == View.GONE));
		((EditText) messages.findViewById(R.id.user_driver_message)).setText("我在东侧门");
		assertTrue(send.isEnabled());
		// Sending needs text; the button is enabled once the field has some.
		send.performClick();
		assertTrue(StubHost.await(() -> messages.findViewById(R.id.ll_retry).getVisibility() == View.VISIBLE));
		// The server stored the message on the order.
		assertEquals("我在东侧门", order.getJSONArray("messages").getJSONObject(0).getString("content"));

		// Revoking marks the message and closes the screen.
		messages.findViewById(R.id.bt_revoke_message).performClick();
		assertTrue(StubHost.await(messages::isFinishing));
		assertTrue(order.getJSONArray("messages").getJSONObject(0).getBooleanValue("revoked"));
	}

	@Test
	public void aQuickMessageWiderThanTheScreenGetsARowOfItsOwn() {
		SendMessageToDriverActivity messages = Robolectric.buildActivity(SendMessageToDriverActivity.class,
				new Intent().putExtra("orderId", "9001")).setup().get();
		assertTrue(StubHost.await(() -> messages.findViewById(R.id.ll_send).getVisibility() == View.VISIBLE
				&& messages.findViewById(R.id.ll_retry).getVisibility() == View.GONE));
		// Repeated 40 times, the remark is far wider than the screen.
		String remark = "请司机到东侧门接我，".repeat(40);
		JSONObject hobby = new JSONObject();
		hobby.put("id", "1");
		hobby.put("title", "空调");
		hobby.put("option", 1);
		hobby.put("yesRemark", remark);
		// Replaces the server's answer for the ride-preference list with one hobby carrying the
		// long remark.
		server.on("crm/member/get/myHobbiesList", call -> new JSONObject().fluentPut("hobbiesList", List.of(hobby)));
		ViewGroup rows = (ViewGroup) messages.findViewById(R.id.ll_send_message);
		// every row holds a button: an empty one would be added again and again
		rows.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			@Override
			public void onChildViewAdded(View parent, View row) {
				assertTrue(((ViewGroup) row).getChildCount() > 0);
			}

			@Override
			public void onChildViewRemoved(View parent, View row) {
			}
		});

		// back from the ride preferences, the quick messages are laid out again
		click(rows);
		Intent preferences = shadowOf(messages).getNextStartedActivityForResult().intent;
		// Returning OK from the preferences makes the screen fetch and lay out the quick messages
		// again.
		shadowOf(messages).receiveResult(preferences, Activity.RESULT_OK, new Intent());
		// The long remark ends up on a row of its own.
		assertTrue(StubHost.await(() -> rows.getChildCount() == 1));
		assertEquals(remark, ((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getText().toString());
	}

	@Test
	public void thePickUpMovesAndTheCarTurnsToIt() {
		DispatchFragement page = pageIn(4, 10000);
		click(find(page, R.id.dispatch_up_location));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The right button opens the address picker.
		dialog.getWindow().findViewById(R.id.onelocationimg_twodesc_twobutton_rightbutton).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(page.getActivity()).getNextStartedActivityForResult();
		assertEquals(SearchUpAddressActivity.class.getName(), picker.intent.getComponent().getClassName());

		NormalLocation moved = new NormalLocation();
		moved.lat = "39.915";
		moved.lng = "116.404";
		moved.name = "王府井";
		moved.address = "王府井大街";
		moved.cityId = "1";
		// The picked place comes back under "location_select", and the page sends it to the
		// server.
		shadowOf(page.getActivity()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("location_select", moved));
		assertTrue(StubHost.await(() -> "39.915".equals(order.getString("startlatitude"))));
		assertEquals("王府井", order.getString("startpoint"));
		// The success toast appears after the server's answer.
		assertTrue(StubHost.await(() -> page.getString(R.string.action_modify_location_success).equals(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void theTripInServiceIsShared() {
		// At 70 seconds the trip is in service: state 5.
		DispatchFragement page = pageIn(5, 70000);
		click(find(page, R.id.share_tripdetail));
		FrameLayout panel = (FrameLayout) page.getView().findViewById(R.id.poplayout);
		assertTrue(StubHost.await(() -> panel.getChildCount() == 1));
		// Sharing made the server give the order a share token.
		assertNotNull(order.getString("shareToken"));
		assertEquals(View.VISIBLE, panel.getChildAt(0).findViewById(R.id.waitresult_sms_icon_layout).getVisibility());

		// Tapping the panel closes it.
		click(panel.getChildAt(0));
		assertEquals(0, panel.getChildCount());
	}

	@Test
	public void aTripToPayFirstIsPaidOffTheAppAndThePositionShared() {
		// A booked, prepaid order opens in state 15 with the pay-offline button shown.
		order.put("status", "booked");
		order.put("prepay", true);
		DispatchFragement page = pageIn(15, 0);
		assertEquals(View.VISIBLE, page.payOfflineButton.getVisibility());
		click(page.payOfflineButton);
		// The server records the offline payment, and the page then hides the button.
		assertTrue(StubHost.await(() -> order.getBooleanValue("payOffline")));
		assertTrue(StubHost.await(() -> page.payOfflineButton.getVisibility() == View.GONE));

		boolean[] shared = new boolean[1];
		// A new model sends the position switch for the order; "1" turns it on, as positionSwitch
		// reads true afterwards.
		new WaitResultViewModel(page.getActivity()).sendRequestUpdatePositionSwitch(new BaseRequest.RequestListener() {
			@Override
			public void success() {
				shared[0] = true;
			}

			@Override
			public void failure() {
			}
		}, "9001", "1");
		assertTrue(StubHost.await(() -> shared[0]));
		assertTrue(order.getBooleanValue("positionSwitch"));
		assertFalse(page.getActivity().isFinishing());
	}
}
