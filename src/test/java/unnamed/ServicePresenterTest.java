/*
 * Logs a member in against the stub server, seeds orders, then builds the main map activity and
 * checks the footer for the order in service. logIn puts member 4001 into the server's members,
 * maps the device uuid to that member in sessions, and sets the app-side account to match. booked
 * adds an order JSON to the server's orders. One test expects the footer for the one order still
 * underway; the other, with every order ended, expects no footer and no service data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.rollorder.DispatchActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The order in service: the home footer tells of it and opens its dispatch screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePresenterTest {

	/** The Application the manifest names, so that it is built with the test. */
	static final Class<?> APP = UCarNewApp.class;

	private ApiServer server;

	@Before
	public void logIn() {
		server = StubHost.start();
		JSONObject member = new JSONObject();
		member.put("id", "4001");
		member.put("tel", "13600000004");
		server.<Map<String, JSONObject>>shared("members", ConcurrentHashMap::new).put("4001", member);
		// The uuid stored on the device is the key the server's sessions map uses to find member
		// 4001.
		PreferenceStore.putString("key_uuid", "device-4");
		server.sessions.put("device-4", "4001");
		Account account = new Account();
		account.id = "4001";
		account.tel = "13600000004";
		PilotApp.setAccount(account);
	}

	/**
	 * Every order belongs to member 4001 and starts from the same city and point; only id, status
	 * and creation time vary.
	 */
	private void booked(String orderId, String status, long createTime) {
		JSONObject order = new JSONObject();
		order.put("orderId", orderId);
		order.put("memberId", "4001");
		order.put("status", status);
		order.put("createTime", createTime);
		order.put("startCityId", "1");
		order.put("startlatitude", "39.9087");
		order.put("startlongitude", "116.4605");
		server.<Map<String, JSONObject>>shared("orders", ConcurrentHashMap::new).put(orderId, order);
	}

	@Test
	public void theFooterTellsOfTheOrderInServiceAndOpensItsDispatchScreen() {
		// The older order is finished and the newer one is coming, so the footer must show
		// "o-now".
		booked("o-old", "finished", 1000);
		booked("o-now", "coming", 2000);
		MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		View footer = activity.findViewById(R.id.present_order_layout);
		assertTrue(StubHost.await(() -> footer.getVisibility() == View.VISIBLE));
		// The footer text expected for an order in the "coming" status.
		assertEquals("司机正在赶来", ((TextView) activity.findViewById(R.id.present_order_des)).getText().toString());

		footer.performClick();
		Intent dispatch = shadowOf(activity).getNextStartedActivity();
		assertEquals(DispatchActivity.class.getName(), dispatch.getComponent().getClassName());
		// The dispatch screen receives the id of the order in service.
		assertEquals("o-now", dispatch.getStringExtra("order_id"));
	}

	@Test
	public void withEveryOrderEndedThereIsNoFooter() {
		booked("o-1", "finished", 1000);
		booked("o-2", "cancelled", 2000);
		MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
		ServicePresenter presenter = activity.getMainMapFragment().getOrderPresenter();
		// The footer stays hidden either way, so the test waits for the dialog's params to be set
		// as the sign that the request completed.
		assertTrue(StubHost.await(() -> presenter.dialog.params != null));
		assertEquals(null, presenter.mServiceData);
		assertEquals(View.GONE, activity.findViewById(R.id.present_order_layout).getVisibility());
	}
}
