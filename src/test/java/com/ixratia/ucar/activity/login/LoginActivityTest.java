package com.ixratia.ucar.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DynamicKeyManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	private ApiServer server;
	private LoginActivity activity;

	@Before
	public void setUp() {
		server = StubHost.start();
		// The account and the signing key are kept in static fields, which outlive an earlier
		// test's application and server.
		PilotApp.clearAccount();
		DynamicKeyManager.clearDynamicKey();
		activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@SuppressWarnings("unchecked")
	private String askCode(String phone) {
		((EditText) activity.findViewById(R.id.login_phone)).setText(phone);
		activity.findViewById(R.id.verify_code).performClick();
		assertTrue(StubHost.await(() -> server.state.get("smsCodes") != null
				&& ((Map<String, String>) server.state.get("smsCodes")).containsKey("86 " + phone)));
		// The code has gone out when the button counts down.
		assertTrue(StubHost.await(() -> !activity.findViewById(R.id.verify_code).isEnabled()));
		return ((Map<String, String>) server.state.get("smsCodes")).get("86 " + phone);
	}

	private void login(String code) {
		((EditText) activity.findViewById(R.id.login_code)).setText(code);
		activity.findViewById(R.id.login_commitbutton).performClick();
	}

	/** The code the server sent logs the phone in; the account is kept and the screen closes. */
	@Test
	public void theCodeSentLogsThePhoneIn() {
		String code = askCode("13800000001");
		login(code);
		assertTrue(StubHost.await(activity::isFinishing));
		assertEquals("13800000001", PilotApp.getAccount().tel);
		assertTrue(PilotApp.isNotificationEnabled());
		assertTrue(server.sessions.containsValue(PilotApp.getAccount().id));
	}

	/** A wrong code is refused with the server's tip, and nobody is logged in. */
	@Test
	public void aWrongCodeIsRefused() {
		String code = askCode("13800000002");
		login(code.equals("0000") ? "1111" : "0000");
		assertTrue(StubHost.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(activity.isFinishing());
		assertNull(PilotApp.getAccount());
		assertFalse(PilotApp.isNotificationEnabled());
	}

	/** An empty phone gets the app's own tip and nothing is sent. */
	@Test
	public void anEmptyPhoneGetsTheAppsTip() {
		login("1234");
		assertEquals(activity.getString(R.string.login_phone_error), ShadowToast.getTextOfLatestToast());
		assertFalse(server.paths().contains("/resource/m/ucar/crm/base/login"));
	}
}
