/*
 * Robolectric tests of the debug screen that switches the API host. Before each test a stub server
 * becomes the default host, any stored host and dynamic key are cleared, and the choose-service
 * screen is built from the intent the debug screen starts; it must show the stub's url as current.
 * The after step clears the custom host so that it does not carry into the next test. One test
 * points the app at a second stub; the other enters a non-http url.
 */
package com.ixratia.ucar.testdebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseRequest;
import unnamed.DynamicKeyManager;

@RunWith(RobolectricTestRunner.class)
public class ChooseServiceActivityTest {

	private ApiServer first;
	private ChooseServiceActivity screen;

	@Before
	public void openFromTheDebugScreen() {
		first = StubHost.start();
		// With no stored host the app falls back to its default, which is the first stub; the
		// assertion below checks this.
		PilotApp.setApiHost(null);
		// Clearing the dynamic key keeps one from an earlier test out of these requests.
		DynamicKeyManager.clearDynamicKey();
		DebugSetActivity debug = Robolectric.buildActivity(DebugSetActivity.class).setup().get();
		debug.findViewById(R.id.goto_choose_service).performClick();
		screen = Robolectric.buildActivity(ChooseServiceActivity.class, shadowOf(debug).getNextStartedActivity()).setup().get();
		assertEquals(first.url(), ((TextView) screen.findViewById(R.id.current_server_url)).getText().toString());
	}

	@After
	public void forgetTheCustomHost() {
		PilotApp.setApiHost(null);
	}

	@Test
	public void aCustomHostTakesTheNextRequests() throws Exception {
		// Port 0 lets the system choose a free port; url() then reports the one actually bound.
		ApiServer custom = new ApiServer(0).start();
		((EditText) screen.findViewById(R.id.custom_host_url_editview)).setText(custom.url());
		screen.findViewById(R.id.custom_commit).performClick();

		// the host navigation asked again at once, then a request of the screens
		assertTrue(StubHost.await(() -> custom.paths().contains(ApiServer.MAPI + "base/hostUrlNavigator")));
		BaseRequest request = new BaseRequest(screen);
		request.funID = URLCenter.eARFuncID.E_BASE_START;
		request.params.put("imei", "device-1");
		request.sendRequest(null);
		assertTrue(StubHost.await(() -> custom.paths().contains(ApiServer.MAPI + "base/appStartNew")));
		// The request is checked to be absent from the first stub as well, so it went only to the
		// custom host.
		assertFalse(first.paths().contains(ApiServer.MAPI + "base/appStartNew"));
	}

	@Test
	public void aHostThatIsNotHttpIsRefused() {
		((EditText) screen.findViewById(R.id.custom_host_url_editview)).setText("ftp://127.0.0.1:1");
		screen.findViewById(R.id.custom_commit).performClick();

		assertEquals(screen.getString(R.string.custom_url_error), ShadowToast.getTextOfLatestToast());
		// After the refusal the domain is still the first stub's, so an invalid url changes
		// nothing.
		assertEquals(first.url(), PilotApp.getDomain());
	}
}
