package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.BaseEnvConfig;
import com.lorvalix.monitorSDK.CMonitorChannel;
import com.lorvalix.stubserver.PushServer;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Usage analytics: what the app logs is kept in files (or, while the files can't be used, relayed)
 * and uploaded over the monitor channel to the monitor stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientMonitorTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	private PushServer server;
	private final String monitorUrl = BaseEnvConfig.MONITOR_URL;
	private final int monitorPort = BaseEnvConfig.MONITOR_PORT;

	@Before
	public void pointTheMonitorChannelAtTheStandIn() {
		// monitoring lives as long as the process: stop what an earlier start left running
		ClientMonitor.shutdownMonitoring();
		CMonitorChannel.getIntance().destroy();
		server = PushServer.start();
		BaseEnvConfig.MONITOR_URL = "127.0.0.1";
		BaseEnvConfig.MONITOR_PORT = server.port();
	}

	@After
	public void stop() {
		// the upload round still running is heard out first: its answers (the file sent or not) go
		// to the scheduler, which leaves with the monitoring, and an unheard file stays "uploading"
		// and holds back the next test's scans
		StubHost.await(() -> MonitorFileStore.getInstance().getUploadingFiles().isEmpty());
		ClientMonitor.shutdownMonitoring();
		CMonitorChannel.getIntance().destroy();
		server.stop();
		BaseEnvConfig.MONITOR_URL = monitorUrl;
		BaseEnvConfig.MONITOR_PORT = monitorPort;
	}

	private Map<String, String> received(String key, String value) {
		for (Map<String, String> record : server.monitorEvents()) {
			if (value.equals(record.get(key))) {
				return record;
			}
		}
		return null;
	}

	private static void pause() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Test
	public void eventsAndExceptionsAreUploadedInTheNextScan() {
		ClientMonitor.initMonitoring();
		assertTrue(StubHost.await(() -> CMonitorChannel.getIntance().isConnected()));
		ClientMonitor.logEvent(PilotApp.getCurrentApp(), "H_gg");
		ClientMonitor.logException("order_parse_error", new IllegalStateException("bad order"), "remark", "detail");
		// the records go to the files on the monitor's own threads
		pause();

		// the scheduler scans the files every 30 s and uploads them; records that reached their
		// file after a scan (a slow machine) go with the next one
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
		assertTrue(StubHost.await(() -> {
			if (received("event_event_code", "H_gg") != null) {
				return true;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
			return false;
		}));
		assertEquals("event", received("event_event_code", "H_gg").get("type"));
		assertTrue(StubHost.await(() -> received("exception_code", "order_parse_error") != null));
		assertTrue(received("exception_code", "order_parse_error").get("exception_stack").contains("bad order"));
		assertTrue(StubHost.await(() -> MonitorFileStore.getInstance().getUploadingFiles().isEmpty()));
	}

	@Test
	public void aRecordTheChannelCannotTakeIsKeptUntilItIsBack() {
		int port = server.port();
		server.stop();
		ClientMonitor.initMonitoring();
		ClientMonitor.logEventDeferred(PilotApp.getCurrentApp(), "file_upload_fail");
		// UploadRelay sends every 10 s; the channel is down, so the record is kept
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		pause();

		server = PushServer.start(port);
		assertTrue(StubHost.await(() -> CMonitorChannel.getIntance().isConnected()));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
		assertTrue(StubHost.await(() -> received("event_event_code", "file_upload_fail") != null));
	}
}
