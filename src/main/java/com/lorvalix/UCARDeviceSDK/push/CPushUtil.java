package com.lorvalix.UCARDeviceSDK.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.utils.SimpleFIFOList;
import com.renbeto.framework.netty.dto.MessageDTO;

import java.util.LinkedList;
import java.util.List;

import unnamed.PreferenceStore;

/**
 * Static helpers that broadcast push messages and states and persist the message UUID cache. The
 * broadcasts stay inside the app: action PUSH_RECEIVE_MESSAGE with the MessageDTO, action
 * PUSH_RECEIVE_STATE with the state name, both under the extra PUSH_RECEIVE_DATA.
 */
public class CPushUtil {

    static {
        ELibrary.getLibrary().i1("MjM2Mw==");
    }

    public static void sendBroadcastForMessage(MessageDTO messageDTO) {
        Context context = UCarApplication.getContext();
        Intent intent = new Intent(CPushConstant.PUSH_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(CPushConstant.PUSH_RECEIVE_DATA, messageDTO);
        context.sendBroadcast(intent);
    }

    public static void sendBroadcastForState(String state) {
        Context context = UCarApplication.getContext();
        Intent intent = new Intent(CPushConstant.PUSH_RECEIVE_STATE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(CPushConstant.PUSH_RECEIVE_DATA, state);
        context.sendBroadcast(intent);
    }

    /**
     * Takes a LinkedList, the same type SimpleFIFOList.getList returns.
     */
    public static void saveMsgUuid(LinkedList<String> list) {
        PreferenceStore.putString(CPushConstant.UID_CACHE_KEY, JSON.toJSONString(list));
    }

    /**
     * The saved UUIDs, oldest first, in a list that keeps the last UID_CACHE_MAX; empty when none
     * were saved.
     */
    public static SimpleFIFOList<String> getMsgUuid() {
        SimpleFIFOList<String> cache = new SimpleFIFOList<>(CPushConstant.UID_CACHE_MAX);
        String saved = PreferenceStore.getString(CPushConstant.UID_CACHE_KEY, "");
        if (saved.length() > 0) {
            List<String> uuids = JSON.parseArray(saved, String.class);
            for (String uuid : uuids) {
                cache.add(uuid);
            }
        }
        return cache;
    }
}
