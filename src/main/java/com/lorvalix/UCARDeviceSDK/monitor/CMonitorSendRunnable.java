/*
 * Scheduled by CMonitorService.onStartCommand to flush queued messages once through the service's
 * nettyClient, read at run time.
 */
package com.lorvalix.UCARDeviceSDK.monitor;

class CMonitorSendRunnable implements Runnable {
    final CMonitorService service;

    CMonitorSendRunnable(CMonitorService service) {
        this.service = service;
    }

    public void run() {
        service.sendMessage(service.nettyClient);
    }
}
