package com.lorvalix.UCARDeviceSDK.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.commons.CAlarmManager;
import com.lorvalix.UCARDeviceSDK.utils.SimpleFIFOList;

import java.util.ArrayList;
import java.util.List;

/**
 * Static entry point for starting, retargeting and stopping push; host and port arrive as strings
 * in every call. The one client lives in UCarApplication; every static getter reads it there and
 * gives null while push is not started.
 */
public class CPushClient {
    // host
    public volatile String host;
    // port
    public volatile int port;
    // 客户端标识
    private String clientId;
    private Context context;
    // 通知信息
    private Notification notification;
    // 不回复消息总线枚举
    private List<Byte> ignoreReplyBusTypeList;
    // 消息UUID缓存
    protected SimpleFIFOList<String> pushMsgUuidCache;

    static {
        ELibrary.getLibrary().i1("MjM2MQ==");
    }

    protected static Notification getNotification() {
        CPushClient client = UCarApplication.getcPushClient();
        return client == null ? null : client.notification;
    }

    public static String getClientId() {
        CPushClient client = UCarApplication.getcPushClient();
        return client == null ? null : client.clientId;
    }

    public static Context getContext() {
        CPushClient client = UCarApplication.getcPushClient();
        return client == null ? null : client.context;
    }

    /**
     * Bus types are bytes, like PUSH_BUS_TYPE_NORMAL; init takes them as a byte array.
     */
    public static List<Byte> getIgnoreReplyBusTypeList() {
        CPushClient client = UCarApplication.getcPushClient();
        return client == null ? null : client.ignoreReplyBusTypeList;
    }

    /**
     * 开启推送
     * A second call while push runs changes nothing (use changeTarget). soundPath and flags, when
     * given, go to the notification. Pushes whose bus type is in ignoreReplyBusTypeList get no
     * reply.
     */
    public static void init(String host, String port, String clientId, Context context, Notification notification, byte[] ignoreReplyBusTypeList, String soundPath, int flags) {
        if (UCarApplication.getcPushClient() != null) {
            return;
        }
        CPushClient client = new CPushClient();
        client.host = host;
        client.port = Integer.parseInt(port);
        client.clientId = clientId;
        client.context = context;
        client.notification = notification;
        applyNotification(notification, soundPath, flags);
        client.ignoreReplyBusTypeList = new ArrayList<>();
        if (ignoreReplyBusTypeList != null) {
            for (byte busType : ignoreReplyBusTypeList) {
                client.ignoreReplyBusTypeList.add(busType);
            }
        }
        // 已处理过的消息UUID（跨进程保存），重发的消息不再通知
        client.pushMsgUuidCache = CPushUtil.getMsgUuid();
        UCarApplication.setcPushClient(client);
        //启动服务
        context.startService(new Intent(context, CPushService.class));
        //启动定时器
        CAlarmManager.startPushServiceAlarm(context);
    }

    /**
     * Points push at another server or client id: the service is stopped and started again, so it
     * connects anew. Does nothing while push is not started.
     */
    public static void changeTarget(String host, String port, String clientId, int flags) {
        CPushClient client = UCarApplication.getcPushClient();
        if (client == null) {
            return;
        }
        client.host = host;
        client.port = Integer.parseInt(port);
        client.clientId = clientId;
        applyNotification(client.notification, null, flags);
        Intent intent = new Intent(client.context, CPushService.class);
        client.context.stopService(intent);
        client.context.startService(intent);
    }

    /**
     * Stops push when it runs against this host and port; another target is left running.
     */
    public static void stop(String host, String port) {
        CPushClient client = UCarApplication.getcPushClient();
        if (client == null || !String.valueOf(client.host).equals(host) || !String.valueOf(client.port).equals(port)) {
            return;
        }
        CAlarmManager.stopPushServiceAlarm(client.context);
        client.context.stopService(new Intent(client.context, CPushService.class));
        UCarApplication.setcPushClient(null);
    }

    private static void applyNotification(Notification notification, String soundPath, int flags) {
        if (notification == null) {
            return;
        }
        if (soundPath != null) {
            notification.sound = Uri.parse(soundPath);
        }
        notification.flags |= flags;
    }
}
