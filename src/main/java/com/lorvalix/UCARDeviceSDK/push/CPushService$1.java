/*
 * Reconnect loop that CPushService.connect runs on a new thread. It waits 5 s, then, while the
 * channel is down and the service runs, closes any leftover channel and connects if a network is
 * up. Otherwise it broadcasts state_no_network and tries again every 10 s. The connecting flag is
 * cleared so that connect() may start a later runnable.
 */
package com.lorvalix.UCARDeviceSDK.push;

import android.content.Intent;

import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.monitor.CMonitorClient;
import com.lorvalix.UCARDeviceSDK.monitor.EventIdGenerator;
import com.lorvalix.UCARDeviceSDK.utils.CLog;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;

class CPushService$1 implements Runnable {
    final CPushService service;

    CPushService$1(CPushService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // LOCK lets only one runnable loop at a time; one started after connecting was cleared
        // waits here.
        synchronized (this.service.LOCK) {
            try {
                Thread.sleep(5000L);
            } catch (Exception exc) {
            }
            while (!this.service.nettyClient.isConnected() && this.service.isRunning.get()) {
                CLog.d("CPushService=>connect:当前的网络状态:" + CUtils.getCurrentNetType(UCarApplication.getContext()));
                if (CUtils.isNetworkAvailable(UCarApplication.getContext())) {
                    CLog.d("CPushService=>connect:网络没问题，进行重连....");
                    CLog.d("CPushService=>connect:关闭之前遗留的连接....");
                    this.service.nettyClient.close();
                    CLog.d("CPushService=>connect:开始连接服务器....");
                    // Cleared before connecting, so a channelClosed from this attempt can start a
                    // new runnable; this one returns after any connect that does not throw.
                    this.service.connecting.set(false);
                    try {
                        this.service.nettyClient.connect();
                        return;
                    } catch (Exception exc) {
                        CLog.e("CPushService=>connect:连接服务器异常", exc);
                        // A failed connect stops the service; its onDestroy clears isRunning,
                        // which ends this loop at the next check.
                        CMonitorClient.addExceptionMessage(EventIdGenerator.nextEventId(), "", exc.getMessage(), null, "push connect error");
                        Intent intent = new Intent(UCarApplication.getContext(), CPushService.class);
                        UCarApplication.getContext().stopService(intent);
                    }
                } else {
                    CLog.d("CPushService=>connect:当前开启网络，但是网络不可用");
                    CPushUtil.sendBroadcastForState("state_no_network");
                }
                try {
                    Thread.sleep(10000L);
                } catch (InterruptedException e) {
                    CLog.e("CPushService=>CarPushClientTimeOutException#sleep", e);
                }
            }
            // Reached when the channel is up or the service has stopped, so that connect() can
            // start a runnable again.
            this.service.connecting.set(false);
        }
    }
}
