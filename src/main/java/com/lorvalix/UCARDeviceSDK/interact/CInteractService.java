package com.lorvalix.UCARDeviceSDK.interact;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.edog.ELibrary;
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
	 * ConnectTask calls this without a null check, so it must be set before a ConnectTask runs.
	 */
	NettyClient nettyClient;

	@Override
	public void onCreate() {

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return 0;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onLowMemory() {

	}

	@Override
	public void onTrimMemory(int level) {

	}

	@Override
	public void onDestroy() {

	}

	private void connect() {

	}

	@Override
	public void exceptionCaught(NettyException cause) {

	}

	@Override
	public void channelConnected() {

	}

	@Override
	public void channelClosed() {

	}

	@Override
	public void messageRequestReceived(MessageDTO messageDTO) {

	}

	@Override
	public void messageResponseReceived(MessageDTO messageDTO) {

	}

	@Override
	public void heartBeatResponseReceived(MessageDTO messageDTO) {

	}
}
