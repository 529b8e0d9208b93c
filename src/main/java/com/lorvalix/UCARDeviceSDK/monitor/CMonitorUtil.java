package com.lorvalix.UCARDeviceSDK.monitor;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.renbeto.framework.netty.dto.MessageDTO;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.PreferenceStore;

public class CMonitorUtil {
    static {
        ELibrary.getLibrary().i1("MjM2MA==");
    }

    /**
     * 保存数据
     *
     * @param messageCarMonitor 待保存的消息
     */

    public static void saveMessage(ConcurrentLinkedQueue<Map<String, String>> messageCarMonitor) {
        PreferenceStore.putString(CMonitorConstant.MESSAGE_CACHE_KEY, JSON.toJSONString(messageCarMonitor));
    }

    /** 本地缓存是否已恢复到内存队列 */
    private static boolean restored = false;

    /**
     * The queue of messages waiting to be sent (CMonitorClient's). The first call puts the
     * messages saved by an earlier run back into it; later calls give the same queue, so what
     * CMonitorService polls from it leaves it. Never null.
     */
    public static synchronized ConcurrentLinkedQueue<Map<String, String>> getMessage() {
        if (!restored) {
            restored = true;
            String saved = PreferenceStore.getString(CMonitorConstant.MESSAGE_CACHE_KEY, "");
            if (saved.length() > 0) {
                List<Map<String, String>> messages = JSON.parseObject(saved, new TypeReference<List<Map<String, String>>>() {
                });
                CMonitorClient.monitorCacheList.addAll(messages);
            }
        }
        return CMonitorClient.monitorCacheList;
    }

    /**
     * 获取EventId
     *
     * @return EventId
     */

    public static Long getEventId() {
        // The id EventIdGenerator saved last (0 when none was saved).
        return PreferenceStore.getLong(CMonitorConstant.EVENT_ID_CACHE_KEY);
    }

    /**
     * 删除已经发送的消息
     */

    public static void clearMessage() {
        PreferenceStore.remove(CMonitorConstant.MESSAGE_CACHE_KEY);
    }

    //向外发送的broadcast
    // Action MONITOR_RECEIVE_MESSAGE with the MessageDTO under MONITOR_RECEIVE_DATA, inside the app.
    public static void sendBroadcastForMessage(MessageDTO node) {
        Context context = UCarApplication.getContext();
        Intent intent = new Intent(CMonitorConstant.MONITOR_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(CMonitorConstant.MONITOR_RECEIVE_DATA, node);
        context.sendBroadcast(intent);
    }

    /**
     * Takes the state names from CMonitorConstant, for example MONITOR_STATE_NETTY_CONNECTED.
     * Action MONITOR_RECEIVE_STATE with the state under MONITOR_RECEIVE_DATA.
     */
    public static void sendBroadcastForState(String state) {
        Context context = UCarApplication.getContext();
        Intent intent = new Intent(CMonitorConstant.MONITOR_RECEIVE_STATE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(CMonitorConstant.MONITOR_RECEIVE_DATA, state);
        context.sendBroadcast(intent);
    }
}
