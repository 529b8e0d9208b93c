package com.lorvalix.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.order.activity.BookCarActivityTest;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * D05 to D07, the order panels shown over the home map: the express ride now, the customised
 * ride (no coupon), and the one-key return of a trip (its passenger and payer kept).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderFragmentTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	/** A screen that shows a panel, as the home map does. */
	public static class PanelHost extends BaseActivity {
	}

	private ApiServer server;

	@Before
	public void aMemberInBeijing() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		JSONObject member = new JSONObject();
		member.put("id", "m16");
		member.put("tel", "13800000016");
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m16", member);
		PreferenceStore.putString("key_uuid", "u-m16");
		server.sessions.put("u-m16", "m16");
		Account account = new Account();
		account.id = "m16";
		account.tel = "13800000016";
		PilotApp.setAccount(account);
	}

	/** The panel over the screen with the trip 天安门 to 国家体育场, its estimate shown. */
	private static BaseActivity show(Class<? extends BaseFragment> panel, Bundle args) {
		CreateOrderInformation information = new CreateOrderInformation();
		information.setStartLocation(BookCarActivityTest.place("天安门", "39.908", "116.397"));
		information.setEndLocation(BookCarActivityTest.place("国家体育场", "39.993", "116.397"));
		args.putSerializable("information", information);
		args.putSerializable("city_info", BookCarActivityTest.beijing());
		BaseActivity host = Robolectric.buildActivity(PanelHost.class).setup().get();
		host.showFragment(-1, panel, args, null);
		assertTrue(StubHost.await(() -> host.findViewById(R.id.order_price_total) != null
				&& ((TextView) host.findViewById(R.id.order_price_total)).getText().length() > 1));
		return host;
	}

	private JSONObject sent(BaseActivity host) {
		host.findViewById(R.id.order_car_button).performClick();
		Map<String, JSONObject> orders = server.shared("orders", ConcurrentHashMap::new);
		assertTrue(StubHost.await(() -> orders.size() == 1));
		return orders.values().iterator().next();
	}

	@Test
	public void theExpressPanelOrdersACarNow() {
		JSONObject order = sent(show(ExpressFragment.class, new Bundle()));
		assertEquals("14", order.getString("serviceType"));
		assertEquals("dispatching", order.getString("status"));
		assertEquals("国家体育场", order.getString("endPoint"));
	}

	@Test
	public void theCustomisedPanelOffersNoCoupon() {
		BaseActivity host = show(CustomizedFragment.class, new Bundle());
		assertEquals(View.GONE, host.findViewById(R.id.coupon_option_layout).getVisibility());
		assertEquals("14", sent(host).getString("serviceType"));
	}

	@Test
	public void theOneKeyReturnKeepsTheTripsPassenger() {
		Bundle args = new Bundle();
		PassengerEntry passenger = new PassengerEntry();
		passenger.name = "李雷";
		passenger.phone = "13900000001";
		passenger.countryCode = "86";
		args.putSerializable("select_passenger", passenger);
		args.putBoolean("one_key_back", true);
		JSONObject order = sent(show(OneKeyBackFragment.class, args));
		assertEquals("李雷", order.getString("riding"));
		assertEquals("13900000001", order.getString("ridingTel"));
	}
}
