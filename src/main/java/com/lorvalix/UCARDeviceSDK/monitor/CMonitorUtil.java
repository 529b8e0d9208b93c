package com.lorvalix.UCARDeviceSDK.monitor;

import com.edog.ELibrary;
import com.renbeto.framework.netty.dto.MessageDTO;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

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
    }

    /**
     * Null means nothing to send, and CMonitorService.sendMessage then returns without polling.
     */
    public static ConcurrentLinkedQueue<Map<String, String>> getMessage() {
        return null;
    }

    /**
     * 获取EventId
     *
     * @return EventId
     */

    public static Long getEventId() {
        // Boxed Long, so callers must handle null before unboxing.
        return null;
    }

    /**
     * 删除已经发送的消息
     */

    public static void clearMessage() {
    }

    //向外发送的broadcast
    public static void sendBroadcastForMessage(MessageDTO node) {
    }

    /**
     * Takes the state names from CMonitorConstant, for example MONITOR_STATE_NETTY_CONNECTED.
     */
    public static void sendBroadcastForState(String state) {
    }
}
