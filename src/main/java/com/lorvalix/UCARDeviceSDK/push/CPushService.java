package com.lorvalix.UCARDeviceSDK.push;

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
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is only started.
        return null;
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    /**
     * 服务停止
     */
    @Override
    public void onDestroy() {
    }

    private void connect() {
    }

    @Override
    public void exceptionCaught(NettyException e) {

    }

    @Override
    public void channelConnected() {

    }

    @Override
    public void channelClosed() {

    }

    @Override
    public void messageRequestReceived(MessageDTO request) {

    }

    @Override
    public void messageResponseReceived(MessageDTO request) {

    }

    @Override
    public void heartBeatResponseReceived(MessageDTO request) {

    }
}
