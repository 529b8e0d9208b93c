/*
 * Runs on its own thread, started by CMonitorChannel.connect, and loops while the shared static
 * client is not connected and the channel still runs. When the network is unavailable it waits 10
 * s and checks again. Otherwise it closes any leftover channel and starts a new connect. A connect
 * that throws waits 10 s and loops again; one that returns waits 5 s and ends the loop.
 */
package com.lorvalix.monitorSDK;

import com.lorvalix.monitorSDK.utils.CMonitorLog;
import com.lorvalix.monitorSDK.utils.CMonitorUtils;

class CMonitorChannelReconnect implements Runnable {

	final CMonitorChannel monitorChannel;

	CMonitorChannelReconnect(CMonitorChannel monitorChannel) {
		super();
		this.monitorChannel = monitorChannel;
	}

	@Override
	public void run() {
		// Reconnect threads queue on LOCK, so a thread that gets the lock after another has
		// connected fails the loop test and ends at once.
		synchronized (monitorChannel.LOCK) {
			CMonitorLog.d("CMonitorChannel=>run");
			while (CMonitorChannel.nettyClient.isConnected() != true && monitorChannel.isRunning.get()) {
				CMonitorLog.d("CMonitorService=>connect:当前的网络状态:"
						+ CMonitorUtils.getCurrentNetType(monitorChannel.getContext()));

				if (!CMonitorUtils.isNetworkAvailable(monitorChannel.getContext())) {
					// 如果网络不行，等10s再检查
					CMonitorLog.d("CMonitorService=>connect:当前开启网络，但是网络不可用");
					try {
						Thread.sleep(10000);
					} catch (InterruptedException e) {
						CMonitorLog.e("CMonitorService=>CarClientTimeOutException#sleep", e);
					}
					continue;
				}
				CMonitorLog.d("CMonitorService=>connect:网络没问题，进行重连....");
				CMonitorLog.d("CMonitorService=>connect:关闭之前遗留的连接....");
				// Drops the previous channel so the client holds only the one this pass opens.
				CMonitorChannel.nettyClient.close();

				CMonitorLog.d("CMonitorService=>connect:开始连接服务器....");
				try {
					CMonitorChannel.nettyClient.connect();
				} catch (Exception e) {
					CMonitorLog.e("CMonitorService=>connect:连接服务器异常", e);
					try {
						Thread.sleep(10000);
					} catch (InterruptedException ie) {
						CMonitorLog.e("CMonitorService=>CarClientTimeOutException#sleep", ie);
					}
					continue;
				}
				try {
					// connect returns before the connection completes, so this pause gives it
					// time; the loop then ends even if the attempt has not succeeded.
					Thread.sleep(5000);
				} catch (Exception e) {
				}
				break;
			}
		}
	}

}
