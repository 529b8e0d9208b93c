package com.lorvalix.monitorSDK;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.monitorSDK.netty.MonitorNettyClient;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.listener.NettyListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jboss.netty.channel.Channel;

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
	private static CMonitorChannel intance;

		
	private CMonitorChannel() {
	}
	
	static {
		ELibrary.getLibrary().i1("MjYxMw==");
	}
	
	public static CMonitorChannel getIntance() {
		return null;
	}
	
	public void init(CMonitorNettyNotify nettyNotify, String clientId, 
			String domain, int port, Boolean isDebug, Context context) {
	}
	
	public boolean isConnected() {
		return false;
	}
	
	public void initConnect() {
	}
	
	public void destroy() {
	}
	
	private void connect() {
	}
	
	@Override
	public void channelConnected() {
	}
	
	@Override
	public void channelClosed() {
	}
	
	@Override
	public void heartBeatResponseReceived(MessageDTO messageDTO) {
	}

	@Override
	public void messageResponseReceived(MessageDTO messageDTO) {
	}

	@Override
	public void messageRequestReceived(MessageDTO messageDTO) {
	}

	@Override
	public void exceptionCaught(NettyException e) {
	}
	
	public void sendMessage(final List<Map<String, String>> msgList) {
	}
	
	public void sendMessage(final Map<String, String> headerMap) {
	}
	
	public void sendFileMessage(List<String> fileList) {
	}
	
	private void sendFileLog(Channel channel, List<String> fileList) {
	}

	public Context getContext() {
		return null;
	}

	public void setContext(Context context) {
	}

	public Boolean getIsDebug() {
		return null;
	}

	public void setIsDebug(Boolean isDebug) {
	}

	public String getClientId() {
		return null;
	}

	public void setClientId(String clientId) {
	}

	public CMonitorNettyNotify getcMonitorNettyNotify() {
		return null;
	}

	public void setcMonitorNettyNotify(CMonitorNettyNotify cMonitorNettyNotify) {
	}
	
}
