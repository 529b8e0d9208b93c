package com.lorvalix.UCARDeviceSDK.push;

import android.app.Notification;
import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.utils.SimpleFIFOList;

import java.util.List;

/**
 * Static entry point for starting, retargeting and stopping push; host and port arrive as strings
 * in every call.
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
        return null;
    }

    public static String getClientId() {
        return null;
    }

    public static Context getContext() {
        return null;
    }

    /**
     * Bus types are bytes, like PUSH_BUS_TYPE_NORMAL; init takes them as a byte array.
     */
    public static List<Byte> getIgnoreReplyBusTypeList() {
        return null;
    }

    /**
     * 开启推送
     */
    public static void init(String host, String port, String clientId, Context context, Notification notification, byte[] ignoreReplyBusTypeList, String soundPath, int flags) {

    }

    public static void changeTarget(String host, String port, String clientId, int flags) {

    }

    public static void stop(String host, String port) {

    }
}
