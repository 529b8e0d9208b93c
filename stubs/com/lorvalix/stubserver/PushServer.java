/*
 * Stand-in for the app's push and monitor servers (PUSH_URL:PUSH_PORT, MONITOR_URL:MONITOR_PORT),
 * which can't be had here: a Netty 3 server on a loopback port that speaks the app's own frames
 * through its MessageDecoder and MessageEncoder, and drops a client that stays silent through the
 * read timeout with the server idle handler of com.renbeto.framework.netty.
 *
 * What it does, as the app's clients expect it:
 *   - a client says who it is with CHANNEL_START_NOTIFY_REQ "connect" + clientId; the server keeps
 *     its channel under that id (beside the others it opened: the push, monitor and interactive
 *     channels of one device) and sends it the pushes waiting for it;
 *   - HEARTBEAT_REQ is answered with HEARTBEAT_RESP;
 *   - push(clientId, busType, message) keeps a push (MESSAGE_REQ with a new UUID) for the client and
 *     sends it on each channel the client has connected; the push stays kept until the client
 *     answers it with MESSAGE_RESP of the same UUID, and is sent again when the client connects anew;
 *   - MESSAGE_REQ from a client is a monitor upload: its message (a JSON object or array of
 *     records) goes to monitorEvents(), and it is answered with MESSAGE_RESP of its UUID. A log
 *     file of the monitor channel is a run of such frames.
 *
 * Start: PushServer.start() (a free port; port() tells it) or PushServer.start(port). Run alone:
 * java ... com.lorvalix.stubserver.PushServer [port], then type lines "clientId busType message"
 * to push.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.handler.common.MessageDecoder;
import com.renbeto.framework.netty.handler.common.MessageEncoder;
import com.renbeto.framework.netty.handler.server.NettyServerIdleStateAwareChannelHandler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.group.ChannelGroup;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.timeout.IdleStateHandler;
import org.jboss.netty.util.HashedWheelTimer;

public final class PushServer {

	/** Seconds without a frame (a client sends a heartbeat every 10 s) before a client is dropped. */
	static final int READ_TIMEOUT = 50;

	private final ServerBootstrap bootstrap;
	private final HashedWheelTimer timer = new HashedWheelTimer();
	private final ChannelGroup allChannels = new DefaultChannelGroup("push-stand-in");
	private Channel serverChannel;

	/** clientId -> the channels it connected on. */
	private final Map<String, List<Channel>> clients = new ConcurrentHashMap<>();
	/** clientId -> pushes not yet answered, oldest first. */
	private final Map<String, List<MessageDTO>> pushes = new ConcurrentHashMap<>();
	/** The records the monitor channels uploaded, in arrival order. */
	private final List<Map<String, String>> monitorEvents = new CopyOnWriteArrayList<>();
	private final AtomicInteger heartbeats = new AtomicInteger();

	private PushServer() {
		bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(Executors.newCachedThreadPool(),
				Executors.newCachedThreadPool()));
		bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
			@Override
			public ChannelPipeline getPipeline() {
				ChannelPipeline pipeline = Channels.pipeline();
				pipeline.addLast("idleState", new IdleStateHandler(timer, READ_TIMEOUT, 0, 0));
				pipeline.addLast("idleHandler", new NettyServerIdleStateAwareChannelHandler());
				pipeline.addLast("decoder", new MessageDecoder());
				pipeline.addLast("encoder", new MessageEncoder());
				pipeline.addLast("handler", new Handler());
				return pipeline;
			}
		});
	}

	/** Starts on a free loopback port. */
	public static PushServer start() {
		return start(0);
	}

	public static PushServer start(int port) {
		PushServer server = new PushServer();
		server.serverChannel = server.bootstrap.bind(new InetSocketAddress("127.0.0.1", port));
		server.allChannels.add(server.serverChannel);
		return server;
	}

	public int port() {
		return ((InetSocketAddress) serverChannel.getLocalAddress()).getPort();
	}

	public void stop() {
		allChannels.close().awaitUninterruptibly();
		bootstrap.releaseExternalResources();
		timer.stop();
	}

	/** Keeps a push for the client and sends it now if the client is connected; returns its UUID. */
	public String push(String clientId, byte busType, String message) {
		MessageDTO dto = new MessageDTO();
		dto.setType(MessageType.MESSAGE_REQ.value());
		dto.setBusType(busType);
		dto.setUUID(UUID.randomUUID().toString());
		dto.setMessage(message);
		pushes.computeIfAbsent(clientId, id -> new CopyOnWriteArrayList<>()).add(dto);
		for (Channel channel : clients.getOrDefault(clientId, new ArrayList<>())) {
			channel.write(dto);
		}
		return dto.getUUID();
	}

	/** The pushes the client has not answered yet (their UUIDs). */
	public List<String> pendingPushes(String clientId) {
		List<String> uuids = new ArrayList<>();
		for (MessageDTO dto : pushes.getOrDefault(clientId, new ArrayList<>())) {
			uuids.add(dto.getUUID());
		}
		return uuids;
	}

	public boolean isConnected(String clientId) {
		return !clients.getOrDefault(clientId, new ArrayList<>()).isEmpty();
	}

	/** Closes the client's channels, as a lost connection would. */
	public void disconnect(String clientId) {
		List<Channel> channels = clients.remove(clientId);
		if (channels != null) {
			for (Channel channel : channels) {
				channel.close().awaitUninterruptibly();
			}
		}
	}

	public List<Map<String, String>> monitorEvents() {
		return monitorEvents;
	}

	public int heartbeats() {
		return heartbeats.get();
	}

	private final class Handler extends SimpleChannelUpstreamHandler {

		@Override
		public void channelOpen(ChannelHandlerContext ctx, ChannelStateEvent e) {
			allChannels.add(e.getChannel());
		}

		@Override
		public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) {
			for (List<Channel> channels : clients.values()) {
				channels.remove(e.getChannel());
			}
		}

		@Override
		public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
			MessageDTO dto = (MessageDTO) e.getMessage();
			Channel channel = e.getChannel();
			byte type = dto.getType();
			if (type == MessageType.CHANNEL_START_NOTIFY_REQ.value()) {
				String message = dto.getMessage() == null ? "" : dto.getMessage();
				String clientId = message.startsWith("connect") ? message.substring("connect".length()) : message;
				clients.computeIfAbsent(clientId, id -> new CopyOnWriteArrayList<>()).add(channel);
				for (MessageDTO push : pushes.getOrDefault(clientId, new ArrayList<>())) {
					channel.write(push);
				}
			} else if (type == MessageType.HEARTBEAT_REQ.value()) {
				heartbeats.incrementAndGet();
				MessageDTO reply = new MessageDTO();
				reply.setType(MessageType.HEARTBEAT_RESP.value());
				channel.write(reply);
			} else if (type == MessageType.MESSAGE_RESP.value()) {
				for (List<MessageDTO> list : pushes.values()) {
					list.removeIf(push -> push.getUUID().equals(dto.getUUID()));
				}
			} else if (type == MessageType.MESSAGE_REQ.value()) {
				keepMonitorRecords(dto.getMessage());
				MessageDTO reply = new MessageDTO();
				reply.setType(MessageType.MESSAGE_RESP.value());
				reply.setBusType(dto.getBusType());
				reply.setUUID(dto.getUUID());
				channel.write(reply);
			}
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
			// A broken frame or a reset connection: the client goes, and connects again.
			e.getChannel().close();
		}
	}

	private void keepMonitorRecords(String message) {
		if (message == null || message.isEmpty()) {
			return;
		}
		Object parsed = JSON.parse(message);
		List<Object> records = new ArrayList<>();
		if (parsed instanceof JSONArray) {
			records.addAll((JSONArray) parsed);
		} else {
			records.add(parsed);
		}
		for (Object record : records) {
			if (record instanceof JSONObject) {
				Map<String, String> map = new HashMap<>();
				for (Map.Entry<String, Object> entry : ((JSONObject) record).entrySet()) {
					map.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
				}
				monitorEvents.add(map);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		PushServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("push/monitor stand-in on 127.0.0.1:" + server.port());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null) {
			String[] parts = line.split(" ", 3);
			if (parts.length == 3) {
				System.out.println("push " + server.push(parts[0], Byte.parseByte(parts[1]), parts[2]));
			}
		}
	}
}
