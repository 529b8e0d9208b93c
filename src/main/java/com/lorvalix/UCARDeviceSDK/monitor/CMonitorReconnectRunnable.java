/*
 * Runs on the service's scheduler to bring the netty connection up. While it holds the service
 * LOCK, it loops as long as a client exists, that client is disconnected and the service is
 * running. With the network available it closes any stale channel, connects, waits five seconds
 * and returns. A failed connect is reported and the service is asked to stop, and without network
 * a no-network state is broadcast; both cases recheck the loop after ten seconds.
 */
package com.lorvalix.UCARDeviceSDK.monitor;

import android.content.Intent;

import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.utils.CLog;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;

class CMonitorReconnectRunnable implements Runnable {
    final CMonitorService service;

    CMonitorReconnectRunnable(CMonitorService service) {
        this.service = service;
    }

    public void run() {
        // Holding LOCK for the whole loop, including the five and ten second sleeps, keeps
        // sendMessage, which takes the same lock, from running during a reconnect.
        synchronized (service.LOCK) {
            //进行长链接
            while (service.nettyClient != null && !service.nettyClient.isConnected() && service.isRunning.get()) {
                CLog.d("CMonitorService=>connect:当前的网络状态:" + CUtils.getCurrentNetType(UCarApplication.getContext()));
                if (CUtils.isNetworkAvailable(UCarApplication.getContext())) {
                    CLog.d("CMonitorService=>connect:网络没问题，进行重连....");

                    CLog.d("CMonitorService=>connect:关闭之前遗留的连接....");
                    // Closing first drops any channel left from an earlier attempt before the new
                    // connect.
                    service.nettyClient.close();

                    CLog.d("CMonitorService=>connect:开始连接服务器....");
                    //连接服务器，失败时等待后继续重试
                    try {
                        service.nettyClient.connect();
                        try {
                            Thread.sleep(1000 * 5);
                        } catch (Exception e) {
                            // 忽略
                        }
                        // Returning ends this task; a later drop is retried only when
                        // onStartCommand schedules another run, as the startService in
                        // sendMessage's failure path does.
                        return;
                    } catch (Exception e) {
                        CLog.e("CMonitorService=>connect:连接服务器异常", e);
                        CMonitorClient.addExceptionMessage(EventIdGenerator.nextEventId(), "", e.getMessage(), null, "monitor connect error");
                        //异常关闭
                        Intent intent = new Intent(UCarApplication.getContext(), CMonitorService.class);
                        // Once onDestroy has run it nulls nettyClient, so the loop condition ends
                        // the retries; until then the loop sleeps and tries again.
                        UCarApplication.getContext().stopService(intent);
                    }
                } else {
                    CLog.d("CMonitorService=>connect:当前开启网络，但是网络不可用");
                    CMonitorUtil.sendBroadcastForState(CMonitorConstant.STATE_NO_NETWORK);
                }
                try {
                    Thread.sleep(1000 * 10);
                } catch (InterruptedException e) {
                    CLog.e("CMonitorService=>CarClientTimeOutException#sleep", e);
                }
            }
        }

    }


}
