/*
 * Tests drive the CMonitorChannel singleton against a local PushServer. Before each test the
 * channel is destroyed and set up again with the Results listener, device id "device-m" and the
 * server's port on 127.0.0.1. The test then waits until the server sees that device connected.
 * After each test the channel is destroyed and the server stopped. Results turns callbacks into
 * strings or keeps the lists handed back, and the tests poll them. One test uploads a file holding
 * an encoded frame, breaks the connection and sends again; the other destroys the channel and
 * checks what is handed back.
 */
package com.lorvalix.monitorSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.monitorSDK.utils.MessageEncoderUtil;
import com.lorvalix.stubserver.PushServer;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jboss.netty.buffer.ChannelBuffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The monitor channel: log files and records go up, a lost channel comes back, failures are told. */
@RunWith(RobolectricTestRunner.class)
public class CMonitorChannelTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	/** Keeps what the channel tells its user. */
	static final class Results implements CMonitorNettyNotify {
		/**
		 * Entries take forms such as "connected", "closed", "sent" and "file sent <path>", which
		 * the tests match as exact strings.
		 */
		final List<String> seen = new CopyOnWriteArrayList<String>();
		/**
		 * Keeps the very list object passed to sendMsgFail, so a test can check identity with
		 * assertSame.
		 */
		final List<List<Map<String, String>>> failed = new CopyOnWriteArrayList<List<Map<String, String>>>();

		public void channelConnected() { seen.add("connected"); }
		public void channelClosed() { seen.add("closed"); }
		/**
		 * These callbacks are left empty and are not checked by the tests.
		 */
		public void heartBeatResponseReceived(MessageDTO messageDTO) { }
		public void messageRequestReceived(MessageDTO messageDTO) { }
		public void exceptionCaught(NettyException exception) { }
		public void messageResponseReceived(MessageDTO messageDTO) { seen.add("response"); }
		public void sendFileFail(String filePath) { seen.add("file failed " + filePath); }
		public void sendFileSuccess(String filePath) { seen.add("file sent " + filePath); }
		public void sendMsgFail(List<Map<String, String>> list) { failed.add(list); }
		public void sendMsgSuccess() { seen.add("sent"); }
	}

	private PushServer server;
	private final Results results = new Results();

	@Before
	public void open() {
		server = PushServer.start();
		// Destroys first, so that no connection or state of the singleton carries over from an
		// earlier test into this init.
		CMonitorChannel.getIntance().destroy();
		Application app = RuntimeEnvironment.getApplication();
		CMonitorChannel.getIntance().init(results, "device-m", "127.0.0.1", server.port(), false, app);
		assertTrue(StubHost.await(() -> server.isConnected("device-m")));
	}

	@After
	public void close() {
		CMonitorChannel.getIntance().destroy();
		server.stop();
	}

	/**
	 * An event record as a plain map; the server's monitorEvents returns records like this, read
	 * by "event_event_code".
	 */
	private static Map<String, String> record(String code) {
		Map<String, String> record = new HashMap<String, String>();
		record.put("type", "event");
		record.put("event_event_code", code);
		return record;
	}

	@Test
	public void aLogFileIsUploadedAndALostChannelComesBack() throws Exception {
		MessageDTO dto = new MessageDTO();
		dto.setType(MessageType.MESSAGE_REQ.value());
		// The message body is a JSON array holding one record.
		dto.setMessage(com.alibaba.fastjson.JSON.toJSONString(Collections.singletonList(record("GD_ewm"))));
		File log = new File(RuntimeEnvironment.getApplication().getCacheDir(), "log1");
		FileOutputStream out = new FileOutputStream(log);
		ChannelBuffer frame = (ChannelBuffer) new MessageEncoderUtil().encode(dto);
		// Writes only the unread bytes of the encoded frame, from the backing array at arrayOffset
		// plus readerIndex, so the file holds exactly the encoded frame.
		out.write(frame.array(), frame.arrayOffset() + frame.readerIndex(), frame.readableBytes());
		out.close();

		CMonitorChannel.getIntance().sendFileMessage(Collections.singletonList(log.getPath()));
		// Checked without waiting: the success callback has already been called by the time
		// sendFileMessage returns.
		assertTrue(results.seen.contains("file sent " + log.getPath()));
		assertTrue(StubHost.await(() -> server.monitorEvents().size() == 1));
		assertEquals("GD_ewm", server.monitorEvents().get(0).get("event_event_code"));

		// The server drops the connection; the channel must report "closed" and then be connected
		// again without the test calling init.
		server.disconnect("device-m");
		assertTrue(StubHost.await(() -> results.seen.contains("closed")));
		assertTrue(StubHost.await(() -> server.isConnected("device-m")));
		// A single record goes through the sendMessage overload that takes one map; its arrival
		// makes two events on the server.
		CMonitorChannel.getIntance().sendMessage(record("XYK_jcgl"));
		assertTrue(StubHost.await(() -> server.monitorEvents().size() == 2));
	}

	@Test
	public void recordsTheChannelCannotTakeAreHandedBack() {
		CMonitorChannel.getIntance().destroy();
		// The channel reports that it is disconnected, so the sends below cannot go out.
		assertTrue(StubHost.await(() -> !CMonitorChannel.getIntance().isConnected()));
		List<Map<String, String>> records = new ArrayList<Map<String, String>>();
		records.add(record("SJ_tc"));
		CMonitorChannel.getIntance().sendMessage(records);
		// The same list object comes back through sendMsgFail.
		assertSame(records, results.failed.get(0));
		CMonitorChannel.getIntance().sendFileMessage(Collections.singletonList("/nowhere"));
		// A path that does not exist is reported through sendFileFail with the path unchanged.
		assertTrue(results.seen.contains("file failed /nowhere"));
	}
}
