/*
 * Checks that the settings screen shows the settings loaded from the stub server and saves a
 * changed switch back there. The saved values are read from the member object that
 * LoginSteps.login returned for this account.
 */
package com.lorvalix.biz.mine.more.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.login.LoginSteps;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUserSetupTest {

	private ApiServer server;
	private JSONObject member;

	@Before
	public void setUp() {
		server = StubHost.start();
		member = LoginSteps.login(server, "13800000071");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The switches show the server's settings, and a change is kept there. */
	@Test
	public void aSwitchIsSaved() {
		MyUserSetup activity = Robolectric.buildActivity(MyUserSetup.class).setup().get();
		CheckBox receive = (CheckBox) activity.findViewById(R.id.receive_msg);
		// Waits for both the settings request and the receive switch turning on, so the change
		// below is not made before the loaded values are shown.
		assertTrue(StubHost.await(() -> server.paths().contains("/resource/m/ucar/crm/member/getsettings") && receive.isChecked()));
		((CheckBox) activity.findViewById(R.id.play_voice)).setChecked(true);
		// Ticking the box alone triggers the save; no button is pressed.
		assertTrue(StubHost.await(() -> member.getJSONObject("settings").getBooleanValue("soundSwitch")));
		// Saving one switch leaves the push switch on and the quiet switch off.
		assertTrue(member.getJSONObject("settings").getBooleanValue("pushSwitch"));
		assertFalse(member.getJSONObject("settings").getBooleanValue("quietSwitch"));
	}
}
