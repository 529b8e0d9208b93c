package com.ixratia.ucar.activity.login;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;

import org.robolectric.Robolectric;

import unnamed.DynamicKeyManager;

/**
 * Logs a phone in the way a person does: the login screen, the code the server sent, the login
 * button. Gives the member the server keeps.
 */
public final class LoginSteps {

	@SuppressWarnings("unchecked")
	public static JSONObject login(ApiServer server, String phone) {
		// The signing key is kept in a static field, which outlives an earlier test's server.
		DynamicKeyManager.clearDynamicKey();
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.login_phone)).setText(phone);
		activity.findViewById(R.id.verify_code).performClick();
		assertTrue(StubHost.await(() -> server.state.get("smsCodes") != null
				&& ((Map<String, String>) server.state.get("smsCodes")).containsKey("86 " + phone)));
		// The code has gone out when the button counts down.
		assertTrue(StubHost.await(() -> !activity.findViewById(R.id.verify_code).isEnabled()));
		String code = ((Map<String, String>) server.state.get("smsCodes")).get("86 " + phone);
		((EditText) activity.findViewById(R.id.login_code)).setText(code);
		activity.findViewById(R.id.login_commitbutton).performClick();
		assertTrue(StubHost.await(activity::isFinishing));
		return ((Map<String, JSONObject>) server.state.get("members")).get(PilotApp.getAccount().id);
	}
}
