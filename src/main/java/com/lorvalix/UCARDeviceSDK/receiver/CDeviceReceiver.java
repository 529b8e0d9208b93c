package com.lorvalix.UCARDeviceSDK.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.commons.CAlarmManager;
import com.lorvalix.UCARDeviceSDK.interact.CInteractService;
import com.lorvalix.UCARDeviceSDK.monitor.CMonitorService;
import com.lorvalix.UCARDeviceSDK.push.CPushService;

/**
 * onReceive runs on the main thread and must return quickly. The restart alarms of CAlarmManager,
 * device boot and a change of network start the monitor, push and interact services again (those
 * that have a client): a service that lost its channel then connects anew.
 */
public class CDeviceReceiver extends BroadcastReceiver {

    static {
        ELibrary.getLibrary().i1("MjM2NA==");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String service = intent.getStringExtra(CAlarmManager.EXTRA_SERVICE);
        // An alarm names its service; boot and network changes concern all of them.
        if (service == null || CAlarmManager.SERVICE_MONITOR.equals(service)) {
            if (UCarApplication.getcMonitorClient() != null) {
                context.startService(new Intent(context, CMonitorService.class));
            }
        }
        if (service == null || CAlarmManager.SERVICE_PUSH.equals(service)) {
            if (UCarApplication.getcPushClient() != null) {
                context.startService(new Intent(context, CPushService.class));
            }
        }
        if (service == null || CAlarmManager.SERVICE_INTERACT.equals(service)) {
            if (UCarApplication.getcInteractClient() != null) {
                context.startService(new Intent(context, CInteractService.class));
            }
        }
    }
}
