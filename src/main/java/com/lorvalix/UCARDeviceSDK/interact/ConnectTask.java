/*
 * Retry loop started on its own thread by CInteractService.connect. After a 5-second pause it
 * checks the network and calls NettyClient.connect, sleeping 10 seconds between tries, until the
 * client is connected or the service stops running. It holds the service's LOCK throughout, so
 * tasks never overlap.
 */
package com.lorvalix.UCARDeviceSDK.interact;

import android.content.Intent;

import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.monitor.CMonitorClient;
import com.lorvalix.UCARDeviceSDK.monitor.EventIdGenerator;
import com.lorvalix.UCARDeviceSDK.utils.CLog;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;

/**
 * 重新连接的任务
 */
class ConnectTask implements Runnable {
	final CInteractService service;

	ConnectTask(CInteractService service) {
		this.service = service;
	}

	/**
	 * 连接任务方法
	 */
	@Override
	public void run() {
		synchronized (service.LOCK) {
			try {
				Thread.sleep(5000L);
			} catch (Exception e) {
				// 等待被打断时直接开始连接
			}
			while (!service.nettyClient.isConnected() && service.isRunning.get()) {
				CLog.d("CINTERACTService=>connect:当前的网络状态:"
						+ CUtils.getCurrentNetType(UCarApplication.getContext()));
				if (CUtils.isNetworkAvailable(UCarApplication.getContext())) {
					CLog.d("CINTERACTService=>connect:网络没问题，进行重连....");
					CLog.d("CINTERACTService=>connect:关闭之前遗留的连接....");
					service.nettyClient.close();
					CLog.d("CINTERACTService=>connect:开始连接服务器....");
					// Cleared before connecting so that a channelClosed callback from this attempt
					// can start a new task, which then waits on LOCK until this one returns.
					service.connecting.set(false);
					try {
						service.nettyClient.connect();
						return;
					} catch (Exception e) {
						CLog.e("CINTERACTService=>connect:连接服务器异常", e);
						CMonitorClient.addExceptionMessage(EventIdGenerator.nextEventId(), "", e.getMessage(), null,
								"interact connect error");
						// Stopping the service makes onDestroy clear isRunning, which ends this
						// loop after the next sleep.
						Intent intent = new Intent(UCarApplication.getContext(), CInteractService.class);
						UCarApplication.getContext().stopService(intent);
					}
				} else {
					CLog.d("CINTERACTService=>connect:当前开启网络，但是网络不可用");
					CInteractUtil.sendBroadcastForState(CInteractConstant.STATE_NO_NETWORK);
				}
				try {
					Thread.sleep(10000L);
				} catch (InterruptedException e) {
					CLog.e("CINTERACTService=>CarClientTimeOutException#sleep", e);
				}
			}
			// Reached once connected or no longer running, so a later start can launch a new task.
			service.connecting.set(false);
		}
	}
}
