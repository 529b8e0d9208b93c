package com.ixratia.ucar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.BaseEnvConfig;
import com.lorvalix.stubserver.ApiServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * Starts the API replacement on a loopback port and points the app at it through its own host
 * settings: the debug screen's custom host (customhosturl) and the environment's addresses.
 */
public final class StubHost {

	public static ApiServer start() {
		try {
			ApiServer server = new ApiServer(0).start();
			String url = server.url();
			// no host or key left from an earlier run
			PilotApp.setApiHost(url);
			DynamicKeyManager.clearDynamicKey();
			// a key refresh left in flight by an earlier run would hold every request back
			java.lang.reflect.Field refreshing = DynamicKeyManager.class.getDeclaredField("refreshing");
			refreshing.setAccessible(true);
			refreshing.set(null, Boolean.FALSE);
			PreferenceStore.putString("customhosturl", url);
			BaseEnvConfig.BASE_URL = url;
			BaseEnvConfig.GATEKEEPER_URL = url;
			BaseEnvConfig.LBS_URL = url + "/";
			BaseEnvConfig.WEB_URL = url;
			return server;
		} catch (java.io.IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Lets the main looper and the network threads run until the condition holds (10 s at most). */
	public static boolean await(BooleanSupplier condition) {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
		return false;
	}
}
