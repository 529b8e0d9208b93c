/*
 * Robolectric tests of the interactive channel service against a local PushServer stub. Each test
 * starts the stub and initialises CInteractClient with a device id and the stub's port. It then
 * builds the service from the intent the application recorded as started and sends start commands
 * to it. The after step destroys the service before stopping the stub. lastMessage scans the
 * recorded broadcasts newest first for the receive action and returns their MessageDTO extra. One
 * test exchanges messages both ways; the other counts ConnectTask threads after repeated starts.
 */
package com.lorvalix.UCARDeviceSDK.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.stubserver.PushServer;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The interactive channel: messages both ways, what arrives broadcast inside the app. */
@RunWith(RobolectricTestRunner.class)
public class CInteractServiceTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	private PushServer server;
	private ServiceController<CInteractService> service;

	@After
	public void stop() {
		// service is still null if a test fails before building it.
		if (service != null) {
			service.destroy();
		}
		server.stop();
	}

	private static MessageDTO lastMessage(Application app) {
		List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
		// Walking backwards returns the latest matching broadcast, so once the response arrives it
		// is found rather than the earlier ping.
		for (int i = broadcasts.size() - 1; i >= 0; i--) {
			if (CInteractConstant.INTERACT_RECEIVE_MESSAGE.equals(broadcasts.get(i).getAction())) {
				return (MessageDTO) broadcasts.get(i).getSerializableExtra(CInteractConstant.INTERACT_RECEIVE_DATA);
			}
		}
		return null;
	}

	@Test
	public void sendsAndReceivesOverItsOwnChannel() {
		server = PushServer.start();
		Application app = RuntimeEnvironment.getApplication();
		CInteractClient.init("device-9", app, null, "127.0.0.1", server.port());
		// The intent taken from the application is the one started by init; building from it runs
		// the real service with that intent.
		service = Robolectric.buildService(CInteractService.class, shadowOf(app).getNextStartedService())
				.create().startCommand(0, 1);
		// The connection is made off the test thread, so the test polls until the stub reports
		// device-9 connected.
		assertTrue(StubHost.await(() -> server.isConnected("device-9")));

		server.push("device-9", CInteractConstant.INTERACT_BUS_TYPE_NORMAL, "{\"cmd\":\"ping\"}");
		assertTrue(StubHost.await(() -> lastMessage(app) != null));
		assertEquals("{\"cmd\":\"ping\"}", lastMessage(app).getMessage());

		MessageDTO dto = new MessageDTO();
		dto.setType(MessageType.MESSAGE_REQ.value());
		dto.setUUID("i-1");
		dto.setMessage("{\"cmd\":\"pong\"}");
		assertTrue(CInteractClient.sendMessage(dto));
		assertTrue(StubHost.await(() -> !server.monitorEvents().isEmpty()));
		// The stub records each message it receives as a monitor event of parsed JSON, so the
		// first event's cmd is the one just sent.
		assertEquals("pong", server.monitorEvents().get(0).get("cmd"));
		// the server's answer comes back as a response
		assertTrue(StubHost.await(() -> "i-1".equals(lastMessage(app).getUUID())));
		// The answer has the same UUID, i-1, but its type is MESSAGE_RESP, unlike the MESSAGE_REQ
		// that was sent.
		assertEquals(MessageType.MESSAGE_RESP.value(), lastMessage(app).getType());
	}

	/** Starts (the alarm gives one each minute) before the channel is up leave one reconnect waiting, not one each. */
	@Test
	public void startsWhileDownShareOneReconnect() {
		// a reconnect of a service another test stopped ends within its 10 s wait
		assertTrue(StubHost.await(() -> StubHost.threadsRunning(ConnectTask.class) == 0, Duration.ofSeconds(15)));
		server = PushServer.start();
		Application app = RuntimeEnvironment.getApplication();
		CInteractClient.init("device-8", app, null, "127.0.0.1", server.port());
		service = Robolectric.buildService(CInteractService.class, shadowOf(app).getNextStartedService())
				.create().startCommand(0, 1).startCommand(0, 2).startCommand(0, 3);
		// Three start commands arrive before the channel is up; first the test waits until at
		// least one ConnectTask thread is running.
		assertTrue(StubHost.await(() -> StubHost.threadsRunning(ConnectTask.class) > 0));
		// The result of this await is ignored: it only gives a second thread up to 500 ms to
		// appear before the count is checked.
		StubHost.await(() -> StubHost.threadsRunning(ConnectTask.class) > 1, Duration.ofMillis(500));
		assertEquals(1, StubHost.threadsRunning(ConnectTask.class));
	}
}
