/*
 * Wraps one Netty 3 connection to host:port and turns its channel events into NettyListener
 * callbacks. build only stores the settings. connect makes a new bootstrap on the shared NIO
 * factory, starts an asynchronous connect and keeps the returned channel at once. The overridden
 * NettyClientInterface methods receive events through the pipeline, whose
 * NettyClientChannelHandler is given this client. channelConnected replaces the channel, announces
 * the clientId to the server, then tells the listener.
 */
package com.lorvalix.monitorSDK.netty;

import com.lorvalix.monitorSDK.utils.CMonitorLog;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.facade.NettyClientInterface;
import com.renbeto.framework.netty.listener.NettyListener;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.util.HashedWheelTimer;

public class MonitorNettyClient implements NettyClientInterface {
	private ClientBootstrap bootstrap;// 启动辅助类
	private org.jboss.netty.channel.Channel channel;// 连接管道
	private NettyListener nettyListener;
	private String clientId;// 唯一标示
	private int port;
	private String host;

	/**
	 * Read-idle and write-idle times handed to IdleStateHandler in its default unit, seconds: 50 s
	 * with nothing read, 10 s with nothing written.
	 */
	static final int TIME_OUT = 50;
	static final int TIME_HEARTBEAT_INTERVAL = 10;
	private static Map<org.jboss.netty.channel.Channel, MonitorNettyClient> nettyClientMap = 
			new HashMap<org.jboss.netty.channel.Channel, MonitorNettyClient>();

	/**
	 * One NIO factory, with cached boss and worker pools, is shared by every client and every
	 * bootstrap that connect creates.
	 */
	private static final NioClientSocketChannelFactory NIOCLIENT_SOCKETCHANNEL_FACTORY = new NioClientSocketChannelFactory(
			Executors.newCachedThreadPool(), Executors.newCachedThreadPool());

	static HashedWheelTimer hashedWheelTimer = new HashedWheelTimer();

	private MonitorNettyClient() {
	}

	public static MonitorNettyClient build(String clientId, String netIP, int nettyPort, NettyListener nettyListener) {
		MonitorNettyClient client = new MonitorNettyClient();
		client.clientId = clientId;
		client.host = netIP;
		client.port = nettyPort;
		client.nettyListener = nettyListener;
		return client;
	}
	
	public void connect() {
		bootstrap = new ClientBootstrap(NIOCLIENT_SOCKETCHANNEL_FACTORY);

		// Set up the pipeline factory.
		bootstrap.setPipelineFactory(new MonitorNettyPipelineFactory(this));
		// The channel comes from a future that may not have completed yet, so isConnected stays
		// false until the connection is up.
		channel = bootstrap.connect(new InetSocketAddress(host, port)).getChannel();
	}

	public boolean sendMessage(MessageDTO messageDTO) {
		boolean isSuccess = false;
		try {
			// write is asynchronous, so true means only that the message was queued on a
			// connected, writable channel, not that it reached the server.
			if (channel != null && channel.isOpen() && channel.isConnected() && channel.isWritable()) {
				channel.write(messageDTO);
				isSuccess = true;
			}
		} catch (Exception e) {
			CMonitorLog.e("发送日志消息失败：", e);
		}
		return isSuccess;
	}

	public org.jboss.netty.channel.Channel getNettyChannel() {
		return channel;
	}

	public boolean isConnected() {
		if (channel != null) {
			return channel.isConnected();
		} else {
			return false;
		}
	}

	/**
	 * 获取connect状态
	 */
	public int getConnectState() {
		// Codes are tested in order and the first failing check wins: 0 no channel, 1 closed, 2
		// open but not connected, 3 connected but not writable, 4 ready.
		if (channel == null) {
			return 0;
		}
		if (channel.isOpen() == false) {
			return 1;
		}
		if (channel.isConnected() == false) {
			return 2;
		}
		if (channel.isWritable() == false) {
			return 3;
		}
		return 4;
	}

	/**
	 * 关闭连接
	 */
	public void close() {
		try {
			if (channel != null) {
				// Blocks until the close completes, so a connect that follows starts after the old
				// channel is shut.
				channel.close().awaitUninterruptibly();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 消息接受回调
	 */
	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
		MessageDTO responseDto = (MessageDTO) e.getMessage();
		// Only these three message types reach the listener; any other type is ignored.
		if (responseDto.getType() == MessageType.MESSAGE_REQ.value()) {
			nettyListener.messageRequestReceived(responseDto);
		} else if (responseDto.getType() == MessageType.MESSAGE_RESP.value()) {
			nettyListener.messageResponseReceived(responseDto);
		} else if (responseDto.getType() == MessageType.HEARTBEAT_RESP.value()) {
			nettyListener.heartBeatResponseReceived(responseDto);
		}
	}

	/**
	 * 建立连接回调
	 */
	@Override
	public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
		// The channel from the event context replaces the one stored by connect before the start
		// notice is written.
		channel = ctx.getChannel();
		MessageDTO alertUser = new MessageDTO();
		alertUser.setType(MessageType.CHANNEL_START_NOTIFY_REQ.value());
		alertUser.setMessage("connect" + clientId);
		// If the channel cannot take the notice, sendMessage returns false and the listener is
		// still told of the connection.
		this.sendMessage(alertUser);
		nettyListener.channelConnected();
	}

	/**
	 * 连接断开
	 */
	@Override
	public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) {
		nettyListener.channelClosed();
	}

	/**
	 * 连接异常捕捉
	 */
	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
		nettyListener.exceptionCaught(new NettyException(e.getCause()));
	}

}
