package com.lorvalix.UCARDeviceSDK.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

/**
 * onReceive runs on the main thread and must return quickly.
 */
public class CDeviceReceiver extends BroadcastReceiver {

    static {
        ELibrary.getLibrary().i1("MjM2NA==");
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
