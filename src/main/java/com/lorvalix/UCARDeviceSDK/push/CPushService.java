package com.lorvalix.UCARDeviceSDK.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.utils.CLog;
import com.lorvalix.UCARDeviceSDK.utils.SimpleFIFOList;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.facade.NettyClient;
import com.renbeto.framework.netty.listener.NettyListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Android service that owns the NettyClient and receives its connect, close, error and message
 * callbacks.
 */
public class CPushService extends Service implements NettyListener {
    // NettyClient
    NettyClient nettyClient;

    private String clientId;

    /**
     * The reconnect runnable holds this lock for its whole run, so only one reconnect loop runs at
     * a time.
     */
    final Object LOCK = new Object();

    /**
     * Set while a reconnect runnable waits to connect, so a close or start meanwhile starts no
     * second one.
     */
    final AtomicBoolean connecting = new AtomicBoolean(false);

    private AtomicBoolean isConnect = new AtomicBoolean(false);

    /**
     * The reconnect loop checks this on every pass; clearing it ends retries after the current 10
     * s wait.
     */
    AtomicBoolean isRunning = new AtomicBoolean(false);

    static {
        ELibrary.getLibrary().i1("MjM2Mg==");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning.set(true);
        CPushUtil.sendBroadcastForState(CPushConstant.PUSH_STATE_SERVICE_CREATE);
    }

    /**
     * Every start (init, the restart alarm, a changed network) connects unless the channel is up.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CPushUtil.sendBroadcastForState(CPushConstant.PUSH_STATE_SERVICE_START_COMMAND);
        isRunning.set(true);
        connect();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is only started.
        return null;
    }

    @Override
    public void onLowMemory() {
        CPushUtil.sendBroadcastForState(CPushConstant.PUSH_STATE_SERVICE_LOW_MEMORY);
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        CPushUtil.sendBroadcastForState(CPushConstant.PUSH_STATE_SERVICE_TRIM_MEMORY);
        super.onTrimMemory(level);
    }

    /**
     * 服务停止
     * The reconnect loop ends with isRunning; the client is closed but kept, as the loop still
     * reads it.
     */
    @Override
    public void onDestroy() {
        CPushUtil.sendBroadcastForState(CPushConstant.PUSH_STATE_SERVICE_DESTORY);
        isRunning.set(false);
        if (nettyClient != null) {
            nettyClient.close();
        }
        super.onDestroy();
    }

    /**
     * Builds the NettyClient for the client's target on the first call, then starts the reconnect
     * loop unless the channel is up. Without a started CPushClient there is nothing to connect to
     * and the service stops.
     */
    private void connect() {
        CPushClient client = UCarApplication.getcPushClient();
        if (client == null) {
            stopSelf();
            return;
        }
        if (nettyClient == null) {
            clientId = CPushClient.getClientId();
            nettyClient = NettyClient.build(clientId, client.host, client.port, this);
        }
        if (!nettyClient.isConnected() && connecting.compareAndSet(false, true)) {
            new Thread(new CPushService$1(this)).start();
        }
    }

    @Override
    public void exceptionCaught(NettyException e) {
        isConnect.set(false);
        CLog.d("CPushService=>NettyException:" + e.toString());
        CPushUtil.sendBroadcastForState(CPushConstant.PUSH_STATE_NETTY_EXCEPTION);
    }

    @Override
    public void channelConnected() {
        isConnect.set(true);
        CPushUtil.sendBroadcastForState(CPushConstant.PUSH_STATE_NETTY_CONNECTED);
    }

    /**
     * A lost channel (and a connect that failed) is retried while the service runs.
     */
    @Override
    public void channelClosed() {
        isConnect.set(false);
        CPushUtil.sendBroadcastForState(CPushConstant.PUSH_STATE_NETTY_CLOSED);
        if (isRunning.get()) {
            connect();
        }
    }

    /**
     * A push from the server. It is answered with a MESSAGE_RESP of the same UUID and bus type
     * (unless its bus type needs no reply); the server sends again what is not answered, so a UUID
     * seen before is answered but not passed on again.
     */
    @Override
    public void messageRequestReceived(MessageDTO request) {
        List<Byte> ignoreReplyBusTypeList = CPushClient.getIgnoreReplyBusTypeList();
        if (ignoreReplyBusTypeList == null || !ignoreReplyBusTypeList.contains(request.getBusType())) {
            MessageDTO reply = new MessageDTO();
            reply.setType(MessageType.MESSAGE_RESP.value());
            reply.setBusType(request.getBusType());
            reply.setUUID(request.getUUID());
            nettyClient.sendMessage(reply);
        }
        CPushClient client = UCarApplication.getcPushClient();
        if (client != null) {
            SimpleFIFOList<String> cache = client.pushMsgUuidCache;
            if (cache.contains(request.getUUID())) {
                return;
            }
            cache.add(request.getUUID());
            CPushUtil.saveMsgUuid(cache.getList());
        }
        CPushUtil.sendBroadcastForMessage(request);
    }

    @Override
    public void messageResponseReceived(MessageDTO request) {
        CLog.d("CPushService=>messageResponseReceived:" + request.getUUID());
    }

    @Override
    public void heartBeatResponseReceived(MessageDTO request) {
        CLog.d("CPushService=>heartBeatResponseReceived");
    }
}
