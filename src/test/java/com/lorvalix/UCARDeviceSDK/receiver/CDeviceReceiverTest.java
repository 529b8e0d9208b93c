/*
 * Checks that, with only the push client initialised, the repeating restart alarm and a
 * connectivity broadcast each make the device receiver start CPushService exactly once and start
 * no other service.
 */
package com.lorvalix.UCARDeviceSDK.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.UCARDeviceSDK.push.CPushClient;
import com.lorvalix.UCARDeviceSDK.push.CPushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The device receiver starts the services that have a client again: on their alarm, on a network change. */
@RunWith(RobolectricTestRunner.class)
public class CDeviceReceiverTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	@Test
	public void theRestartAlarmAndANetworkChangeStartPushAgain() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// No server is started in this test, so the port is never connected to; only the alarm and
		// the started-service queue are examined.
		CPushClient.init("127.0.0.1", "9333", "device-8", app, null, new byte[0], null, 0);
		// The start that init queued is dropped so that later checks see only the starts caused by
		// the alarm and the broadcast.
		shadowOf(app).clearStartedServices();

		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		// The restart alarm is expected to repeat every 60 000 ms.
		assertEquals(60 * 1000L, alarm.getIntervalMs());
		PendingIntent operation = alarm.operation;
		// Sending the PendingIntent only queues the broadcast; idling the main looper is what
		// delivers it to the receiver.
		operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(CPushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// Exactly one start: a second entry would mean a duplicate start or another service.
		assertNull(shadowOf(app).getNextStartedService());

		// Limited to the app's own package, the connectivity broadcast reaches the device receiver
		// just as the alarm did.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		// only push has a client: the monitor and interact services stay off
		assertEquals(CPushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertNull(shadowOf(app).getNextStartedService());
	}
}
