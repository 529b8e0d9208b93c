/*
 * Tests how DnsUtils.initDns picks the API and push hosts from the navigator, which is the local
 * ApiServer reached through EnvConfig.DNS_BASE_IP. Setup removes the custom host and clears the
 * API host, the account and the dynamic key, so no earlier state decides the outcome. Teardown
 * restores both static hosts and removes the stored domain and pushdomain, which would otherwise
 * carry into later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixratia.ucar.StubHost;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsUtilsTest {

	private ApiServer server;
	private String serverAddress;
	private final String dnsBaseIp = EnvConfig.DNS_BASE_IP;
	private final String pushUrl = EnvConfig.PUSH_URL;

	/** No custom host: the navigator is asked at the DNS base address, here the replacement. */
	@Before
	public void theNavigatorAtTheDnsBaseAddress() {
		server = StubHost.start();
		serverAddress = "http://127.0.0.1:" + server.port();
		PreferenceStore.remove("customhosturl");
		PilotApp.setApiHost(null);
		PilotApp.clearAccount();
		DynamicKeyManager.clearDynamicKey();
		EnvConfig.DNS_BASE_IP = server.url();
	}

	@After
	public void putTheHostsBack() {
		EnvConfig.DNS_BASE_IP = dnsBaseIp;
		EnvConfig.PUSH_URL = pushUrl;
		PreferenceStore.remove("domain");
		PreferenceStore.remove("pushdomain");
	}

	@Test
	public void theNavigatorsMapiProxyBecomesTheHostOfTheNextRequests() throws Exception {
		// A second ApiServer on a free port (0) is the address the navigator names under
		// hostMapiProxyIp, so the server that receives the next request shows which host was
		// chosen.
		ApiServer proxy = new ApiServer(0).start();
		String proxyAddress = "http://127.0.0.1:" + proxy.port();
		Map<String, String> hosts = server.shared("hosts", ConcurrentHashMap::new);
		hosts.put("hostMapiProxyIp", "127.0.0.1:" + proxy.port());
		// the push domain does not resolve here, so the navigator's addresses are taken
		EnvConfig.PUSH_URL = "push.carapp.example";

		DnsUtils.initDns();

		assertTrue(StubHost.await(() -> proxyAddress.equals(EnvConfig.BASE_URL)));
		assertEquals("127.0.0.1", EnvConfig.PUSH_URL);
		// kept for the next start
		assertEquals(proxyAddress, PreferenceStore.getString("domain", ""));
		BaseRequest request = new BaseRequest();
		request.funID = URLCenter.eARFuncID.E_BASE_START;
		BaseRequestTest.Heard heard = new BaseRequestTest.Heard();
		request.sendRequest(heard);
		// the proxy has no key for this device yet: it refuses, but it is the one asked
		assertTrue(StubHost.await(() -> heard.failures == 1));
		assertTrue(proxy.paths().contains(ApiServer.MAPI + "base/appStartNew"));
	}

	@Test
	public void hostsThatResolveToTheNavigatorsAddressesStayAndTheKeptOnesAreDropped() {
		EnvConfig.BASE_URL = "http://localhost:" + server.port();
		EnvConfig.PUSH_URL = "localhost";
		PreferenceStore.putString("domain", "http://127.0.0.1:" + server.port());
		PreferenceStore.putString("pushdomain", "127.0.0.1");

		DnsUtils.initDns();

		assertTrue(StubHost.await(() -> PreferenceStore.getString("domain", "").isEmpty()));
		assertEquals(serverAddress, EnvConfig.BASE_URL);
		assertEquals("127.0.0.1", EnvConfig.PUSH_URL);
	}
}
