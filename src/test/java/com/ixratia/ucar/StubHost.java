package com.ixratia.ucar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.base.config.BaseEnvConfig;
import com.lorvalix.base.network.RequestUnit;
import com.lorvalix.stubserver.ApiServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AppUtils;
import unnamed.DynamicKeyManager;
import unnamed.ModuleFlagStore;
import unnamed.PreferenceStore;
import unnamed.RequestManager;

/**
 * Starts the API replacement on a loopback port and points the app at it through its own host
 * settings: the debug screen's custom host (customhosturl) and the environment's addresses.
 */
public final class StubHost {

	/** The server of the test before: its late answers (with their uid) would reach this test. */
	private static ApiServer last;

	public static ApiServer start() {
		try {
			if (last != null) {
				last.stop();
			}
			ApiServer server = new ApiServer(0).start();
			last = server;
			String url = server.url();
			// no host or key left from an earlier run
			PilotApp.setApiHost(url);
			DynamicKeyManager.clearDynamicKey();
			// a key refresh left in flight by an earlier run would hold every request back
			forget(DynamicKeyManager.class, "refreshing", Boolean.FALSE);
			// nor requests an earlier run left waiting for a key: their pages are gone
			java.lang.reflect.Field waiting = RequestManager.class.getDeclaredField("requestQueue");
			waiting.setAccessible(true);
			((java.util.Collection<?>) waiting.get(RequestManager.InstanceHolder.getInstance())).clear();
			// nor answers still on their way to an earlier run's requests: delivered here, each would
			// put that run's uid back in key_uuid (ResponseListener), over this run's member
			java.lang.reflect.Field requests = RequestUnit.RequestManager.class.getDeclaredField("instance");
			requests.setAccessible(true);
			RequestUnit.RequestManager sent = (RequestUnit.RequestManager) requests.get(null);
			if (sent != null && sent.queue != null) {
				sent.queue.cancelAll(request -> true);
			}
			// nor a tap of an earlier run, less than half a second ago, that would make this run's
			// first tap a double tap
			forget(AppUtils.class, "lastTime", 0L);
			forgetSwitches();
			// nor the WeChat handle of an earlier run, which answers to that run's application
			forget(WeiXinManager.class, "instance", null);
			// nor the receivers an earlier run's pages left with the in-app broadcasts
			forget(LocalBroadcastManager.class, "mInstance", null);
			PreferenceStore.putString("customhosturl", url);
			BaseEnvConfig.BASE_URL = url;
			BaseEnvConfig.GATEKEEPER_URL = url;
			BaseEnvConfig.LBS_URL = url + "/";
			BaseEnvConfig.WEB_URL = url;
			// the push host the navigator names: resolving a name no DNS knows would hold a host
			// check (and the preferences it writes) past the end of the test
			BaseEnvConfig.PUSH_URL = "127.0.0.1";
			return server;
		} catch (java.io.IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Forgets the gatekeeper switches an earlier run fetched: a new process starts with none. */
	public static void forgetSwitches() {
		forget(ModuleFlagStore.class, "moduleCache", null);
	}

	/** Gives a static field of the app the value a new process starts it with. */
	private static void forget(Class<?> owner, String field, Object value) {
		try {
			java.lang.reflect.Field held = owner.getDeclaredField(field);
			held.setAccessible(true);
			held.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Lets the main looper and the network threads run until the condition holds (10 s at most). */
	public static boolean await(BooleanSupplier condition) {
		return await(condition, Duration.ofSeconds(10));
	}

	/** As await(condition), for at most the given time. */
	public static boolean await(BooleanSupplier condition, Duration atMost) {
		for (long i = 0; i < atMost.toMillis() / 50; i++) {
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

	/** How many live threads are running task's run() just now. */
	public static int threadsRunning(Class<? extends Runnable> task) {
		int threads = 0;
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				threads += frame.getClassName().equals(task.getName()) ? 1 : 0;
			}
		}
		return threads;
	}
}
