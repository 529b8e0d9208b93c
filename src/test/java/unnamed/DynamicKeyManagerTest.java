/*
 * Checks what happens when a request is signed with a dynamic key the local server never issued.
 * Setup saves STALE_KEY and builds an appStartNew request tied to a debug screen, with toasts
 * turned on. When the user is logged in, the refusal triggers a refreshKey call and one resend
 * with a new key. When the user is logged out, the refusal reaches the listener and the toast.
 * logOut clears the account so it does not leak into later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.testdebug.DebugSetActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.stubserver.ApiServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DynamicKeyManagerTest {

	/** A key the server never took, as after the server forgot it. */
	static final String STALE_KEY = "0123456789abcdef0123456789abcdef";

	private ApiServer server;
	private BaseRequest request;
	private final BaseRequestTest.Heard heard = new BaseRequestTest.Heard();

	@Before
	public void aRequestSignedWithAKeyTheServerDoesNotKnow() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.saveDynamicKey(STALE_KEY);
		request = new BaseRequest(Robolectric.buildActivity(DebugSetActivity.class).setup().get());
		request.funID = URLCenter.eARFuncID.E_BASE_START;
		request.showToast = true;
		request.params.put("imei", "device-1");
	}

	@After
	public void logOut() {
		PilotApp.clearAccount();
	}

	@Test
	public void forALoggedInUserTheKeyIsRefreshedAndTheRequestSentAgain() {
		PilotApp.setAccount(new Account());

		request.sendRequest(heard);

		assertTrue(StubHost.await(() -> heard.successes == 1));
		// The exact path list proves the order: first attempt, key refresh, then the same request
		// once more, and no other calls.
		assertEquals(Arrays.asList(ApiServer.MAPI + "base/appStartNew", "/resource/common/refreshKey",
				ApiServer.MAPI + "base/appStartNew"), server.paths());
		assertNotEquals(STALE_KEY, DynamicKeyManager.getDynamicKey());
	}

	@Test
	public void loggedOutTheRefusalReachesTheScreenAndNothingIsRetried() {
		PilotApp.clearAccount();

		request.sendRequest(heard);

		assertTrue(StubHost.await(() -> heard.failures == 1));
		// The toast shows the server's refusal message because showToast was set on the request.
		assertEquals("密钥已过期", ShadowToast.getTextOfLatestToast());
		assertFalse(server.paths().contains("/resource/common/refreshKey"));
	}
}
