/*
 * Launches SplashActivity under the real application and checks where it leads after its delay:
 * the guide on the first open and the main page after that. A second test points the device SDK's
 * monitor and push addresses at a local PushServer. It then runs by hand the two services the
 * start requested, and waits for each to broadcast its connected state. The saved static
 * addresses, ports, services and monitor channel are restored or torn down in a finally block.
 */
package com.ixratia.ucar.activity.pilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.UCARDeviceSDK.interact.CInteractConstant;
import com.lorvalix.UCARDeviceSDK.interact.CInteractService;
import com.lorvalix.UCARDeviceSDK.monitor.CMonitorConstant;
import com.lorvalix.UCARDeviceSDK.monitor.CMonitorService;
import com.lorvalix.base.config.BaseEnvConfig;
import com.lorvalix.monitorSDK.CMonitorChannel;
import com.lorvalix.stubserver.PushServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.ClientMonitor;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * Two 2-second idles bracket the splash delay: nothing has started after the first, and the
	 * screen is finishing after the second. Returns the intent it started.
	 */
	private Intent launchAndWait() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertNotNull(splash.findViewById(R.id.splash_image));
		// the app's own delay has not passed yet: still on the splash
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void firstOpenGoesToGuideThenLaterOpensToMainPage() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof UCarNewApp);
		// The same test launches twice: the first open leaves the state that makes the second go
		// to the main page.
		assertEquals("com.ixratia.ucar.activity.pilot.GuideActivity", launchAndWait().getComponent().getClassName());
		assertEquals("com.lorvalix.homepage.activity.MainMapActivity", launchAndWait().getComponent().getClassName());
	}

	/**
	 * Searches the broadcasts the application has sent so far for the given action carrying the
	 * given state in the given extra.
	 */
	private static boolean stateSent(Application app, String action, String extra, String state) {
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			if (action.equals(intent.getAction()) && state.equals(intent.getStringExtra(extra))) {
				return true;
			}
		}
		return false;
	}

	/** The start opens the device SDK's monitor and interactive channels to their server. */
	@Test
	public void theStartConnectsTheMonitorAndInteractiveChannels() {
		Application app = RuntimeEnvironment.getApplication();
		PushServer server = PushServer.start();
		// The endpoints are static fields, so the originals are kept here and put back in the
		// finally block.
		String monitorUrl = BaseEnvConfig.MONITOR_URL;
		String pushUrl = BaseEnvConfig.PUSH_URL;
		int monitorPort = BaseEnvConfig.MONITOR_PORT;
		int pushPort = BaseEnvConfig.PUSH_PORT;
		// Both channels are pointed at the one local server, on its port.
		BaseEnvConfig.PUSH_URL = BaseEnvConfig.MONITOR_URL = "127.0.0.1";
		BaseEnvConfig.PUSH_PORT = BaseEnvConfig.MONITOR_PORT = server.port();
		Robolectric.buildActivity(SplashActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric only records startService: the services the start asked for are run here
		List<ServiceController<?>> services = new ArrayList<>();
		try {
			Intent started;
			// Drains the queue of recorded starts; services other than the two channels are
			// skipped.
			while ((started = shadowOf(app).getNextStartedService()) != null) {
				if (CMonitorService.class.getName().equals(started.getComponent().getClassName())) {
					// Flags 0 and start id 1, as for a first start of the service.
					services.add(Robolectric.buildService(CMonitorService.class, started).create().startCommand(0, 1));
				} else if (CInteractService.class.getName().equals(started.getComponent().getClassName())) {
					services.add(Robolectric.buildService(CInteractService.class, started).create().startCommand(0, 1));
				}
			}
			// Connecting happens off the main thread, so the test waits for each channel's
			// connected broadcast.
			assertTrue(StubHost.await(() -> stateSent(app, CMonitorConstant.MONITOR_RECEIVE_STATE, CMonitorConstant.MONITOR_RECEIVE_DATA, CMonitorConstant.MONITOR_STATE_NETTY_CONNECTED)));
			assertTrue(StubHost.await(() -> stateSent(app, CInteractConstant.INTERACT_RECEIVE_STATE, CInteractConstant.INTERACT_RECEIVE_DATA, CInteractConstant.INTERACT_STATE_NETTY_CONNECTED)));
		} finally {
			for (ServiceController<?> service : services) {
				// Destroying the services closes their connections before the server stops.
				service.destroy();
			}
			// the start's other monitor channel, which lives as long as the process
			ClientMonitor.shutdownMonitoring();
			// Also closes the monitor channel's instance before the server goes.
			CMonitorChannel.getIntance().destroy();
			server.stop();
			BaseEnvConfig.MONITOR_URL = monitorUrl;
			BaseEnvConfig.PUSH_URL = pushUrl;
			BaseEnvConfig.MONITOR_PORT = monitorPort;
			BaseEnvConfig.PUSH_PORT = pushPort;
		}
	}
}
