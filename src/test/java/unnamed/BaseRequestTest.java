/*
 * Sends a BaseRequest from a debug screen to the stub server twice. The first reply counts as a
 * success and stores the device; the second, sent at once, fails and shows the app's own error
 * text as a toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.testdebug.DebugSetActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

	/** Counts what the request's listener hears. */
	static final class Heard implements BaseRequest.RequestListener {
		/**
		 * Plain counters read by the waits below; the same Heard serves both sends, so each count
		 * adds up across them.
		 */
		int successes;
		int failures;

		@Override
		public void success() {
			successes++;
		}

		@Override
		public void failure() {
			failures++;
		}
	}

	@Test
	public void aRequestMakesTheRoundTripAndAServerErrorShowsAsTheAppsOwnMessage() {
		ApiServer server = StubHost.start();
		// The API host and dynamic key are cleared so the request starts without settings kept
		// from earlier.
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		DebugSetActivity screen = Robolectric.buildActivity(DebugSetActivity.class).setup().get();
		BaseRequest request = new BaseRequest(screen);
		request.funID = URLCenter.eARFuncID.E_BASE_START;
		request.showToast = true;
		request.params.put("imei", "device-1");
		Heard heard = new Heard();

		request.sendRequest(heard);
		assertTrue(StubHost.await(() -> heard.successes == 1));
		Map<String, Map<String, Object>> devices = server.shared("devices", null);
		// The server keeps the device under the uuid the app saved in preferences, along with the
		// imei sent.
		assertEquals("device-1", devices.get(PreferenceStore.getString("key_uuid", "")).get("imei"));

		// sent again at once, the server answers "too quick" (-920): the app shows its own words
		request.sendRequest(heard);
		// successes stays at 1 here; only the failure count moves.
		assertTrue(StubHost.await(() -> heard.failures == 1));
		assertEquals(screen.getString(R.string.error_requst_quicky), ShadowToast.getTextOfLatestToast());
	}
}
