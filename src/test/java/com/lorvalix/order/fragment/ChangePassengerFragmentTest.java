/*
 * Tests the passenger section of the booking form against the local ApiServer. The setup stores
 * one past passenger for member m13. One test picks that passenger from the history list and
 * checks the name and phone in the placed order. The other enters a seven-digit phone and checks
 * the error toast. Both start from the helper that opens a priced trip and then the passenger
 * section.
 */
package com.lorvalix.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.PassengerEntry;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * Riding for someone else: a passenger from the ones booked for before goes into the order;
 * a phone of the wrong length gets the app's tip.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePassengerFragmentTest {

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
		member.put("id", "m13");
		member.put("tel", "13800000013");
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("m13", member);
		PreferenceStore.putString("key_uuid", "u-m13");
		server.sessions.put("u-m13", "m13");
		Account account = new Account();
		account.id = "m13";
		account.tel = "13800000013";
		PilotApp.setAccount(account);
		// Past passengers are kept per member id in the shared "passengers" map. The history list
		// is expected to show this one entry.
		JSONObject passenger = new JSONObject();
		passenger.put("id", "p1");
		passenger.put("name", "李雷");
		passenger.put("phone", "13900000001");
		passenger.put("countryCode", "86");
		List<JSONObject> passengers = new CopyOnWriteArrayList<>();
		passengers.add(passenger);
		server.<Map<String, List<JSONObject>>>shared("passengers", ConcurrentHashMap::new).put("m13", passengers);
	}

	/**
	 * Starts from a trip whose estimate already shows, then opens the passenger section and waits
	 * until its name field exists, because the section appears asynchronously.
	 */
	private static BookCarActivity passengerForm() {
		BookCarActivity form = BookCarActivityTestSteps.bookedTrip();
		form.findViewById(R.id.order_passenger_layout).performClick();
		assertTrue(StubHost.await(() -> form.findViewById(R.id.passenger_name_et) != null));
		return form;
	}

	@Test
	public void aPassengerBookedForBeforeRidesInTheOrder() {
		BookCarActivity form = passengerForm();
		// The history list is looked up inside history_contract by the platform's list id.
		ListView history = (ListView) form.findViewById(R.id.history_contract).findViewById(android.R.id.list);
		assertTrue(StubHost.await(() -> history.getAdapter() != null && history.getAdapter().getCount() > 0));
		// Clicks every PassengerEntry row. With the single passenger stored in setup, this picks
		// 李雷 and fills the phone field.
		for (int i = 0; i < history.getAdapter().getCount(); i++) {
			if (history.getAdapter().getItem(i) instanceof PassengerEntry) {
				history.performItemClick(history, i, i);
			}
		}
		assertEquals("13900000001", ((EditText) form.findViewById(R.id.phone_number_et)).getText().toString());
		// Confirming with text_btn closes the section and writes the passenger onto the form's
		// passenger line.
		form.findViewById(R.id.text_btn).performClick();
		assertTrue(((TextView) form.findViewById(R.id.order_passenger_name)).getText().toString().startsWith("李雷"));

		form.findViewById(R.id.order_car_button).performClick();
		Map<String, JSONObject> orders = server.shared("orders", ConcurrentHashMap::new);
		assertTrue(StubHost.await(() -> orders.size() == 1));
		JSONObject order = orders.values().iterator().next();
		// The order carries the chosen passenger as riding and ridingTel, instead of the member's
		// own details.
		assertEquals("李雷", order.getString("riding"));
		assertEquals("13900000001", order.getString("ridingTel"));
	}

	@Test
	public void aPhoneOfTheWrongLengthIsRefused() {
		BookCarActivity form = passengerForm();
		((EditText) form.findViewById(R.id.passenger_name_et)).setText("韩梅梅");
		((EditText) form.findViewById(R.id.phone_number_et)).setText("1390000");
		form.findViewById(R.id.text_btn).performClick();
		// The error appears only as a toast, checked against the app's own string.
		assertEquals(form.getString(R.string.flight_input_phone_error), ShadowToast.getTextOfLatestToast());
	}
}
