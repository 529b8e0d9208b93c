package com.lorvalix.UCARDeviceSDK.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.activity.pilot.InvokeTransferActivity;
import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.receiver.PushReceiver;
import com.ixratia.ucar.receiver.UcarPushReceiver;
import com.lorvalix.stubserver.PushServer;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Push: the service keeps its channel to the push stand-in and turns pushes into notifications. */
@RunWith(RobolectricTestRunner.class)
public class CPushServiceTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;
	/** The receivers the manifest names for pushes, which Robolectric registers. */
	static final Class<?>[] RECEIVERS = {UcarPushReceiver.class, PushReceiver.class};

	private PushServer server;
	private ServiceController<CPushService> service;
	private Application app;

	@Before
	public void startPush() {
		server = PushServer.start();
		app = RuntimeEnvironment.getApplication();
		// (when the start has begun push already, init leaves it as it is and changeTarget moves it)
		CPushClient.init("127.0.0.1", String.valueOf(server.port()), "device-7", app, null, new byte[0], null, 0);
		CPushClient.changeTarget("127.0.0.1", String.valueOf(server.port()), "device-7", 0);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(CPushService.class.getName(), started.getComponent().getClassName());
		service = Robolectric.buildService(CPushService.class, started).create().startCommand(0, 1);
		assertTrue(StubHost.await(() -> server.isConnected("device-7")));
	}

	@After
	public void stop() {
		service.destroy();
		server.stop();
	}

	private NotificationManager notifications() {
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void aPushShowsANotificationWhoseTapOpensTheApp() {
		server.push("device-7", (byte) 0, "您的车已到达");
		assertTrue(StubHost.await(() -> shadowOf(notifications()).getAllNotifications().size() == 1));
		Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
		assertEquals("您的车已到达", shadowOf(notification).getContentText());
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
		// the push was answered, so the server keeps it no more
		assertTrue(StubHost.await(() -> server.pendingPushes("device-7").isEmpty()));
	}

	@Test
	public void aRichTextPushOpensTheTransferScreenWithThePush() {
		String richText = "{\"msg\":\"新人礼包\",\"url\":\"http://127.0.0.1/gift\"}";
		server.push("device-7", UcarPushReceiver.PushReceiverType.RICHTEXT_MESSAGE.getByteValue(), richText);
		assertTrue(StubHost.await(() -> shadowOf(notifications()).getAllNotifications().size() == 1));
		Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
		assertEquals("新人礼包", shadowOf(notification).getContentText());
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(InvokeTransferActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals(richText, tap.getStringExtra("pushJump"));
	}

	/** A lost channel is connected again by one reconnect, however many starts come meanwhile. */
	@Test
	public void aLostChannelIsConnectedAgain() {
		// a reconnect of a service another test stopped ends within its 10 s wait
		assertTrue(StubHost.await(() -> StubHost.threadsRunning(CPushService$1.class) == 0, Duration.ofSeconds(15)));
		server.disconnect("device-7");
		assertTrue(StubHost.await(() -> !server.isConnected("device-7")));
		// the app has seen the close: its reconnect is on its way
		assertTrue(StubHost.await(() -> StubHost.threadsRunning(CPushService$1.class) > 0));
		service.startCommand(0, 2).startCommand(0, 3);
		StubHost.await(() -> StubHost.threadsRunning(CPushService$1.class) > 1, Duration.ofMillis(500));
		assertEquals(1, StubHost.threadsRunning(CPushService$1.class));
		assertTrue(StubHost.await(() -> server.isConnected("device-7")));
	}

	@Test
	public void aPushSeenBeforeIsNotShownTwice() {
		MessageDTO push = new MessageDTO();
		push.setType(MessageType.MESSAGE_REQ.value());
		push.setUUID("same-uuid");
		push.setMessage("一次");
		service.get().messageRequestReceived(push);
		service.get().messageRequestReceived(push);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
	}
}
