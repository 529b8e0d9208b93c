package com.lorvalix.UCARDeviceSDK.interact;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.utils.CLog;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.facade.NettyClient;
import com.renbeto.framework.netty.listener.NettyListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SDK 连接服务（Netty）
 * SDK内部使用，请勿随意修改
 */
public class CInteractService extends Service implements NettyListener{
	static {
		ELibrary.getLibrary().i1("MjM1Nw==");
	}
	/** 是否已经连上服务*/
	private AtomicBoolean isConnect = new AtomicBoolean(false);
	/** 是否开启服务*/
	AtomicBoolean isRunning = new AtomicBoolean(false);
	/**
	 * ConnectTask holds this monitor for its whole run, so at most one reconnect loop runs per
	 * service instance at a time.
	 */
	final Object LOCK = new Object();
	/**
	 * Set while a ConnectTask waits to connect, so a close or start meanwhile starts no second one.
	 */
	final AtomicBoolean connecting = new AtomicBoolean(false);
	/**
	 * ConnectTask calls this without a null check, so it must be set before a ConnectTask runs.
	 */
	NettyClient nettyClient;

	@Override
	public void onCreate() {
		super.onCreate();
		isRunning.set(true);
		CInteractUtil.sendBroadcastForState(CInteractConstant.INTERACT_STATE_SERVICE_CREATE);
	}

	/**
	 * Every start connects unless the channel is up.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		CInteractUtil.sendBroadcastForState(CInteractConstant.INTERACT_STATE_SERVICE_START_COMMAND);
		isRunning.set(true);
		connect();
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onLowMemory() {
		CInteractUtil.sendBroadcastForState(CInteractConstant.INTERACT_STATE_SERVICE_LOW_MEMORY);
		super.onLowMemory();
	}

	@Override
	public void onTrimMemory(int level) {
		CInteractUtil.sendBroadcastForState(CInteractConstant.INTERACT_STATE_SERVICE_TRIM_MEMORY);
		super.onTrimMemory(level);
	}

	/**
	 * The reconnect loop ends with isRunning; the client is closed but kept, as the loop still
	 * reads it.
	 */
	@Override
	public void onDestroy() {
		CInteractUtil.sendBroadcastForState(CInteractConstant.INTERACT_STATE_SERVICE_DESTORY);
		isRunning.set(false);
		if (nettyClient != null) {
			nettyClient.close();
		}
		super.onDestroy();
	}

	/**
	 * Builds the NettyClient for the client's target on the first call (and hands it to
	 * CInteractClient for sending), then starts the reconnect task unless the channel is up.
	 * Without a started CInteractClient the service stops.
	 */
	private void connect() {
		CInteractClient client = UCarApplication.getcInteractClient();
		if (client == null) {
			stopSelf();
			return;
		}
		if (nettyClient == null) {
			nettyClient = NettyClient.build(CInteractClient.getClientId(), client.host, client.port, this);
			CInteractClient.setNettyClient(nettyClient);
		}
		if (!nettyClient.isConnected() && connecting.compareAndSet(false, true)) {
			new Thread(new ConnectTask(this)).start();
		}
	}

	@Override
	public void exceptionCaught(NettyException cause) {
		isConnect.set(false);
		CLog.d("CInteractService=>NettyException:" + cause.toString());
		CInteractUtil.sendBroadcastForState(CInteractConstant.INTERACT_STATE_NETTY_EXCEPTION);
	}

	@Override
	public void channelConnected() {
		isConnect.set(true);
		CInteractUtil.sendBroadcastForState(CInteractConstant.INTERACT_STATE_NETTY_CONNECTED);
	}

	/**
	 * A lost channel (and a connect that failed) is retried while the service runs.
	 */
	@Override
	public void channelClosed() {
		isConnect.set(false);
		CInteractUtil.sendBroadcastForState(CInteractConstant.INTERACT_STATE_NETTY_CLOSED);
		if (isRunning.get()) {
			connect();
		}
	}

	@Override
	public void messageRequestReceived(MessageDTO messageDTO) {
		CInteractUtil.sendBroadcastForMessage(messageDTO);
	}

	@Override
	public void messageResponseReceived(MessageDTO messageDTO) {
		CInteractUtil.sendBroadcastForMessage(messageDTO);
	}

	@Override
	public void heartBeatResponseReceived(MessageDTO messageDTO) {
		CLog.d("CInteractService=>heartBeatResponseReceived");
	}
}
