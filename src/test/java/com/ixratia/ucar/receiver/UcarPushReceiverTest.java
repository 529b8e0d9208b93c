/*
 * Robolectric tests that build MessageDTOs the way a push carries them, hand them to
 * CPushUtil.sendBroadcastForMessage, and inspect the broadcasts the shadow application recorded.
 * push sets the request type, the bus type byte of the given PushReceiverType and a UUID from the
 * enum name. It then idles the main looper so that receivers run and their own broadcasts are
 * recorded before the test looks. sent returns the first recorded broadcast with a given action,
 * or null.
 */
package com.ixratia.ucar.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.UCARDeviceSDK.push.CPushUtil;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Typed pushes, as CPushService hands them on, reach the screens that wait for them. */
@RunWith(RobolectricTestRunner.class)
public class UcarPushReceiverTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	private static Intent sent(Application app, String action) {
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			if (action.equals(intent.getAction())) {
				return intent;
			}
		}
		return null;
	}

	private static void push(UcarPushReceiver.PushReceiverType type, String message) {
		MessageDTO dto = new MessageDTO();
		dto.setType(MessageType.MESSAGE_REQ.value());
		dto.setBusType(type.getByteValue());
		dto.setUUID(type.name());
		dto.setMessage(message);
		CPushUtil.sendBroadcastForMessage(dto);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void orderPushesGoToTheTripScreenAndTheCarPositionSeparately() {
		Application app = RuntimeEnvironment.getApplication();
		push(UcarPushReceiver.PushReceiverType.DRIVER_COMING, "order-3");
		Intent status = sent(app, "com.ixratia.ACTION_ROLL_ORDER_STATUS");
		assertEquals("order-3", status.getStringExtra("msg"));
		// A DRIVER_COMING push raises only the order status broadcast, with the pushed text as
		// msg, and not the position one.
		assertEquals(null, sent(app, "com.ixratia.ACTION_ROLL_ORDER_LATLNG"));

		push(UcarPushReceiver.PushReceiverType.DRIVER_POSITION, "{\"lat\":39.9,\"lng\":116.4}");
		assertTrue(sent(app, "com.ixratia.ACTION_ROLL_ORDER_LATLNG") != null);
	}

	@Test
	public void aPushOfAnUnknownTypeGoesNowhere() {
		Application app = RuntimeEnvironment.getApplication();
		int before = shadowOf(app).getBroadcastIntents().size();
		MessageDTO dto = new MessageDTO();
		dto.setBusType((byte) 99);
		dto.setMessage("?");
		CPushUtil.sendBroadcastForMessage(dto);
		shadowOf(Looper.getMainLooper()).idle();
		// The count grows by exactly one, the push's own broadcast, so no receiver sends anything
		// further for bus type 99.
		assertEquals(before + 1, shadowOf(app).getBroadcastIntents().size());
	}
}
