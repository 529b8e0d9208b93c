package com.lorvalix.UCARDeviceSDK.push;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.utils.SimpleFIFOList;
import com.renbeto.framework.netty.dto.MessageDTO;

import java.util.LinkedList;

/**
 * Static helpers that broadcast push messages and states and persist the message UUID cache.
 */
public class CPushUtil {

    static {
        ELibrary.getLibrary().i1("MjM2Mw==");
    }

    public static void sendBroadcastForMessage(MessageDTO messageDTO) {
    }

    public static void sendBroadcastForState(String state) {
    }

    /**
     * Takes a LinkedList, the same type SimpleFIFOList.getList returns.
     */
    public static void saveMsgUuid(LinkedList<String> list) {
    }

    public static SimpleFIFOList<String> getMsgUuid() {
        return null;
    }
}
