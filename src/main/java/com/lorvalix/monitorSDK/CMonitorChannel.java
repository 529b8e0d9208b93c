package com.lorvalix.monitorSDK;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.edog.ELibrary;
import com.lorvalix.monitorSDK.netty.MonitorNettyClient;
import com.lorvalix.monitorSDK.utils.CMonitorLog;
import com.lorvalix.monitorSDK.utils.FileUtils;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.listener.NettyListener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;

/**
 * Receives the NettyListener callbacks from MonitorNettyClient. The constructor is private, so
 * instances come only from getIntance.
 */
public class CMonitorChannel implements NettyListener{
	private String clientId;
	private Boolean isDebug = false;
	private Context context;
	private CMonitorNettyNotify cMonitorNettyNotify;
	
	/**
	 * Package-private because CMonitorChannelReconnect reads it. Its retry loop keeps going only
	 * while this is true.
	 */
	AtomicBoolean isRunning = new AtomicBoolean(false);
	private AtomicBoolean isConnect = new AtomicBoolean(false);
	
	/**
	 * CMonitorChannelReconnect holds this for its whole retry loop, so two reconnect tasks never
	 * run their loops at the same time.
	 */
	final Object LOCK = new Object();
	
	/**
	 * Static and read directly by CMonitorChannelReconnect. It must be set before a reconnect task
	 * runs, or the loop's first isConnected call throws NullPointerException.
	 */
	static MonitorNettyClient nettyClient;
	private static volatile CMonitorChannel intance;

		
	private CMonitorChannel() {
	}
	
	static {
		ELibrary.getLibrary().i1("MjYxMw==");
	}
	
	public static CMonitorChannel getIntance() {
		if (intance == null) {
			synchronized (CMonitorChannel.class) {
				if (intance == null) {
					intance = new CMonitorChannel();
				}
			}
		}
		return intance;
	}
	
	/**
	 * Keeps the settings, builds the client for domain:port and starts connecting in the
	 * background. A second call while running changes nothing.
	 */
	public void init(CMonitorNettyNotify nettyNotify, String clientId, 
			String domain, int port, Boolean isDebug, Context context) {
		if (isRunning.get()) {
			return;
		}
		this.cMonitorNettyNotify = nettyNotify;
		this.clientId = clientId;
		this.isDebug = isDebug;
		this.context = context;
		nettyClient = MonitorNettyClient.build(clientId, domain, port, this);
		isRunning.set(true);
		initConnect();
	}
	
	public boolean isConnected() {
		return nettyClient != null && nettyClient.isConnected();
	}
	
	/**
	 * Connects unless the channel is up or the channel was destroyed.
	 */
	public void initConnect() {
		if (isRunning.get() && !isConnected()) {
			connect();
		}
	}
	
	/**
	 * Stops the retries and closes the channel; init may then start again.
	 */
	public void destroy() {
		isRunning.set(false);
		if (nettyClient != null) {
			nettyClient.close();
		}
	}
	
	private void connect() {
		new Thread(new CMonitorChannelReconnect(this)).start();
	}
	
	@Override
	public void channelConnected() {
		isConnect.set(true);
		CMonitorLog.d("CMonitorChannel=>channelConnected");
		if (cMonitorNettyNotify != null) {
			cMonitorNettyNotify.channelConnected();
		}
	}
	
	/**
	 * A lost channel, and a connect that failed, are retried while the channel runs.
	 */
	@Override
	public void channelClosed() {
		isConnect.set(false);
		CMonitorLog.d("CMonitorChannel=>channelClosed");
		if (cMonitorNettyNotify != null) {
			cMonitorNettyNotify.channelClosed();
		}
		initConnect();
	}
	
	@Override
	public void heartBeatResponseReceived(MessageDTO messageDTO) {
		if (cMonitorNettyNotify != null) {
			cMonitorNettyNotify.heartBeatResponseReceived(messageDTO);
		}
	}

	@Override
	public void messageResponseReceived(MessageDTO messageDTO) {
		if (cMonitorNettyNotify != null) {
			cMonitorNettyNotify.messageResponseReceived(messageDTO);
		}
	}

	@Override
	public void messageRequestReceived(MessageDTO messageDTO) {
		if (cMonitorNettyNotify != null) {
			cMonitorNettyNotify.messageRequestReceived(messageDTO);
		}
	}

	@Override
	public void exceptionCaught(NettyException e) {
		isConnect.set(false);
		CMonitorLog.e("CMonitorChannel=>exceptionCaught", e);
		if (cMonitorNettyNotify != null) {
			cMonitorNettyNotify.exceptionCaught(e);
		}
	}
	
	/**
	 * Sends the records as one message (a JSON array); the notify hears sendMsgSuccess, or
	 * sendMsgFail with the same list when the channel could not take it.
	 */
	public void sendMessage(final List<Map<String, String>> msgList) {
		boolean sent = false;
		if (isConnected()) {
			sent = nettyClient.sendMessage(newMessage(JSON.toJSONString(msgList)));
		}
		if (cMonitorNettyNotify != null) {
			if (sent) {
				cMonitorNettyNotify.sendMsgSuccess();
			} else {
				cMonitorNettyNotify.sendMsgFail(msgList);
			}
		}
	}
	
	/**
	 * Sends one record; the notify hears the result as for a list of that one record.
	 */
	public void sendMessage(final Map<String, String> headerMap) {
		List<Map<String, String>> msgList = new ArrayList<Map<String, String>>();
		msgList.add(headerMap);
		sendMessage(msgList);
	}
	
	/**
	 * Sends each log file over the channel; without a channel every file fails at once.
	 */
	public void sendFileMessage(List<String> fileList) {
		if (isConnected()) {
			sendFileLog(nettyClient.getNettyChannel(), fileList);
		} else if (cMonitorNettyNotify != null) {
			for (String filePath : fileList) {
				cMonitorNettyNotify.sendFileFail(filePath);
			}
		}
	}
	
	/**
	 * A log file holds messages already framed (MessageEncoderUtil), so its bytes are written as
	 * they are. Each file is reported sent once the write completed, or failed.
	 */
	private void sendFileLog(Channel channel, List<String> fileList) {
		for (String filePath : new ArrayList<String>(fileList)) {
			boolean sent = false;
			FileInputStream in = FileUtils.getLogFileChannel(filePath);
			if (in != null) {
				try {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					int n;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
					}
					ChannelFuture future = channel.write(ChannelBuffers.wrappedBuffer(out.toByteArray()));
					sent = future.awaitUninterruptibly().isSuccess();
				} catch (IOException e) {
					CMonitorLog.e("发送日志文件失败：" + filePath, e);
				} finally {
					try {
						in.close();
					} catch (IOException e) {
						CMonitorLog.e("关闭日志文件失败：" + filePath, e);
					}
				}
			}
			if (cMonitorNettyNotify != null) {
				if (sent) {
					cMonitorNettyNotify.sendFileSuccess(filePath);
				} else {
					cMonitorNettyNotify.sendFileFail(filePath);
				}
			}
		}
	}

	private MessageDTO newMessage(String message) {
		MessageDTO dto = new MessageDTO();
		dto.setType(MessageType.MESSAGE_REQ.value());
		dto.setBusType(CMonitorConstants.MONITOR_BUS_TYPE_NORMAL);
		dto.setUUID(clientId + UUID.randomUUID().toString());
		dto.setMessage(message);
		return dto;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Boolean getIsDebug() {
		return isDebug;
	}

	public void setIsDebug(Boolean isDebug) {
		this.isDebug = isDebug;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public CMonitorNettyNotify getcMonitorNettyNotify() {
		return cMonitorNettyNotify;
	}

	public void setcMonitorNettyNotify(CMonitorNettyNotify cMonitorNettyNotify) {
		this.cMonitorNettyNotify = cMonitorNettyNotify;
	}
	
}
