/*
 * Android service that keeps one netty connection to the monitor server and drains queued monitor
 * messages through it. onCreate builds the NettyClient from the started CMonitorClient. Each
 * onStartCommand schedules a send pass after 50 ms and a reconnect pass after 100 ms on a shared
 * scheduler, and the two passes serialize on LOCK. If the client is not connected when the send
 * pass runs, nothing leaves the queue until a later pass. The NettyListener callbacks turn
 * connection events and received messages into in-app broadcasts through CMonitorUtil, and
 * onDestroy closes the client and shuts the scheduler down.
 */
package com.lorvalix.UCARDeviceSDK.monitor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.utils.CLog;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.facade.NettyClient;
import com.renbeto.framework.netty.listener.NettyListener;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 直接通过 netty 进行通信
 */
public class CMonitorService extends Service implements NettyListener {

    private AtomicBoolean isConnect = new AtomicBoolean(false);
    /**
     * Created on the first onStartCommand and reused by later ones, and set to null again by
     * onDestroy.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Set by onCreate and cleared by connect when no CMonitorClient exists; the reconnect loop
     * runs only while it is true.
     */
    AtomicBoolean isRunning = new AtomicBoolean(false);

    /**
     * Null before onCreate, when no CMonitorClient exists, and after onDestroy; both runnables
     * read it from here, so each of them must handle null.
     */
    NettyClient nettyClient;
    /**
     * Shared by the reconnect loop and sendMessage, so a send pass never overlaps a connect
     * attempt.
     */
    final Object LOCK = new Object();

    static {
        ELibrary.getLibrary().i1("MjM1OQ==");
    }

    public CMonitorService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before connect so that connect can clear it when no client exists.
        isRunning.set(true);
        CMonitorUtil.sendBroadcastForState(CMonitorConstant.MONITOR_STATE_SERVICE_CREATE);
        connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CMonitorUtil.sendBroadcastForState(CMonitorConstant.MONITOR_STATE_SERVICE_START_COMMAND);
        if (scheduledExecutorService == null) {
            // Ten pool threads serve the reconnect and send passes that every start command adds.
            scheduledExecutorService = Executors.newScheduledThreadPool(10);
        }

        // The Thread is never started; the scheduler calls its run method, which runs the runnable
        // on a pool thread.
        Thread threadLock = new Thread(new CMonitorReconnectRunnable(this));
        try {
            // Each start command queues another reconnect pass; extra passes wait on LOCK and find
            // the client connected, or they try again.
            scheduledExecutorService.schedule(threadLock, 100, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            CMonitorClient.addExceptionMessage(EventIdGenerator.currentEventId(), "", "", e, "client connect");
        }

        try {
            //发送消息
            Thread threadSendMessage = new Thread(new CMonitorSendRunnable(this));
            scheduledExecutorService.schedule(threadSendMessage, 50, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            CMonitorClient.addExceptionMessage(EventIdGenerator.currentEventId(), "", "", e, "client send");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onLowMemory() {
        CMonitorUtil.sendBroadcastForState(CMonitorConstant.MONITOR_STATE_SERVICE_LOW_MEMORY);
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        CMonitorUtil.sendBroadcastForState(CMonitorConstant.MONITOR_STATE_SERVICE_TRIM_MEMORY);
        super.onTrimMemory(level);
    }

    @Override
    public void onDestroy() {
        CMonitorUtil.sendBroadcastForState(CMonitorConstant.MONITOR_STATE_SERVICE_DESTORY);
        if (nettyClient != null) {
            nettyClient.close();
        }
        nettyClient = null;
        isConnect.set(false);
        if (scheduledExecutorService != null) {
            // shutdownNow interrupts sleeping passes; the reconnect loop catches the interruption
            // and then stops on the null client.
            scheduledExecutorService.shutdownNow();
        }
        scheduledExecutorService = null;
        super.onDestroy();
    }

    /**
     * Builds the NettyClient for the monitor client's target; the connect and send tasks of
     * onStartCommand use it. Without a started CMonitorClient the service stops.
     */
    private void connect() {
        CMonitorClient client = UCarApplication.getcMonitorClient();
        if (client == null) {
            isRunning.set(false);
            // With nettyClient left null, the passes that onStartCommand schedules return without
            // doing any work.
            stopSelf();
            return;
        }
        // The service registers itself as the listener, so the connection callbacks below arrive
        // here.
        nettyClient = NettyClient.build(CMonitorClient.getClientId(), client.host, client.port, this);
    }

    @Override
    public void channelConnected() {
        CMonitorUtil.sendBroadcastForState(CMonitorConstant.MONITOR_STATE_NETTY_CONNECTED);
    }

    @Override
    public void channelClosed() {
        CMonitorUtil.sendBroadcastForState(CMonitorConstant.MONITOR_STATE_NETTY_CLOSED);
    }

    /**
     * 发送缓存中的消息
     *
     * @param nettyClient 用于发送的客户端
     */
    public void sendMessage(final NettyClient nettyClient) {
        synchronized (LOCK) {
            // The first call also reloads the messages saved by an earlier run, so they are sent
            // before any new ones.
            ConcurrentLinkedQueue<Map<String, String>> messageCarMonitor = CMonitorUtil.getMessage();
            if (messageCarMonitor != null) {
                if (nettyClient == null) {
                    // Returning here skips saveMessage, so the saved copy stays as it was.
                    return;
                }
                Map<String, String> message1;
                // The connection is checked before a message leaves the queue, so messages stay
                // queued while disconnected and go out with a later send.
                while (nettyClient.isConnected() && ((message1 = messageCarMonitor.poll()) != null)) {
                    if (nettyClient.isConnected()) {
                        String message = JSON.toJSONString(message1);
                        if (message != null) {
                            // The event id is read before sending so that a failure can be
                            // reported under the same id.
                            String eventId = message1.get("event_id");
                            try {
                                // 发送消息
                                MessageDTO dto = new MessageDTO();
                                dto.setType(MessageType.MESSAGE_REQ.value());
                                dto.setMessage(message);
                                nettyClient.sendMessage(dto);
                            } catch (Exception e) {
                                CLog.e(
                                        "CMonitorService=>CarClientTimeOutException#sendMessage", e);
                                CMonitorClient.addExceptionMessage(eventId, "", "", e, "client send");
                                Intent intent = new Intent(UCarApplication.getContext(), CMonitorService.class);
                                // Restarting the service runs onStartCommand again, which
                                // schedules fresh reconnect and send passes; the break stops this
                                // pass from draining more.
                                UCarApplication.getContext().startService(intent);
                                break;
                            }
                        }
                    }
                }
                // What was sent leaves the saved copy too.
                CMonitorUtil.saveMessage(messageCarMonitor);
            }
        }
    }

    @Override
    public void messageResponseReceived(MessageDTO dto) {
        // Responses, requests and heartbeat responses all go out on the same message broadcast, so
        // receivers tell them apart only by the DTO.
        CMonitorUtil.sendBroadcastForMessage(dto);
    }

    @Override
    public void messageRequestReceived(MessageDTO dto) {
        CMonitorUtil.sendBroadcastForMessage(dto);
    }

    /**
     * 连接异常
     *
     * @param cause 异常
     */
    @Override
    public void exceptionCaught(NettyException cause) {
        // The service only clears the flag and broadcasts here; reconnecting is left to the passes
        // that onStartCommand schedules.
        isConnect.set(false);
        CLog.d("CMonitorService=>NettyException:" + cause.toString());
        CMonitorUtil.sendBroadcastForState(CMonitorConstant.MONITOR_STATE_NETTY_EXCEPTION);
    }

    @Override
    public void heartBeatResponseReceived(MessageDTO dto) {
        CMonitorUtil.sendBroadcastForMessage(dto);
    }
}
