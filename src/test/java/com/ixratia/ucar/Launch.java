package com.ixratia.ucar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.lorvalix.base.config.BaseEnvConfig;
import com.lorvalix.stubserver.ApiServer;
import com.lorvalix.stubserver.PushServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The program's start: Robolectric hosts the app. It starts the API replacement on a loopback port
 * and points the app at it (StubHost), then starts the launcher Activity that the manifest
 * names, with the Application it declares, lets the main looper run so the app goes on by itself,
 * and prints each screen it reaches (the Activity and the texts of its visible views), writing the
 * last one to target/screen.png. It opens the app twice: the first open goes to the guide, the next
 * one to the home map. The device is fed a GPS fix and a geocoder that names the place. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Launch.DeviceGeocoder.class)
public class Launch {

	/** The device's geocoder: names the place at a point (Robolectric's own keeps answers per instance). */
	@Implements(Geocoder.class)
	public static class DeviceGeocoder {
		@Implementation
		protected static boolean isPresent() {
			return true;
		}

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			Address place = new Address(Locale.CHINA);
			place.setFeatureName("人民广场");
			place.setAddressLine(0, "上海市黄浦区人民大道");
			place.setLocality("上海市");
			place.setSubLocality("黄浦区");
			place.setLatitude(latitude);
			place.setLongitude(longitude);
			return Collections.singletonList(place);
		}
	}

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// the device: location allowed, a GPS fix in Shanghai
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.2304);
		fix.setLongitude(121.4737);
		fix.setTime(System.currentTimeMillis());
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		ApiServer server = StubHost.start();
		System.out.println("API replacement at " + server.url());
		PushServer push = PushServer.start();
		BaseEnvConfig.PUSH_URL = "127.0.0.1";
		BaseEnvConfig.PUSH_PORT = push.port();
		BaseEnvConfig.MONITOR_URL = "127.0.0.1";
		BaseEnvConfig.MONITOR_PORT = push.port();
		System.out.println("Push and monitor replacement at 127.0.0.1:" + push.port());
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
		Activity activity = null;
		// the first open goes to the guide; the app is then opened again and goes to the home map
		for (int open = 1; open <= 2; open++) {
			System.out.println("=== Open " + open);
			activity = start(new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name));
			for (int step = 0; step < 5 && activity != null; step++) {
				print(activity);
				Intent next = null;
				// the app's own delays run on the main looper; its requests on their own threads
				for (int i = 0; i < 100 && next == null; i++) {
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
					Thread.sleep(20);
					runServices(app);
					next = shadowOf(activity).getNextStartedActivity();
				}
				if (next == null) {
					break;
				}
				System.out.println("-> " + activity.getClass().getSimpleName() + " starts " + next.getComponent().getClassName());
				Activity started = start(next);
				if (started == null) {
					break;
				}
				activity = started;
			}
		}
		screenshot(activity);
		System.out.println("The app asked the API replacement: " + server.paths());
	}

	/** Robolectric only records startService: the start runs the services the app asked for. */
	private static void runServices(Application app) throws Exception {
		Intent service;
		while ((service = shadowOf(app).getNextStartedService()) != null) {
			Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
			Robolectric.buildService(cls, service).create().startCommand(0, 1);
			System.out.println("   service started: " + cls.getSimpleName());
		}
	}

	private static Activity start(Intent intent) {
		try {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			System.out.println("   " + intent.getComponent().getClassName() + " is not in the build yet: the start ends here.");
			return null;
		}
	}

	private static void print(Activity activity) {
		System.out.println("== Screen: " + activity.getClass().getName());
		printTexts(activity.getWindow().getDecorView());
	}

	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void screenshot(Activity activity) {
		View root = activity.getWindow().getDecorView();
		try {
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
			Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File("target/screen.png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("   screen written to " + file.getPath());
		} catch (Throwable e) {
			System.out.println("   no screenshot: " + e);
		}
	}
}
