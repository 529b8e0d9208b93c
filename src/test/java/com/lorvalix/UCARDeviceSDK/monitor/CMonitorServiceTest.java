package com.lorvalix.UCARDeviceSDK.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.stubserver.PushServer;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The device SDK's monitor: records queued by CMonitorClient go to the monitor stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CMonitorServiceTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	private PushServer server;
	private ServiceController<CMonitorService> service;

	@After
	public void stop() {
		if (service != null) {
			service.destroy();
		}
		server.stop();
	}

	private Map<String, String> received(String eventCode) {
		for (Map<String, String> record : server.monitorEvents()) {
			if (eventCode.equals(record.get("event_event_code"))) {
				return record;
			}
		}
		return null;
	}

	@Test
	public void queuedRecordsWaitForTheChannelAndThenGoOut() {
		server = PushServer.start();
		Application app = RuntimeEnvironment.getApplication();
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.imei = "imei-5";
		deviceInfo.userType = "M";
		deviceInfo.appVersion = "600320";
		CMonitorClient.init(EventIdGenerator.nextEventId(), "600320", "device-5", app, null, "127.0.0.1", server.port(), deviceInfo);
		Intent started = shadowOf(app).getNextStartedService();
		service = Robolectric.buildService(CMonitorService.class, started).create().startCommand(0, 1);
		assertTrue(StubHost.await(() -> server.isConnected("device-5")));
		CMonitorClient.addEventMessage(EventIdGenerator.nextEventId(), "600320", "order-1", "XC_sc", "");

		// the next start (the restart alarm) sends what is queued
		service.startCommand(0, 2);
		assertTrue(StubHost.await(() -> received("XC_sc") != null));
		assertEquals("order-1", received("XC_sc").get("event_order_id"));
		assertEquals("imei-5", received("XC_sc").get("device_imei"));
		// the init record, queued before the channel was up, was kept and sent as well
		assertTrue(received("CMonitorClient=>init") != null);

		// a destroyed service closes its channel
		service.destroy();
		service = null;
		assertTrue(StubHost.await(() -> !server.isConnected("device-5")));
	}
}
