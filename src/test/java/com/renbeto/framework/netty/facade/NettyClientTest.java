package com.renbeto.framework.netty.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.stubserver.PushServer;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.listener.NettyListener;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Netty client as the device services use it, against the push/monitor stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NettyClientTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	private PushServer server;
	private NettyClient client;

	/** Keeps what the client tells its listener. */
	static final class Events implements NettyListener {
		final List<String> seen = new CopyOnWriteArrayList<String>();
		final List<MessageDTO> requests = new CopyOnWriteArrayList<MessageDTO>();
		final List<NettyException> errors = new CopyOnWriteArrayList<NettyException>();

		public void channelConnected() { seen.add("connected"); }
		public void channelClosed() { seen.add("closed"); }
		public void heartBeatResponseReceived(MessageDTO messageDTO) { seen.add("heartbeat"); }
		public void messageRequestReceived(MessageDTO messageDTO) { requests.add(messageDTO); }
		public void messageResponseReceived(MessageDTO messageDTO) { seen.add("response"); }
		public void exceptionCaught(NettyException exception) { errors.add(exception); }
	}

	@After
	public void stop() {
		if (client != null) {
			client.close();
		}
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void connectsReceivesPushesAndKeepsTheChannelAliveWithHeartbeats() {
		server = PushServer.start();
		Events events = new Events();
		client = NettyClient.build("device-1", "127.0.0.1", server.port(), events);
		client.connect();
		assertTrue(StubHost.await(() -> server.isConnected("device-1")));
		assertEquals(4, client.getConnectState());

		String uuid = server.push("device-1", (byte) 0, "你好");
		assertTrue(StubHost.await(() -> events.requests.size() == 1));
		assertEquals(uuid, events.requests.get(0).getUUID());
		assertEquals("你好", events.requests.get(0).getMessage());

		// nothing written for 10 s: the client sends a heartbeat, which the server answers. Netty's
		// idle timer counts real time in 100 ms ticks, so the heartbeat leaves about 10.1 s after
		// the connect; a 10 s wait (as short as a warm JVM makes it) can end just before the answer
		assertTrue(StubHost.await(() -> events.seen.contains("heartbeat"), Duration.ofSeconds(15)));
		assertTrue(server.heartbeats() > 0);
		assertTrue(client.isConnected());
	}

	@Test
	public void aServerThatIsNotThereIsReportedAsAnErrorAndAClosedChannel() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		Events events = new Events();
		client = NettyClient.build("device-2", "127.0.0.1", port, events);
		client.connect();
		// Netty may report the close before the refused connect: both are waited for
		assertTrue(StubHost.await(() -> events.seen.contains("closed") && !events.errors.isEmpty()));
		assertTrue(events.errors.get(0).getCause() instanceof ConnectException);
		assertEquals(false, client.sendMessage(new MessageDTO()));
	}
}
