/*
 * Checks that the splash screen's start fetches the gatekeeper switches from the local server. A
 * switch set true in the server's shared gatekeeper map is off before the splash runs and on once
 * the asynchronous fetch completes, which is why the check polls. A module missing from the map
 * stays off.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GatekeeperClientTest {

	@Test
	public void aSwitchTurnedOnAtTheServerTurnsTheModuleOnAtStart() {
		ApiServer server = StubHost.start();
		Map<String, Boolean> switches = server.shared("gatekeeper", ConcurrentHashMap::new);
		switches.put("Android_GateKeeper_ShareSdk", true);
		assertFalse(GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk"));

		Robolectric.buildActivity(SplashActivity.class).setup();

		assertTrue(StubHost.await(() -> GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")));
		// a module the server does not switch on stays off
		assertFalse(GatekeeperClient.isFlagEnabled("Android_GateKeeper_AutoZoom_PickUpCustom"));
	}
}
